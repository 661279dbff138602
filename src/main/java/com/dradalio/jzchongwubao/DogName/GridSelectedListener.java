/*
 * Logs item selection changes in the name grid and does nothing else; taps are handled by
 * NameItemClickListener.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class GridSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
	final CategoryNameFragment owner;

	GridSelectedListener(CategoryNameFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3)
	{
		// Selection changes come from focus or key navigation, not from taps.
		Log.d("当前点击按钮tag", "选中按钮1");
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{
		Log.d("当前点击按钮tag", "选中按钮2");
	}
}
