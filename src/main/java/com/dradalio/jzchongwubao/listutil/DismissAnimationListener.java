package com.dradalio.jzchongwubao.listutil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shrinks a dismissed row to nothing, then gives the row its height back for reuse and tells the
 * list the row is gone.
 */
class DismissAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

	final SwipeListView listView;
	final View row;
	final int position;
	private final int height;

	DismissAnimationListener(SwipeListView listView, View row, int position) {
		this.listView = listView;
		this.row = row;
		this.position = position;
		this.height = row.getLayoutParams().height;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		row.getLayoutParams().height = (Integer) animation.getAnimatedValue();
		row.requestLayout();
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		ViewGroup.LayoutParams params = row.getLayoutParams();
		params.height = height;
		row.setLayoutParams(params);
		listView.dismissed(position);
	}
}
