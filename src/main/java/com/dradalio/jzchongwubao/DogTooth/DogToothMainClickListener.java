/*
 * Click handler that opens DogToothCheckActivity from the main activity. The clicked view is
 * ignored, so one instance can serve several views.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.content.Intent;
import android.view.View;

class DogToothMainClickListener implements View.OnClickListener {
	final DogToothMainActivity activity;
	
	DogToothMainClickListener(DogToothMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View scView) {
		Intent intent = new Intent(activity,DogToothCheckActivity.class);
    	//启动Activity
    	activity.startActivity(intent);
	}
}
