/*
 * Opens DogSelectedNameActivity when the selected-names button in DogNameMainActivity is tapped.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Intent;
import android.view.View;

class SelectedButtonListener implements View.OnClickListener
{
	final DogNameMainActivity activity;

	SelectedButtonListener(DogNameMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, DogSelectedNameActivity.class);
		activity.startActivity(intent);
	}
}
