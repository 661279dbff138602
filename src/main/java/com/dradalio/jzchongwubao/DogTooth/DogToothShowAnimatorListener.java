/*
 * Second-stage listener: when the label's slide-and-fade set finishes, it grows the activity's
 * line view and restarts the question scrolling. The cancel, start and repeat callbacks do
 * nothing.
 */
package com.dradalio.jzchongwubao.DogTooth;

import com.nineoldandroids.animation.Animator;

class DogToothShowAnimatorListener implements Animator.AnimatorListener {
	final DogToothShowAnimationListener parentListener;
	
	DogToothShowAnimatorListener(DogToothShowAnimationListener parentListener) {
		this.parentListener = parentListener;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		// Reaches the activity through the parent listener instead of keeping a reference of its
		// own.
		DogToothShowActivity activity = parentListener.activity;
		activity.lineView.startGrowing();
		activity.restartScroll();
	}
	
	@Override
	public void onAnimationRepeat(Animator animator) {
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
	}
}
