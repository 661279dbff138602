/*
 * Starts the flying-icon animation from the photo's on-screen position when the detail activity
 * has image data.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.util.Log;
import android.view.View;

class LocationClickListener implements View.OnClickListener {
	final DogAccountBookItemDetailActivity activity;

	LocationClickListener(DogAccountBookItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.imageBytes != null) {
			// getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels.
			int[] location = new int[2];
			activity.photoView.getLocationOnScreen(location);
			Log.d("", location[0] + "" + location[1]);
			activity.animateIconFromPosition(location);
		}
	}
}
