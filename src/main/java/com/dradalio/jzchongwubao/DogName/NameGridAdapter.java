/*
 * Supplies the cells of the category name grid from the owning fragment's visibleNames. Names
 * found in selectedNames are drawn in the select color and the rest in the unselected color.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class NameGridAdapter extends BaseAdapter
{
	final CategoryNameFragment owner;

	NameGridAdapter(CategoryNameFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public int getCount()
	{
		Log.d("当前长度", owner.visibleNames.size() + "===");
		// The size is read on every call, so after selectCategory swaps the list,
		// notifyDataSetChanged is enough to show the new category.
		return owner.visibleNames.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return owner.visibleNames.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;//position
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2)
	{
		LayoutInflater vi;

		// A recycled cell is reused and only its text and color are reset.
		if (arg1 == null)
		{
			vi = (LayoutInflater) owner.getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			arg1 = vi.inflate(R.layout.m11_name_cell, null);
		}

		TextView textView = ((TextView) arg1.findViewById(R.id.cell_name));
		textView.setText((CharSequence) owner.visibleNames.get(arg0));

		// contains uses equals, so a name listed under two categories shows as selected in both.
		if (owner.selectedNames.contains(textView.getText().toString()))// 已选中的名字显示选中颜色
		{
			textView.setTextColor(owner.getResources().getColor(R.color.select));
		}
		else
		{
			textView.setTextColor(owner.getResources().getColor(
					R.color.unselected_color));// 当前不选中，显示灰色的
		}
		return arg1;
	}
}
