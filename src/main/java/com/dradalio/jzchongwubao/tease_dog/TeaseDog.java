package com.dradalio.jzchongwubao.tease_dog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Three tabs (mood sounds, action sounds and recordings) with an indicator that slides under the
 * selected tab.
 */
public class TeaseDog extends FragmentActivity {

	/**
	 * Matched by index with moodSoundIds, so both arrays must keep the same length (18).
	 * soundLabels and actionSoundIds are paired the same way (10).
	 */
	private static final String[] moodLabels = new String[] { "悲伤", "十分不安",
			"惨叫", "喘气(一)", "喘气(2)", "烦躁", "妩媚", "新生狗狗", "狗叫声(一)", "狗叫声(二)",
			"呼朋唤友", "恐吓", "梦呓", "平和", "丧气", "兴奋", "耍帅", "享受" };
	private static final String[] soundLabels = new String[] { "吹口哨", "打雷",
			"猫咪", "门铃(一)", "门铃(2)", "敲门", "玩具(一)", "玩具(二)", "响舌", "很多狗狗" };
	/**
	 * Raw resource ids that reach MediaPlayer.create through setPosition; the nth id plays for the
	 * nth label.
	 */
	private static final int[] moodSoundIds = { 2131099648, 2131099658,
			2131099659, 2131099660, 2131099661, 2131099662, 2131099663, 2131099664,
			2131099665, 2131099649, 2131099650, 2131099651, 2131099652, 2131099653,
			2131099654, 2131099655, 2131099656, 2131099657 };
	private static final int[] actionSoundIds = { 2131099666, 2131099668, 2131099669,
			2131099670, 2131099671, 2131099672, 2131099673, 2131099674, 2131099675,
			2131099667 };

	private ArrayList moodItems;
	private ArrayList actionItems;

	ViewPager pager;
	ArrayList fragments;
	int currentPage;
	private int pageWidth;
	private View indicator;
	private TextView tabMood;
	private TextView tabAction;
	private TextView tabOther;

	/**
	 * Category 1 fills moodItems and category 2 fills actionItems; any other value adds nothing.
	 * Both lists must exist before this is called.
	 */
	private void loadItems(int category) {
		DogConfig item;
		if (category == 1) {
			for (int i = 0; i < moodLabels.length; i++) {
				item = new DogConfig(this);
				item.setLabel(moodLabels[i]);
				item.setPosition(moodSoundIds[i]);
				moodItems.add(item);
			}
		} else if (category == 2) {
			for (int i = 0; i < soundLabels.length; i++) {
				item = new DogConfig(this);
				item.setLabel(soundLabels[i]);
				item.setPosition(actionSoundIds[i]);
				actionItems.add(item);
			}
		}

	}

	/**
	 * Slides the indicator from the current tab to index, taking 200 ms per tab. With pageWidth
	 * 360, going from 0 to 2 moves 0 to 720 px over 400 ms.
	 */
	final void selectPage(int index) {
		Animation transAnim = new TranslateAnimation(currentPage
				* pageWidth, pageWidth * index, 0, 0);
		transAnim.setFillAfter(true); // continue after animation
		int time = (Math.abs(currentPage - index)) * 200;
		transAnim.setDuration(time);
		indicator.startAnimation(transAnim);
		// Only pages 0 and 1 are SoundListFragment; the recordings page has no sound of its own to
		// pause.
		if (currentPage < 2) {
			((SoundListFragment) fragments.get(currentPage)).pausePlayback();
		}
		currentPage = index;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentPage = 0;
		
		DisplayMetrics metrics = new DisplayMetrics(); // 获取屏幕像素相关信息
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// One third of the screen width, one per tab. The indicator offset is the page index times
		// this width.
		pageWidth = metrics.widthPixels / 3;

		setContentView(2130903186);
		pager = (ViewPager) findViewById(R.id.pager);
		indicator = findViewById(R.id.indicator);
		tabMood = (TextView) findViewById(R.id.tab_mood);
		tabAction = (TextView) findViewById(R.id.tab_action);
		tabOther = (TextView) findViewById(R.id.tab_others);
		fragments = new ArrayList();
		moodItems = new ArrayList();
		actionItems = new ArrayList();
		// The order of the adds fixes the page numbers (0 mood, 1 action, 2 recordings), which
		// selectPage depends on.
		loadItems(1);
		SoundListFragment moodFragment = new SoundListFragment(moodItems);
		fragments.add(moodFragment);
		loadItems(2);
		SoundListFragment actionFragment = new SoundListFragment(actionItems);
		fragments.add(actionFragment);
		RecordListFragment recordFragment = new RecordListFragment();
		fragments.add(recordFragment);
		TabClickListener tabListener = new TabClickListener(this);

		tabMood.setOnClickListener(tabListener);
		tabAction.setOnClickListener(tabListener);
		tabOther.setOnClickListener(tabListener);
		TeaseDogPagerAdapter adapter = new TeaseDogPagerAdapter(TeaseDog.this,
				getSupportFragmentManager(), fragments);
		pager.setAdapter(adapter);
		// The adapter also receives page changes, so swipes run selectPage too.
		pager.setOnPageChangeListener(adapter);
		pager.setCurrentItem(currentPage);
		MobclickAgent.onEvent(this,AnalyticsEvents.soundEvent);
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
