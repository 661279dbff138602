/*
 * Clears the flying-icon overlay from the detail activity once the flying animation ends.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import com.nineoldandroids.animation.Animator;

class RemoveViewsListener implements Animator.AnimatorListener {
	final DogAccountBookItemDetailActivity activity;

	RemoveViewsListener(DogAccountBookItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// The overlay is detached from the root and emptied before both fields are nulled, since
		// the removals need the references.
		activity.rootLayout.removeView(activity.overlay);
		activity.overlay.removeView(activity.flyingIcon);
		activity.flyingIcon = null;
		activity.overlay = null;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}
}
