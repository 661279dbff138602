/*
 * Lays out one month as 42 day cells for a grid. The constructor turns today's month plus an
 * offset into a year and month. setMonth asks CalendarUtils for the leap year, the month length,
 * the first weekday and the previous month's length, and fillCells writes the day number of every
 * cell. Cells before the month hold the end of the previous month, and cells after it restart at
 * 1. getView grays those outside cells, blackens the month's own days, applies marks and styles
 * today's cell last.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {

	/**
	 * Six rows of seven; getCount always returns 42, and fillCells writes every slot.
	 */
	private int[] dayNumbers = new int[42];
	private List marks;
	private boolean leapYear = false;
	private int daysInMonth = 0;
	private int leadingBlanks = 0;
	private int prevMonthDays = 0;
	private CalendarUtils calendarMath = null;

	// 所需日期变量
	private int year;
	private int month;
	/**
	 * Cell index of today, set by fillCells only when the month shown is today's month; -1 after
	 * construction otherwise.
	 */
	private int todayIndex = -1;
	private int todayYear = -1;
	private int todayMonth = -1;
	private int todayDay = -1;
	private int startDay;
	private int displayYear;
	private int displayMonth;
	// 布局和上下文
	private int itemLayout;
	private Context context;

	/**
	 * Index of the month's first day plus 7; for example, 3 leading blanks give 10.
	 */
	public int getFirstCellIndex() {
		return leadingBlanks + 7;
	}

	public int getDay(int pos) {
		return dayNumbers[pos];
	}

	private void fillCells(int y, int m) {
		// 用前一个月和后一个月的日期填充
		int nextMonthDate = 1;
		for (int i = 0; i < dayNumbers.length; i++) {
			if (i < leadingBlanks) {
				// Counts back from the previous month's last day; for example, 3 blanks after a
				// 30-day month give 28, 29 and 30 in cells 0 to 2.
				dayNumbers[i] = prevMonthDays - (leadingBlanks - 1) + i;
			} else if (i < daysInMonth + leadingBlanks) {
				// Day 1 sits at index leadingBlanks, so cell i shows i - leadingBlanks + 1.
				dayNumbers[i] = i - leadingBlanks + 1;
				// 判断是否为今天
				if (todayYear == y && todayMonth == m
						&& todayDay == dayNumbers[i]) {
					todayIndex = i;
				}
				setDisplayYear(y);
				setDisplayMonth(m);
			} else {
				dayNumbers[i] = nextMonthDate;
				nextMonthDate++;
			}
		}
	}

	public void setMonth(int year, int month) {
		leapYear = calendarMath.isLeapYear(year);
		daysInMonth = calendarMath.daysInMonth(leapYear, month);
		leadingBlanks = calendarMath.firstWeekdayOf(year, month);
		prevMonthDays = calendarMath.daysInMonth(leapYear, month - 1);
		fillCells(year, month);
	}

	/**
	 * Index of the month's last day plus 7; for example, 3 leading blanks and 31 days give 40.
	 */
	public int getLastCellIndex() {
		return leadingBlanks + daysInMonth + 7 - 1;
	}

	/** 设置显示日历的年 **/
	public void setDisplayYear(int year) {
		this.displayYear = year;
	}

	public int getDisplayYear() {
		return displayYear;
	}

	/** 设置显示日历的月 **/
	public void setDisplayMonth(int month) {
		this.displayMonth = month;
	}

	/** 获取显示日历的月 **/
	public int getDisplayMonth() {
		return displayMonth;
	}

	public int getTodayIndex() {
		return this.todayIndex;
	}

	public int getCount() {
		return dayNumbers.length;
	}

	/**
	 * Returns the cell position, not the day; getDay(position) gives the number shown.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// 通过ID实例化指定布局
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(itemLayout, null);
		}
		TextView styledTextView = (TextView) view.findViewById(R.id.day);
		// 填充所有单元格
		styledTextView.setText(String.valueOf(dayNumbers[position]));
		// 设置默认颜色
		styledTextView.setTextColor(Color.GRAY);
		// 判断是否需要加深颜色
		if ((position < daysInMonth + leadingBlanks)
				&& (position >= leadingBlanks))
			styledTextView.setTextColor(Color.BLACK);
		// 标记事件显示
		if (marks != null) {
			// marks holds Integer cell positions, and a matching cell gets the mark_on background.
			for (int i = 0; i < marks.size(); i++) {
				if (((Integer) marks.get(i)).intValue() == position)
					styledTextView.setBackgroundResource(R.drawable.mark_on);
			}
		}
		// Checked after marks, so today_bg replaces a mark on the same cell.
		if (todayIndex == position) {
			styledTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			styledTextView.setTextColor(Color.WHITE);
            styledTextView.setBackgroundResource(R.drawable.today_bg);
		}
		return view;
	}

	/**
	 * Takes today's year, month and day from the system clock; the yyyy-M-d pattern yields a
	 * 1-based month, the numbering fillCells compares against.
	 */
	private CalendarAdapter() {
		Date today = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		String nowDate = sdf.format(today);
		String todayDateInfo[] = nowDate.split("-");
		todayYear = Integer.parseInt(todayDateInfo[0]); // 年
		todayMonth = Integer.parseInt(todayDateInfo[1]); // 月
		todayDay = Integer.parseInt(todayDateInfo[2]); // 日
	}

	/** 日历适配器的公开构造函数 **/
	public CalendarAdapter(Context c, int itemLayout, int monthOffset, int yearOffset, int todayY,
			int todayM, int todayD) {
		this();
		context = c;
		calendarMath = new CalendarUtils();
		this.itemLayout = itemLayout;
		// monthOffset is added to todayM. The result is normalised to 1..12 with a carry into the
		// year. Example: todayM 11 plus monthOffset 3 gives 14, so the year is todayY + 1 and the
		// month is 2.
		int calMonth = todayM + monthOffset;
		int calYear = todayY + yearOffset;

		// A non-positive sum borrows a year; for example, todayM 1 plus monthOffset -3 gives -2,
		// so the year is todayY - 1 and the month is 10.
		if (calMonth > 0) {
			// A multiple of 12 lands on December; for example, 24 gives year todayY + 1 and month
			// 12.
			if (calMonth % 12 == 0) {
				// 月是12的整数倍
				calYear = calMonth / 12 + todayY - 1;
				calMonth = 12;
			} else {
				// 月不是12的整数倍
				calYear = calMonth / 12 + todayY;
				calMonth = calMonth % 12;
			}
		} else {
			// 计算月是负数时的情况
			calYear = todayY - 1 + calMonth / 12;

			calMonth = (calMonth % 12) + 12;

			if (calMonth % 12 == 0) {
				// 如果是12的整数倍

			}
		}
		this.year = calYear;
		this.month = calMonth;
		this.startDay = todayD;
		// 设置月份
		setMonth(this.year, this.month);
	}

}
