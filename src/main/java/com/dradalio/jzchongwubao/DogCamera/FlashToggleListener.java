/*
 * Flips the activity's flashOn flag first, then calls applyFlash on the activity.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.view.View;

/**
 * Switches the torch on or off.
 */
class FlashToggleListener implements View.OnClickListener {

	final JZDogCameraActivity activity;

	FlashToggleListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.flashOn = !activity.flashOn;
		activity.applyFlash();
	}
}
