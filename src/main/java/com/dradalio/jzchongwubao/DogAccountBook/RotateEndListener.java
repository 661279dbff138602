/*
 * Leaves the toggle icon turned upside down after the panel's slide-in animation ends.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.animation.Animation;

class RotateEndListener implements Animation.AnimationListener {
	final ToggleClickListener outer;

	RotateEndListener(ToggleClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// 180 degrees marks the open state; HideEndListener puts it back to 0 on close.
		outer.activity.iconView.setRotation(180);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
