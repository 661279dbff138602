/*
 * Gives the ViewPager the fixed list of page views built by CKUQuery, using each view itself as
 * its page key.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class MainPagerAdapter extends PagerAdapter {
	
	final CKUQuery query;
	private ArrayList pageViews; 
	
	public MainPagerAdapter(CKUQuery query, ArrayList pageViews){
		super();
		this.query = query;
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays in the list, so it can be attached again later.
		container.removeView((View)pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}
	 
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The stored view is attached rather than a new one, so text typed into it survives being
		// removed and re-added.
		container.addView((View)pageViews.get(position), 0);
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// An identity check is enough because instantiateItem returns the view itself.
		return view==object;
	}

}
