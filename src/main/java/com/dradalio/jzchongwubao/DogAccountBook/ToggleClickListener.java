/*
 * Shows or hides the month-detail panel with slide animations on its header and footer, flipping
 * the activity's panelShown flag on each click. The end listeners then set the icon rotation, and
 * on hide also make the panel GONE.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dradalio.jzchongwubao.R;

class ToggleClickListener implements View.OnClickListener {
	final DogAccountBookMonthDetailActivity activity;

	ToggleClickListener(DogAccountBookMonthDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The flag is flipped first, so its new value decides which direction runs.
		activity.panelShown = !activity.panelShown;
		if (activity.panelShown) {
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.abc_slide_in_top);
			// The panel is made visible before the slide-in so it is drawn while animating.
			activity.detailPanel.setVisibility(View.VISIBLE);
			// Fill-after keeps each view at the animation's final position instead of snapping
			// back.
			anim.setFillAfter(true);
			anim.setAnimationListener(new RotateEndListener(this));
			activity.headerView.startAnimation(anim);
			Animation footerAnim = AnimationUtils.loadAnimation(activity, R.anim.abc_slide_in_bottom);
			footerAnim.setFillAfter(true);
			activity.footerView.startAnimation(footerAnim);
		} else {
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.abc_slide_out_top);
			anim.setFillAfter(true);
			// The panel is not hidden here; HideEndListener does that once the slide-out finishes.
			anim.setAnimationListener(new HideEndListener(this));
			activity.headerView.startAnimation(anim);
			Animation footerAnim = AnimationUtils.loadAnimation(activity, R.anim.abc_slide_out_bottom);
			footerAnim.setFillAfter(true);
			activity.footerView.startAnimation(footerAnim);
		}
	}
}
