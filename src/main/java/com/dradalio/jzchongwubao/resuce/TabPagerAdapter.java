/*
 * Supplies the pager's pages from the activity's fragments list in list order, so page 0 is the
 * injury list and page 1 the measures list. FragmentPagerAdapter calls getItem only for a page
 * whose fragment the fragment manager does not already hold.
 */
package com.dradalio.jzchongwubao.resuce;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

class TabPagerAdapter extends FragmentPagerAdapter {

	final DogResuce activity;

	ArrayList fragments;

	public TabPagerAdapter(DogResuce activity, FragmentManager fm,
			ArrayList fragments) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int arg0) {
		return (Fragment) fragments.get(arg0);
	}

	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

}
