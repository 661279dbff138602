package com.dradalio.jzchongwubao;

import android.content.Intent;
import android.view.View;

import com.dradalio.jzchongwubao.DogSet.DogSetActivity;

class OpenDogSetListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenDogSetListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the settings screen, using the main activity as the launch context.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DogSetActivity.class);
		activity.startActivity(intent);
	}
	
}
