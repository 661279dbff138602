/*
 * Opens DogNameIdeaActivity when the top service text in DogNameMainActivity is tapped.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Intent;
import android.view.View;

class IdeaButtonListener implements View.OnClickListener
{
	final DogNameMainActivity activity;

	IdeaButtonListener(DogNameMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, DogNameIdeaActivity.class);
		activity.startActivity(intent);
	}
}
