package com.dradalio.jzchongwubao.DogName;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Forwards every standard constructor to RelativeLayout, so it can also be inflated from layout
 * XML.
 */
public class SlidingRelativeLayout extends RelativeLayout {

	private float xFraction = 0.0F;
	private float touchStartY = 0.0F;
	private ViewTreeObserver.OnPreDrawListener preDrawListener = null;

	public SlidingRelativeLayout(Context context) {
		super(context);

	}

	public SlidingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Slides the layout by a fraction of its own width; the fragment slide animators drive it.
	 */
	public void setXFraction(float fraction) {
		xFraction = fraction;
		if (getWidth() == 0) {
			// Not laid out yet: the fraction is applied once the width is known.
			if (preDrawListener == null) {
				preDrawListener = new SlidePreDrawListener(this);
				getViewTreeObserver().addOnPreDrawListener(preDrawListener);
			}
			return;
		}
		setTranslationX(getWidth() * fraction);
	}

	public float getXFraction() {
		return xFraction;
	}

}
