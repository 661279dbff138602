/*
 * Applies a year and month chosen in the month picker to the month-detail activity, reloading its
 * item grouping, list, total and calendar grid.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.widget.GridView;

import com.dradalio.chongwubao.Calendar.CalendarAdapter;
import com.dradalio.jzchongwubao.R;

class DatePickCallback implements OnDatePickedListener {
	final PickerClickListener outer;

	DatePickCallback(PickerClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onDatePicked(String year, String month) {
		// The combined "year-month" string is set first because the title, the day grouping and
		// the calendar rebuild below all read it.
		outer.activity.date = year + "-" + month;
		outer.activity.titleView.setText(outer.activity.date);
		outer.activity.itemsByDate = AccountDataUtils.groupItemsByDay(outer.activity.date);
		outer.activity.loadDates();
		outer.activity.adapter.notifyDataSetChanged();
		outer.activity.totalView.setText("￥"+outer.activity.totalAmount());
		// A new CalendarAdapter is built rather than updated; year and month must be numeric text,
		// or parseInt throws NumberFormatException.
		outer.activity.calendarAdapter = new CalendarAdapter(outer.activity, outer.activity.getResources(),
				Integer.parseInt(year), Integer.parseInt(month), 1);
		((GridView) outer.activity.headerView.findViewById(R.id.calendarGrid)).setAdapter(outer.activity.calendarAdapter);
	}
}
