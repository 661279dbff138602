/*
 * Sets the activity's animating flag when the attached animation ends, which lets
 * DogToothShowClickListener start its set on the next click. The cancel, start and repeat
 * callbacks do nothing.
 */
package com.dradalio.jzchongwubao.DogTooth;

import com.nineoldandroids.animation.Animator;

class DogToothShowReadyListener implements Animator.AnimatorListener {
	final DogToothShowActivity activity;
	
	DogToothShowReadyListener(DogToothShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		activity.animating = true;
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}
}
