/*
 * Lists one month's account records grouped by day, with a total, an empty-state view and a
 * calendar panel toggled from the title. AccountDataUtils.groupItemsByDay fills itemsByDate, and
 * loadDates turns its keys into the sorted dates list. totalAmount and the list adapter read both,
 * so every regroup runs loadDates, notifies the adapter and resets the total, in that order.
 * Results go back to the caller by code: 18 for a calendar pick, and 16 either to leave for month
 * selection or to pass on an edit's returned date.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.database.Book;

import com.dradalio.chongwubao.Calendar.CalendarAdapter;
import com.dradalio.jzchongwubao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

public class DogAccountBookMonthDetailActivity extends Activity {
	
	private TextView addButton;
	TextView titleView;
	String date ;
	
	
	/**
	 * Day key to list of Book, as returned by groupItemsByDay.
	 */
	Map itemsByDate;
	MonthDetailAdapter adapter;
	/**
	 * Sorted keys of itemsByDate; loadDates rebuilds it, and it is used to walk the map in order.
	 */
	ArrayList dates;
	TextView totalView;
	private ListView listView;
	RelativeLayout detailPanel;
	View headerView;
	View footerView ;
	
	/**
	 * Tracks detailPanel's visibility and flips on each title tap.
	 */
	Boolean panelShown = false;
	
	ImageView iconView;
	
	// 日历适配器
	CalendarAdapter calendarAdapter = null;
	
	private RelativeLayout emptyView;

	/**
	 * Expects a date of the form year-month-day split on '-', and returns month/day followed by
	 * the weekday name; fewer than three parts throw.
	 */
	final String formatDate(String date) {
		return date.split("-")[1]+"/"+date.split("-")[2] + weekdayName(date);
	}
	
	private void setupCalendar() {
		headerView = getLayoutInflater().inflate( R.layout.calendar, null);		
		
		GridView gridView = (GridView)headerView.findViewById(R.id.calendarGrid);
		

		// date must have three '-' separated parts, all integers, or the parse throws.
		int year = Integer.parseInt(date.split("-")[0]);
		int month = Integer.parseInt(date.split("-")[1]);
		int day = Integer.parseInt(date.split("-")[2]);
		
		calendarAdapter = new CalendarAdapter(this, this.getResources(), year, month, day);
		gridView.setAdapter(calendarAdapter);

		// detailPanel must already be found when this runs, which is why onCreate calls
		// setupCalendar after assigning it.
		detailPanel.addView(headerView);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The clicked date goes into this intent, and result 18 hands it back to the
				// caller.
				// A blank cell ("") leaves the picked day as it was.
				if (!calendarAdapter.getDateByClickItem(position).equals("")) {
					getIntent().putExtra("date", calendarAdapter.getDateByClickItem(position));
				}
		        // Regrouping uses the field date, which the click does not change, then refreshes
		        // in the usual order.
		        itemsByDate = AccountDataUtils.groupItemsByDay(date);
		        loadDates();
		        //刷新界面
		        adapter.notifyDataSetChanged();
		        totalView.setText("￥"+totalAmount());
		        // Result 18 carries this screen's intent, whose date extra now holds the clicked
		        // day unless the cell was blank.
		        setResult(18,getIntent());

		        if(calendarAdapter.getDateByClickItem(position).equals("")){
		        	titleView.setText("日历");
		        }else{
		        	titleView.setText((String)((TextView) view.findViewById(R.id.day)).getText() + " "+ weekdayName(calendarAdapter.getDateByClickItem(position)));
		        }
			}
		});
	}
	
	private String weekdayName(String date) {
		String weekDay = "";
		
		// The y-M-d pattern accepts one- or two-digit months and days.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		
		Calendar c = Calendar.getInstance();
		
		// On a parse failure the stack trace is printed and c keeps the current time, so the
		// current weekday is returned.
		try {
			c.setTime(sdf.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches.
		if (c.get(Calendar.DAY_OF_WEEK) == 1) {
			weekDay += "" + "周日";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 2) {
			weekDay += "周一";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 3) {
			weekDay += "周二";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 4) {
			weekDay += "周三";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 5) {
			weekDay += "周四";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 6) {
			weekDay += "周五";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 7) {
			weekDay += "周六";
		}
		return weekDay;
	}

	final void loadDates() {
		
		dates = new ArrayList();
		// Keys are added as their toString text, and the sort compares those strings, not numbers.
		for (Object item : itemsByDate.keySet()) {
			String day = item.toString();
			dates.add(day);
			Log.d("当月当天账目", dates.size() + "===" + day);
		}
		Collections.sort(dates);
		
		// 数据为0
		if(dates.size()>0){
			emptyView.setVisibility(View.GONE);
		}else{
			emptyView.setVisibility(View.VISIBLE);
		}
			
	}
	
	/**
	 * Adds Float.valueOf of each record's money across every day in dates; an amount that is not a
	 * number throws, and amounts 12.5 and 7.5 return the text 20.0.
	 */
	final String totalAmount() {
		float amounts = 0;
		for(int i = 0;i <dates.size();i++){
			for(Book book: (ArrayList<Book>)itemsByDate.get(dates.get(i))){
				amounts += Float.valueOf(book.getMoney());
			}
		}
		Log.d("全部金额", amounts+"=======");
		return String.valueOf(amounts);
	}
	
	// 页面参数返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result 16 from request 18 is forwarded upward with the same extras, and this screen
		// closes. Any return from the add screen (request 10) regroups the month's bills.
		if (requestCode == 18) {
			if (resultCode == 16) {
				Bundle b = data.getExtras(); 
				String date = b.getString("date");
				getIntent().putExtras(b);
				Log.d("返回日期", "=========" + date);
				setResult(16, data);
				this.finish();
			}
		} else if (requestCode == 10) {
			itemsByDate = AccountDataUtils.groupItemsByDay(date);
			loadDates();
			adapter.notifyDataSetChanged();
			totalView.setText("￥"+totalAmount());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_account_book_month_datail_activity);
		
		// 获取月份
		date = getIntent().getStringExtra("date");
		Log.d("当前日期", date);
		
		// 无数据时显示的视图
		emptyView = (RelativeLayout) findViewById(R.id.emptyView);
		
		((TextView) findViewById(R.id.navTitle))
		.setText(this.date.split("-")[0] + "-"
				+ this.date.split("-")[1]);
		
		// 日历展示
		titleView = (TextView) findViewById(R.id.navTitle);
		titleView.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				if(!panelShown){		
					detailPanel.setVisibility(View.VISIBLE);
				}else{
					detailPanel.setVisibility(View.GONE);
				}
				panelShown = !panelShown;

			}

		});
		
		// 按时间分组
		itemsByDate = AccountDataUtils.groupItemsByDay(date);
		
		loadDates();
		Log.d("当月当天账目", dates.size() + "===");
		
		listView = (ListView) findViewById(R.id.listView);
		totalView = (TextView) findViewById(R.id.totalAmount);
		// Needs dates filled by the loadDates call above.
		totalView.setText("￥"+totalAmount());
		
		adapter = new MonthDetailAdapter(this);
		listView.setAdapter(adapter);
		
		// 添加新的流水账
		addButton = (TextView) findViewById(R.id.addRecordButton);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(
						DogAccountBookMonthDetailActivity.this,
						DogAccountBookItemAddActivity.class);
				// The picked day (or the day this screen opened on), with id -1, opens the add
				// screen in add mode.
				intent.putExtra("date", getIntent().getStringExtra("date"));
				intent.putExtra("id", -1);
				// 跳转到添加页面
				startActivityForResult(intent, 10);
			}

		});
		
		detailPanel = (RelativeLayout) findViewById(R.id.detailPanel);
		// Hidden at start, matching panelShown false.
		detailPanel.setVisibility(View.GONE);
		
		footerView = findViewById(R.id.footerView);
		iconView = (ImageView)findViewById(R.id.imageView3);
		iconView.setOnClickListener(new PickerClickListener(this));
		totalView.setOnClickListener(new PieViewClickListener(this));
		
		// 日历组件
		setupCalendar();
		
		// Tapping the month bar returns 16 with this screen's intent, which also carries any day
		// picked in the calendar.
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.monthSelectLayout);
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setResult(16,getIntent());
				finish();
			}
		});
		
	}
}
