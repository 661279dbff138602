package com.dradalio.jzchongwubao.DogCamera;

import android.hardware.Camera;
import android.widget.SeekBar;

/**
 * Sets the camera zoom to the slider position. MySeekBar sets its progress itself, so every
 * change counts, not only those marked fromUser.
 */
class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {

	final JZDogCameraActivity activity;

	ZoomSeekListener(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (activity.camera != null) {
			Camera.Parameters params = activity.camera.getParameters();
			if (params.isZoomSupported()) {
				params.setZoom(progress);
				activity.camera.setParameters(params);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
