/*
 * Finishes the panel hide begun by ToggleClickListener: once the slide-out ends, the panel is
 * removed from layout and the icon unrotated.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;
import android.view.animation.Animation;

class HideEndListener implements Animation.AnimationListener {
	final ToggleClickListener outer;

	HideEndListener(ToggleClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE is applied only after the animation, so the panel stays drawn while sliding out and
		// takes no space afterwards.
		outer.activity.detailPanel.setVisibility(View.GONE);
		outer.activity.iconView.setRotation(0);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
