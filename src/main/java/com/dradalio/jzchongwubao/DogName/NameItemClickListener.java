/*
 * Toggles a tapped name in or out of the fragment's selectedNames and recolors its cell in place.
 * Afterwards it reports the whole list to the selection listener and stores it in NameCache.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class NameItemClickListener implements AdapterView.OnItemClickListener
{
	final CategoryNameFragment owner;

	NameItemClickListener(CategoryNameFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int index,
			long arg3)
	{
		Log.d("当前点击按钮tag", "点击按钮");
		TextView textView = ((TextView) arg1.findViewById(R.id.cell_name));
		// The name is read from the cell text, so the selection holds name strings, not positions.
		if (owner.selectedNames.contains(textView.getText().toString()))// 如果当前状态为点中就反选
		{
			owner.selectedNames.remove(textView.getText().toString());
			textView.setTextColor(owner.getResources().getColor(
					R.color.unselected_color));// 当前不选中，显示灰色的
		}
		else
		{
			textView.setTextColor(owner.getResources().getColor(R.color.select));
			owner.selectedNames.add(textView.getText().toString());// 把选中的列表数据添加进去
		}

		// 向外部提交数据事件
		if (owner.selectionListener != null)
		{
			Log.d("当前长度", "点击frag1按钮");
			// The listener receives the same list object, not a copy, on every tap.
			owner.selectionListener.onSelectionChanged(owner.selectedNames);
		}
		// Publishing the list here lets DogSelectedNameActivity read the current picks.
		NameCache.selectedNames = owner.selectedNames;
		Log.d("当前长度", "点击frag1按钮====");

	}
}
