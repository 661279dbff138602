/*
 * Tap handler that closes the feedback page by passing the tap to the activity's onBackPressed.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final DogOpnionActivity activity;
	
	BackClickListener(DogOpnionActivity opinionActivity){
		activity = opinionActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
