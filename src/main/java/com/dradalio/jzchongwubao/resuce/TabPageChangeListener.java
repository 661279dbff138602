/*
 * Keeps the underline and title bar in step with the pager: onPageSelected animates only when the
 * page differs from currentTab but always sets the title from the matching entry of titles.
 */
package com.dradalio.jzchongwubao.resuce;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final DogResuce activity;

	TabPageChangeListener(DogResuce activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {

		if (arg0 != activity.currentTab) {
			activity.switchTab(arg0);
		}

		activity.titleView.setText((CharSequence) activity.titles.get(arg0));
	}

}
