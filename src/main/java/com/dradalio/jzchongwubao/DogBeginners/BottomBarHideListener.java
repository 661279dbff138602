/*
 * Keeps the bottom bar VISIBLE while the slide-out animation runs, then sets it GONE when the
 * animation ends. GONE is the state showBottomBar waits for before animating the bar back in.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class BottomBarHideListener extends AnimatorListenerAdapter {
    final JZBeginnersActivity activity;
    BottomBarHideListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		activity.bottomBar.setVisibility(View.GONE);
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		activity.bottomBar.setVisibility(View.VISIBLE);
	}
}
