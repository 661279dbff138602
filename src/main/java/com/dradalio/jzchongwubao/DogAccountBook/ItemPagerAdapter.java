/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding a page to the container when
 * it is shown and removing it when it is dropped, so the same view objects are reused each time.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Serves the prebuilt category grid pages. Each page's key object is its own view.
 */
class ItemPagerAdapter extends PagerAdapter {

	final DogAccountBookItemAddActivity activity;
	private List pageViews;

	ItemPagerAdapter(DogAccountBookItemAddActivity activity, List pageViews) {
		this.activity = activity;
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The stored view for this position is removed; it is the same object instantiateItem
		// returned as the key.
		container.removeView((View) pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pageViews.get(position));
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check is enough because each page's key object is the page view itself.
		return view == object;
	}
}
