package com.dradalio.jzchongwubao.DogAccountBook;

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
	}
}
