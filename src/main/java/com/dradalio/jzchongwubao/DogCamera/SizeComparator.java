/*
 * Compares camera sizes by their area in pixels, so sorting puts the largest first.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders preview sizes by pixel count, largest first.
 */
class SizeComparator implements Comparator<Camera.Size> {

	final JZDogCameraActivity activity;

	SizeComparator(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Camera.Size a, Camera.Size b) {
		// The arguments are swapped for descending order: 1920x1080 (2073600) against 1280x720
		// (921600) gives a negative result, so the bigger size sorts first.
		return Integer.compare(b.width * b.height, a.width * a.height);
	}
}
