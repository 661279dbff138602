/*
 * Builds the sound screen: two SoundListFragments over DogConfig lists made from paired label and
 * raw-id arrays, plus a RecordListFragment, in a three-page pager. Tab labels and a sliding
 * indicator a third of the screen wide sit above the pager. The pager adapter reports page changes
 * to selectPage, which animates the indicator and pauses the sound page being left. Analytics logs
 * an event on create and tracks resume and pause.
 */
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

public class TeaseDog extends FragmentActivity {

	/**
	 * loadItems pairs entry i with moodSoundIds[i], so the two arrays must keep the same length,
	 * 18, and the same order.
	 */
	private static final String[] moodLabels = new String[] { "悲伤", "十分不安",
			"惨叫", "喘气(一)", "喘气(2)", "烦躁", "妩媚", "新生狗狗", "狗叫声(一)", "狗叫声(二)",
			"呼朋唤友", "恐吓", "梦呓", "平和", "丧气", "兴奋", "耍帅", "享受" };
	private static final String[] soundLabels = new String[] { "吹口哨", "打雷",
			"猫咪", "门铃(一)", "门铃(2)", "敲门", "玩具(一)", "玩具(二)", "响舌", "很多狗狗" };
	/**
	 * Raw resource ids that reach MediaPlayer.create through setSoundId; the nth id plays for the
	 * nth label.
	 */
	private static final int[] moodSoundIds = { R.raw.mood1, R.raw.mood2,
			R.raw.mood3, R.raw.mood4, R.raw.mood5, R.raw.mood6, R.raw.mood7, R.raw.mood8,
			R.raw.mood9, R.raw.mood10, R.raw.mood11, R.raw.mood12, R.raw.mood13, R.raw.mood14,
			R.raw.mood15, R.raw.mood16, R.raw.mood17, R.raw.mood18 };
	/**
	 * Paired with soundLabels by index in the same way; both hold 10 entries.
	 */
	private static final int[] actionSoundIds = { R.raw.sound1, R.raw.sound2, R.raw.sound3,
			R.raw.sound4, R.raw.sound5, R.raw.sound6, R.raw.sound7, R.raw.sound8, R.raw.sound9,
			R.raw.sound10 };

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
	 * Category 1 appends one item per mood label to moodItems, and 2 one per sound label to
	 * actionItems; any other value adds nothing.
	 */
	private void loadItems(int category) {
		DogConfig item;
		if (category == 1) {
			for (int i = 0; i < moodLabels.length; i++) {
				item = new DogConfig(this);
				item.setLabel(moodLabels[i]);
				item.setSoundId(moodSoundIds[i]);
				moodItems.add(item);
			}
		} else if (category == 2) {
			for (int i = 0; i < soundLabels.length; i++) {
				item = new DogConfig(this);
				item.setLabel(soundLabels[i]);
				item.setSoundId(actionSoundIds[i]);
				actionItems.add(item);
			}
		}

	}

	final void selectPage(int index) {
		// The indicator slides from currentPage times pageWidth to index times pageWidth, taking
		// 200 ms per page crossed. From page 0 to 2 on a 1080-pixel screen it moves from 0 to 720
		// pixels in 400 ms.
		Animation transAnim = new TranslateAnimation(currentPage
				* pageWidth, pageWidth * index, 0, 0);
		transAnim.setFillAfter(true); // continue after animation
		int time = (Math.abs(currentPage - index)) * 200;
		transAnim.setDuration(time);
		indicator.startAnimation(transAnim);
		// currentPage still holds the page being left, so its sound stops. Only pages 0 and 1 are
		// SoundListFragments, so the cast is limited to them.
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
		// Three tabs share the width, so the indicator steps by a third of the screen.
		pageWidth = metrics.widthPixels / 3;

		setContentView(R.layout.tease_dog_main);
		pager = (ViewPager) findViewById(R.id.pager);
		indicator = findViewById(R.id.indicator);
		tabMood = (TextView) findViewById(R.id.tab_mood);
		tabAction = (TextView) findViewById(R.id.tab_action);
		tabOther = (TextView) findViewById(R.id.tab_others);
		fragments = new ArrayList();
		moodItems = new ArrayList();
		actionItems = new ArrayList();
		// Insertion order sets the page numbers: 0 mood, 1 sounds, 2 recordings. selectPage's
		// currentPage < 2 check relies on this.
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
