package com.dradalio.jzchongwubao.DogTooth;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * After the zoom-out ends, removes and forgets the zoomed image, clears animating, then hides the
 * overlay.
 */
class DogToothShowCleanupListener implements Animator.AnimatorListener {
	final DogToothShowActivity activity;
	
	DogToothShowCleanupListener(DogToothShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		activity.overlayLayout.removeView(activity.zoomImage);
		activity.zoomImage = null;
		activity.animating = false;
		activity.overlayLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator){
	}
}
