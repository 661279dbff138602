package com.dradalio.jzchongwubao.DogCamera;

import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the taken JPEG to the photo path and restarts the preview for the next shot.
 */
class PhotoCallback implements Camera.PictureCallback {

	final JZDogCameraActivity activity;

	PhotoCallback(JZDogCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		File file = new File(activity.photoPath);
		// Without the /sdcard folder the photo goes to the app's own storage under the same name.
		if (!file.getParentFile().isDirectory()) {
			file = new File(activity.getFilesDir(), file.getName());
			activity.photoPath = file.getPath();
		}
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
		} catch (IOException e) {
			Log.e("PhotoCallback", "cannot write " + file, e);
		}
		activity.busy = false;
		camera.startPreview();
	}
}
