package com.dradalio.chongwubao.Calendar;

import android.content.Context;
import android.content.res.Resources;

import com.dradalio.jzchongwubao.R;

/**
 * The reminders' month grid (42 cells, 6 rows of 7) showing the given month of the given year, with
 * the lookups the account book calls. Dates are "yyyy-M-d" without padding.
 */
public class CalendarAdapter extends com.dradalio.jzchongwubao.DogReminder.CalendarAdapter {

	public CalendarAdapter(Context context, Resources res, int year, int month, int day) {
		// No month or year offset, so the grid shows that month of that year.
		super(context, R.layout.calendar_day_item, 0, 0, year, month, day);
	}

	/** Position of the month's first day, shifted by one row of 7. **/
	public int getStartPosition() {
		return getFirstCellIndex();
	}

	/** Position of the month's last day, shifted by one row of 7. **/
	public int getEndPosition() {
		return getLastCellIndex();
	}

	public String getYear() {
		return String.valueOf(getDisplayYear());
	}

	public String getMonth() {
		return String.valueOf(getDisplayMonth());
	}

	public String getItemText(int position) {
		return String.valueOf(getDay(position));
	}

	/**
	 * The tapped day as "yyyy-M-d", or "" for a cell of the previous or next month.
	 */
	public String getDateByClickItem(int position) {
		if (position < getStartPosition() - 7 || position > getEndPosition() - 7) {
			return "";
		}
		return getYear() + "-" + getMonth() + "-" + getItemText(position);
	}
}
