package com.dradalio.jzchongwubao.DogCamera;

import android.view.View;

/**
 * Hides the focus frame once the touch has ended.
 */
class HideCountdownTask implements Runnable {

	final JZDogCameraActivity activity;

	HideCountdownTask(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.focusLayout.setVisibility(View.INVISIBLE);
	}
}
