/*
 * Receives the category fragment's pick list, stores it in the activity and refreshes the shown
 * count.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;

import java.util.ArrayList;

class MainSelectionListener implements SelectionListener
{
	final DogNameMainActivity activity;

	MainSelectionListener(DogNameMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelectionChanged(ArrayList names)
	{
		// The reference is kept, so later changes to the fragment's list also show up in the
		// activity.
		activity.chosenNames = names;
		activity.updateCount();
		Log.d("当前长度", "当前111长度" + names.size());
	}
}
