/*
 * Starts an animator set when its view is clicked, but only once the detail activity's isExpanded
 * flag is true, which EnableOnAnimationEndListener sets.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

class AnimatorStartClickListener implements View.OnClickListener {
	final DogAccountBookItemDetailActivity activity;
	final AnimatorSet animatorSet;

	AnimatorStartClickListener(DogAccountBookItemDetailActivity activity, AnimatorSet animatorSet) {
		this.activity = activity;
		this.animatorSet = animatorSet;
	}

	@Override
	public void onClick(View view) {
		// While isExpanded is false, clicks are ignored, so the set cannot be started before the
		// expanding animation has finished.
		if (activity.isExpanded) {
			animatorSet.start();
		}
	}
}
