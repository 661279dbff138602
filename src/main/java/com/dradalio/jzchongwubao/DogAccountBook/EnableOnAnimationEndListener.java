/*
 * Animator listener that marks the detail activity as expanded once the animation it is attached
 * to ends.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import com.nineoldandroids.animation.Animator;

class EnableOnAnimationEndListener implements Animator.AnimatorListener {
	final DogAccountBookItemDetailActivity activity;

	EnableOnAnimationEndListener(DogAccountBookItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Setting isExpanded here is what lets AnimatorStartClickListener start its animator set
		// on later clicks.
		activity.isExpanded = true;
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}
}
