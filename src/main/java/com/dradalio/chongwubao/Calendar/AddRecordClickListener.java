package com.dradalio.chongwubao.Calendar;

import android.view.View;

/**
 * Asks the caller to add a bill on its current day (result 20) and closes the calendar.
 */
class AddRecordClickListener implements View.OnClickListener {
	final CalendarActivity activity;

	AddRecordClickListener(CalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(20);
		activity.finish();
	}
}
