/*
 * Beginner guide list screen. It loads the entries, shows them in a ListView, and keeps a SeekBar,
 * an index dialog and a sliding bottom bar in step with the list. The package-visible fields are
 * shared with the listener classes, which call back into showIndexPopup, showBottomBar and
 * hideBottomBar. Scrolling the list moves the seek bar, dragging the seek bar scrolls the list,
 * and vertical swipes show or hide the bottom bar.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 
 * 新手指南Activity
 *
 */
public class JZBeginnersActivity extends Activity {
	View bottomBar;
	ListView listView;
	List beginners;
	BeginnerAdapter adapter;
	SeekBar seekBar;
	
	private void setupViews() {
		
		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.index).setOnClickListener(new OpenIndexListener(this));
		bottomBar = findViewById(R.id.bottom_bar);
		listView = (ListView) findViewById(R.id.list);
		// Loaded before the adapter and the seek bar's range, since both depend on it. With 40
		// entries the seek bar runs from 0 to 39, one step per row.
		beginners = BeginnerRepository.loadBeginners(this);
		adapter = new BeginnerAdapter(this,beginners);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BeginnerItemClickListener(this));
		//设置listView触摸事件监听器，这里目的是用来控制下面的栏位隐藏显示
		listView.setOnTouchListener(new ListSwipeListener(this));
		//设置List滚动的监听器,将当前listview滚动到的位置显示在进度条中
		listView.setOnScrollListener(new ListScrollListener(this));
		
		//设置seekbar
		//1、获取seekbar对象
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		//2、设置SeekBar进度条分为多少段
		seekBar.setMax(beginners.size() - 1);
		//3、设置用户拖动进度条的监听器
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		
		//设置下部的索引按钮监听器
		findViewById(R.id.index_no1).setOnClickListener(new OpenFirstIndexListener(this));
		findViewById(R.id.index_no2).setOnClickListener(new OpenSecondIndexListener(this));
	}

	final void showIndexPopup(int filter) {
		
		// A new dialog is built on each call. The filter value, 0 or 1 from the index buttons, is
		// passed through to it, and the selection listener is attached after show.
		BeginnersDialog popup = new BeginnersDialog(this,beginners);
		popup.show(filter);
		popup.setOnBeginnerSelectedListener(new IndexSelectListener(this,
				popup));
	}
	
	final void showBottomBar(){
		// Only a bar that is gone is animated back in. The show listener marks it visible when the
		// animation starts.
		if(bottomBar.getVisibility() == View.GONE){
			ViewPropertyAnimator.animate(bottomBar)
            .translationY(0)
            .setDuration(300)
            .setListener(new BottomBarShowListener(this));
		}
	}
	
	/**
	 * Only a visible bar is slid down by its own height. BottomBarHideListener sets it GONE when
	 * the slide ends.
	 */
	final void hideBottomBar(){
		if(bottomBar.getVisibility()==View.VISIBLE){
			ViewPropertyAnimator.animate(bottomBar)
            .translationY(bottomBar.getHeight())
            .setDuration(300)
            .setListener(new BottomBarHideListener(this));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jz_beginners_list);
		MobclickAgent.onEvent(this, AnalyticsEvents.newEvent);
		setupViews();
	}
	
	@Override
	protected void onPause()
	{
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		// Rows are redrawn each time the screen returns, so they reflect any change made while
		// another screen was in front.
		if (adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
}
