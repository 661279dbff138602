/*
 * Shows the pet expense book for one day: the header displays the selected date with its weekday,
 * and the list and total show that day's bills. On creation it sets currentDate to today, loads
 * categories and all bills into the static fields of AccountDataUtils, then builds the list from
 * the day's subset. Screens started for a result come back through onActivityResult, which rereads
 * bills from the database, may switch currentDate and then refreshes the list. currentDate is the
 * key every step shares, so showToday must run before loadData.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.database.AccountBookDbHelper;
import app.database.DogType;
import app.database.DogTypeDbHelper;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DogAccountBookActivity extends Activity {
	private TextView dateLabel;
	/**
	 * Selected day as year-month-day with no zero padding (pattern "yyyy-M-d"); it is split on '-'
	 * for the header and passed to AccountDataUtils as the lookup key.
	 */
	String currentDate;
	private TextView monthDetailLabel;

	/**
	 * Default category names, paired by index with categoryIcons; both arrays must keep the same
	 * length and order, because loadData combines entry i of each when it seeds an empty category
	 * table.
	 */
	private String[] categoryNames = new String[] { "美容美发", "体检", "绝育",
			"医疗", "摄影", "训练", "寄养", "生育", "狗粮", "零食", "营养", "药品", "洗浴用品",
			"食具牵引", "环境清洁", "玩具", "服饰宠窝", "自定义" };
	private int[] categoryIcons = new int[] { R.drawable.ic_13_meirongmeifa,
			R.drawable.ic_13_tijian, R.drawable.ic_13_jueyu,
			R.drawable.ic_13_yiliao, R.drawable.ic_13_sheying,
			R.drawable.ic_13_xunlian, R.drawable.ic_13_jiyang,
			R.drawable.ic_13_shengyu, R.drawable.ic_13_goulian,
			R.drawable.ic_13_lingshi, R.drawable.ic_13_yingyang,
			R.drawable.ic_yao, R.drawable.ic_13_xichong, R.drawable.ic_13_gongju,
			R.drawable.ic_13_qingjie, R.drawable.ic_13_wanju,
			R.drawable.ic_13_fushishidou, R.drawable.ic_13_zidingyi };

	

	/**
	 * Categories read from DogTypeDbHelper; when that list is empty, the defaults are also added
	 * to it.
	 */
	private ArrayList categories;
	RTPullListView listView;
	ArrayList dayBills;

	private ArrayList allBills;
	private DogAccountBookActivityListViewAdapter listAdapter;
	private TextView totalLabel;
	private ImageView calendarIcon;

	/**
	 * Parses the date string into a Calendar and maps DAY_OF_WEEK (1 = Sunday through 7 =
	 * Saturday) to a Chinese weekday label. If parsing fails the exception is only logged and the
	 * Calendar keeps the current time, so the label is today's weekday.
	 */
	private String formatWeekday(String currentDate) {
		String week = "";
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-M-d");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sf.parse(currentDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (c.get(Calendar.DAY_OF_WEEK) == 1) {
			week = week + "周日";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 2) {
			week = week + "周一";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 3) {
			week = week + "周二";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 4) {
			week = week + "周三";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 5) {
			week = week + "周四";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 6) {
			week = week + "周五";
		}
		if (c.get(Calendar.DAY_OF_WEEK) == 7) {
			week = week + "周六";
		}

		return week;
	}

	/**
	 * Formats the current time in the unpadded pattern, stores it as currentDate and shows
	 * month/day plus weekday; for example month 3, day 5 on a Wednesday (DAY_OF_WEEK 4) gives
	 * "3/5周三".
	 */
	private void showToday() {
		Date today = new Date();

		// 创建SimpleDateFormat对象实例并定义好转换格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		// sdf.format(today)将时间戳转换为时间
		currentDate = sdf.format(today);
		Integer.parseInt(currentDate.split("-")[0]);
		int month = Integer.parseInt(currentDate.split("-")[1]);
		int day = Integer.parseInt(currentDate.split("-")[2]);
		// 格式化星期
		String week = formatWeekday(currentDate);

		Log.d("当前点击按钮tag", month + "/" + day + week);
		Log.d("当前点击按钮tag", currentDate);
		dateLabel.setText(month + "/" + day + week);
	}

	/**
	 * Loads categories, seeding them from the default arrays when the table is empty, then loads
	 * every bill and publishes both lists and the database helper through the static fields of
	 * AccountDataUtils. It must run after currentDate is set, because it computes the day's bills
	 * and total from it.
	 */
	private void loadData() {
		DogTypeDbHelper dbCategoriesHelper = new DogTypeDbHelper(
				DogAccountBookActivity.this);

		// 初始化类型
		categories = dbCategoriesHelper.getDogTypes();
		if (categories.size() > 0) {
			AccountDataUtils.categories = categories;
		} else {
			// 初始化构造器生成默认数据
			for (int i = 0; i < categoryNames.length; i++) {
				DogType dogType = new DogType(categoryNames[i],
						categoryIcons[i]);
				categories.add(dogType);
				dbCategoriesHelper.insertDogType(dogType);
			}

			// Rereads the table after the inserts, so the shared list holds the rows as stored
			// rather than the objects built in the loop.
			AccountDataUtils.categories = dbCategoriesHelper.getDogTypes();
		}

		allBills = new ArrayList();
		dayBills = new ArrayList();

		AccountBookDbHelper dbHelper = new AccountBookDbHelper(
				DogAccountBookActivity.this);
		dbHelper.queryAll();
		allBills = dbHelper.getBooks();
		// Published before the date lookups below, which are static AccountDataUtils calls that
		// take only the date.
		AccountDataUtils.items = allBills;
		AccountDataUtils.dbHelper = dbHelper;
		dayBills = AccountDataUtils.getItemsByDate(currentDate);
		Log.d("每个账单的日期", currentDate + dayBills.size());
		totalLabel.setText("￥" + AccountDataUtils.sumByDate(currentDate));
	}

	/**
	 * Updates only the header label after currentDate changes; the list and total are redrawn
	 * separately by refreshList.
	 */
	private void refreshDate() {
		Integer.parseInt(currentDate.split("-")[0]);
		int month = Integer.parseInt(currentDate.split("-")[1]);
		int day = Integer.parseInt(currentDate.split("-")[2]);
		// 格式化星期
		String week = formatWeekday(currentDate);

		Log.d("当前点击按钮tag", month + "/" + day + week);
		Log.d("当前点击按钮tag", currentDate);
		dateLabel.setText(month + "/" + day + week);
	}

	/**
	 * Replaces the shared bill list with a fresh database read so that changes made on another
	 * screen appear; it does not touch dayBills or the adapter.
	 */
	private void reloadBills() {
		AccountBookDbHelper dbHelper = new AccountBookDbHelper(
				DogAccountBookActivity.this);
		dbHelper.queryAll();
		AccountDataUtils.items = dbHelper.getBooks();

	}

	/**
	 * Recomputes the selected day's bills and total, gives the new list to the adapter and
	 * notifies it so the ListView redraws; an empty day still shows one blank row.
	 */
	private void refreshList() {
		dayBills = AccountDataUtils.getItemsByDate(currentDate);
		totalLabel.setText("￥" + AccountDataUtils.sumByDate(currentDate));
		listAdapter.setBills(dayBills);
		Log.d("返回日期", "长度" + dayBills.size());

		listAdapter.notifyDataSetChanged();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("返回日期", resultCode + "resultcode===================");
		// Bills are reread on every return, whatever the result code, before either branch runs.
		reloadBills();
		// 点击添加按钮
		if (resultCode == 20) {
			Intent intent = new Intent(DogAccountBookActivity.this,
					DogAccountBookItemAddActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("date", currentDate);
			intent.putExtras(bundle);
			startActivityForResult(intent, 10);
		}
		// 点击日历日期
		if (resultCode == 16) {
			Bundle bundle = data.getExtras();
			Log.d("返回日期", bundle.getString("date"));
			if (!currentDate.equals(bundle.getString("date"))) {
				currentDate = bundle.getString("date");
				refreshDate();
			}

		}

		// Runs for every result, so the list reflects the reread above and any date change.
		refreshList();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//友盟
		MobclickAgent.onEvent(DogAccountBookActivity.this, AnalyticsEvents.accountEvent);
		setContentView(R.layout.dog_account_book_main);

		// 账目按钮
		ImageView addButton = (ImageView) findViewById(R.id.account_book_main_header_add_account_button);
		// 设置图标点击事件
		addButton.setOnClickListener(new AddItemClickListener(this));

		// 日期按钮
		dateLabel = (TextView) findViewById(R.id.account_book_main_header_date_label);
		// 总计
		totalLabel = (TextView) findViewById(R.id.account_book_main_body_month_total_label);

		// showToday sets currentDate, which loadData needs, so the two calls must stay in this
		// order; both also use dateLabel and totalLabel, found above.
		showToday();

		loadData();

		listView = (RTPullListView) findViewById(R.id.account_book_main_body_list_view);
		calendarIcon = (ImageView) findViewById(R.id.account_book_main_header_calendar_icon);

		// dayBills was filled by loadData; the adapter keeps this list until refreshList hands it
		// a new one.
		listAdapter = new DogAccountBookActivityListViewAdapter(dayBills,
				DogAccountBookActivity.this);
		listView.setAdapter(listAdapter);

		// 为ListView设置点击事件
		listView.setOnItemClickListener(new AccountListItemClickListener(this));
		// 设置list下拉监听
		listView.setOnRefreshListener(new AddItemAction(this));

		// 绑定到月份
		RelativeLayout monthLayout = (RelativeLayout) findViewById(R.id.account_book_main_header_month_layout);
		monthLayout.setOnClickListener(new CalendarClickListener(this));

		this.monthDetailLabel = (TextView) findViewById(R.id.account_book_main_body_month_detail_label);
		this.monthDetailLabel.setOnClickListener(new MonthDetailClickListener(this));
	}
	
	/**
	 * MobclickAgent.onPause and onResume are called as a pair so the library can track when this
	 * screen is visible.
	 */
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
