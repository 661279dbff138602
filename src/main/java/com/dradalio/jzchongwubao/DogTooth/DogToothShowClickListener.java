/*
 * While the activity's animating flag is set, a click makes the overlay background transparent and
 * starts the stored animator set. Clicks at other times do nothing.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.graphics.Color;
import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

class DogToothShowClickListener implements View.OnClickListener {
	final DogToothShowActivity activity;
	final AnimatorSet animatorSet;
	
	DogToothShowClickListener(DogToothShowActivity activity, AnimatorSet animatorSet) {
		this.activity = activity;
		this.animatorSet = animatorSet;
	}
	
	@Override
	public void onClick(View v) {
		// DogToothShowReadyListener sets this flag, and DogToothShowCleanupListener clears it
		// after the zoom-out ends.
		if (activity.animating) {
			activity.overlayLayout.setBackgroundColor(Color.TRANSPARENT);
			animatorSet.start();
		}
	}
}
