/*
 * Hosts the injury and measures tabs in a ViewPager with a sliding underline and a title bar.
 * onCreate fills fragments and titles in matching order and sizes the underline to half the
 * screen. It routes tab clicks and page swipes to switchTab, which both listeners call only when
 * the target differs from currentTab. The Umeng agent gets an aid event at creation and paired
 * session calls in onResume and onPause.
 */
package com.dradalio.jzchongwubao.resuce;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DogResuce extends FragmentActivity {

	ViewPager pager;

	/**
	 * Index of the shown tab; switchTab reads it as the animation start, so it is updated only
	 * after the animation begins.
	 */
	int currentTab = 0;

	ArrayList fragments;
	ArrayList titles;

	private TextView tabFirst;
	private TextView tabSecond;

	TextView titleView;

	private View indicator;
	private int indicatorWidth;

	final void switchTab(int index) {

		// Slides from the old tab's offset to the new one: on a 1080-pixel-wide screen, tab 0 to
		// tab 1 goes from 0 to 540, and setFillAfter keeps the underline there.
		TranslateAnimation animation = new TranslateAnimation(currentTab
				* indicatorWidth, indicatorWidth * index, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(200);
		indicator.startAnimation(animation);
		currentTab = index;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resuce_tab);
		
		MobclickAgent.onEvent(this,AnalyticsEvents.aidEvent);

		pager = (ViewPager) findViewById(R.id.pager);
		indicator = findViewById(R.id.line);

		tabFirst = (TextView) findViewById(R.id.title1);
		tabSecond = (TextView) findViewById(R.id.title2);
		titleView = (TextView) findViewById(R.id.text_title);

		fragments = new ArrayList();
		titles = new ArrayList();

		titles.add(this.getResources().getString(R.string.injuty_title));
		titles.add(this.getResources().getString(R.string.meature_title));

		fragments.add(new InjuryListFragment());
		fragments.add(new DogMesures());

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Two tabs, so each gets half the width.
		indicatorWidth = displaymetrics.widthPixels / 2;

		tabFirst.setText(R.string.injuty_title);
		tabSecond.setText(R.string.meature_title);

		TabClickListener tabClickListener = new TabClickListener(this);
		tabFirst.setOnClickListener(tabClickListener);
		tabSecond.setOnClickListener(tabClickListener);
		pager.setOnPageChangeListener(new TabPageChangeListener(this));
		pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(),
				fragments));
		pager.setCurrentItem(0);
		titleView.setText((CharSequence) titles.get(0));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}

}
