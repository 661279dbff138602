/*
 * Animation callback for showBottomBar that leaves the bottom bar VISIBLE at both start and end.
 * VISIBLE is the state hideBottomBar requires before it slides the bar out again.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Marks the bottom bar visible as its slide-in starts.
 */
class BottomBarShowListener extends AnimatorListenerAdapter {
	
	final JZBeginnersActivity activity;

	BottomBarShowListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.bottomBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		activity.bottomBar.setVisibility(View.VISIBLE);
	}
	
}
