/*
 * Click handler that opens DogToothShowActivity from the result activity. The clicked view is
 * ignored, so one instance can serve several views.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.content.Intent;
import android.view.View;

class DogToothResultClickListener implements View.OnClickListener {
	final DogToothResultActivity activity;
	
	DogToothResultClickListener(DogToothResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View scView) {
		Intent intent = new Intent(activity,DogToothShowActivity.class);
    	//启动Activity
    	activity.startActivity(intent);
	}
}
