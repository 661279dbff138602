package com.dradalio.jzchongwubao.DogCamera;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the focus frame while the preview panel is touched and hands the touch to the gesture
 * detector.
 */
class PreviewTouchListener implements View.OnTouchListener {

	final JZDogCameraActivity activity;

	PreviewTouchListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.lastState = event.getAction();
		Log.d("PreviewTouch", activity.handleAction(activity.lastState));
		return activity.gestureDetector.onTouchEvent(event);
	}
}
