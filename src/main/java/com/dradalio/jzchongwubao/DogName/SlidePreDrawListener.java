package com.dradalio.jzchongwubao.DogName;

import android.view.ViewTreeObserver;

/**
 * Applies a slide fraction that was set before the layout had a width.
 */
class SlidePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final SlidingRelativeLayout layout;

	SlidePreDrawListener(SlidingRelativeLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onPreDraw() {
		layout.getViewTreeObserver().removeOnPreDrawListener(this);
		layout.setXFraction(layout.getXFraction());
		return true;
	}
}
