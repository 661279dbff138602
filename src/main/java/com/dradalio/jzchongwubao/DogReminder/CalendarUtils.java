/*
 * Calendar helpers for 1-based months; the last results are also kept in fields.
 */
package com.dradalio.jzchongwubao.DogReminder;

import java.util.Calendar;

public class CalendarUtils {
	private int daysInMonth = 0;
	private int firstWeekday = 0;

	public int firstWeekdayOf(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, 1);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this returns 0 for Sunday
		// through 6 for Saturday.
		firstWeekday = cal.get(Calendar.DAY_OF_WEEK) -1;
		return firstWeekday;
	}

	/**
	 * A month outside 1 to 12 returns the previous result unchanged, or 0 on a fresh instance.
	 */
	public int daysInMonth(boolean isLeap, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			daysInMonth = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysInMonth = 30;
			break;
		case 2:
			if (isLeap)
				daysInMonth = 29;
			else
				daysInMonth = 28;
			break;
		}
		return daysInMonth;
	}
	
	public boolean isLeapYear(int y) {
		// Gregorian rule: 2000 is leap, 1900 is not, 1996 is.
		return (((y % 100 == 0) && (y % 400 == 0)) || ((y % 100 != 0) && (y % 4 == 0)));
	}
}
