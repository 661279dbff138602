package com.dradalio.jzchongwubao.cku_query;

import android.support.v4.view.ViewPager;

/**
 * Follows a swiped page with the indicator and currentPage, so a search opens that tab's result.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final CKUQuery query;
	PageChangeListener(CKUQuery query){
		this.query = query;
	}

	@Override
	public void onPageSelected(int position) {
		// A tab click has already moved currentPage to this page.
		if (position != query.currentPage) {
			query.animateToPage(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
