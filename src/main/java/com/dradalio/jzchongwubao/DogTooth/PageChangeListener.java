package com.dradalio.jzchongwubao.DogTooth;

import android.support.v4.view.ViewPager;

/**
 * Lights the dot of the selected page and takes its age as the current one.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final DogToothCheckActivity activity;

	PageChangeListener(DogToothCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectPage(position);
	}
}
