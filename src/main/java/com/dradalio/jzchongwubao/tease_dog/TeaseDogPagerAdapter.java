/*
 * Feeds the pager the three fragments TeaseDog builds, by list position. It passes page selection
 * on to selectPage, which moves the tab indicator and pauses the page being left.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import java.util.ArrayList;

class TeaseDogPagerAdapter extends FragmentPagerAdapter implements OnPageChangeListener {

	final TeaseDog activity;
	private ArrayList fragments;

	public TeaseDogPagerAdapter(TeaseDog activity, FragmentManager fm, ArrayList fragments) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// The position also ends the tag the fragment manager gives the page, which
		// SoundListFragment parses after a restore.
		return (Fragment) fragments.get(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectPage(position);
	}

}
