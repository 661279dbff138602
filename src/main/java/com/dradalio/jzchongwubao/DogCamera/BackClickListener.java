/*
 * The camera screen's back control releases the camera before the activity finishes.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.view.View;

/**
 * Releases the camera and closes the screen.
 */
class BackClickListener implements View.OnClickListener {

	final JZDogCameraActivity activity;

	BackClickListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.releaseCamera();
		activity.finish();
	}
}
