/*
 * Receives the English-name fragment's pick list, stores it in the activity and refreshes the
 * combined count.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;

import java.util.ArrayList;

class SecondSelectionListener implements EnglishSelectionListener
{
	final DogNameMainActivity activity;

	SecondSelectionListener(DogNameMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelectionChanged(ArrayList names)
	{
		activity.collectedNames = names;
		activity.updateCount();
		Log.d("当前长度", "当前222长度" + names.size());
	}
}
