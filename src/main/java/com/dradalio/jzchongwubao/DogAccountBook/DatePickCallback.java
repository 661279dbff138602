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
	public void onDatePicked(String firstValue, String secondValue) {
		outer.activity.date = firstValue + "-" + secondValue;
		outer.activity.titleView.setText(outer.activity.date);
		outer.activity.itemsByDate = AccountDataUtils.groupItemsByDay(outer.activity.date);
		outer.activity.loadDates();
		outer.activity.adapter.notifyDataSetChanged();
		outer.activity.totalView.setText("￥"+outer.activity.totalAmount());
		outer.activity.calendarAdapter = new CalendarAdapter(outer.activity, outer.activity.getResources(),
				Integer.parseInt(firstValue), Integer.parseInt(secondValue), 1);
		((GridView) outer.activity.headerView.findViewById(R.id.calendarGrid)).setAdapter(outer.activity.calendarAdapter);
	}
}
