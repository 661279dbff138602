package com.dradalio.jzchongwubao.DogCamera;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Claims the touches on the preview panel so the whole gesture, up to the lift, reaches it.
 */
class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {

	final JZDogCameraActivity activity;

	PreviewGestureListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}
}
