package com.dradalio.jzchongwubao.DogCamera;

import android.content.DialogInterface;

/**
 * Leaves the camera screen when there is no camera.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

	final JZDogCameraActivity activity;

	ExitDialogListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
