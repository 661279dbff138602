/*
 * Lists stored reminder events and hosts a calendar. onCreate registers this activity with the
 * EventManager singleton as its ChangeListener, so each onChanged rebuilds the list from
 * getEvents. It then adds a CalendarFragment and hands date selection, the date label and the two
 * title-bar buttons to listener classes. onDestroy calls clearListeners on the manager, and
 * onResume and onPause report to the Umeng MobclickAgent.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DogReminderActivity extends FragmentActivity implements
		ChangeListener {

	String todayDate;
	ArrayList alarms;
	private ListView listView;

	private void refreshList() {
		// Builds a new adapter over a freshly fetched events list on each call, and reattaches the
		// item click listener with it.
		alarms = EventManager.getInstance(this).getEvents();
		EventListAdapter eventListAdapter = new EventListAdapter(this, alarms);
		listView.setAdapter(eventListAdapter);
		listView.setOnItemClickListener(new EventItemClickListener(this));
	}

	@Override
	public void onChanged() {
		refreshList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// umeng统计
		MobclickAgent.onEvent(this, AnalyticsEvents.calendarEvent);

		setContentView(R.layout.dogreminder_main);
		EventManager.getInstance(this).addListener(this);
		listView = (ListView) findViewById(R.id.listview);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
		todayDate = formatter.format(Calendar.getInstance().getTime());
		refreshList();
		TextView title = (TextView) findViewById(R.id.title);
		TextView dateText = (TextView) findViewById(R.id.date);
		CalendarFragment calendarFragment = new CalendarFragment();
		// commit only schedules the transaction, so the fragment's views do not exist yet when the
		// listeners below are set.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.calendar_card, calendarFragment).commit();

		// 设置日期选择回调
		calendarFragment.setSelectListener(new TimeSelectCallback(this, title,
				calendarFragment, dateText));
		dateText.setOnClickListener(new DateClearClickListener(this,
				calendarFragment, dateText));
		findViewById(R.id.btn_left).setOnClickListener(
				new ActivityFinishClickListener(this));
		findViewById(R.id.btn_right).setOnClickListener(
				new SettingOpenClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventManager.getInstance(this).clearListeners();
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
