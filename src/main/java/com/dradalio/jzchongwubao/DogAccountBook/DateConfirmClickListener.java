/*
 * Turns the confirm tap into the dialog's result: the picked day goes back to the caller as the
 * "date" extra, and the dialog closes.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.view.View;

/**
 * Returns the picked day as "date" ("yyyy-M-d", month 1-based) under result code 16.
 */
class DateConfirmClickListener implements View.OnClickListener {
	final DogAccountBookItemAddDateDialogActivity activity;

	DateConfirmClickListener(DogAccountBookItemAddDateDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		// DatePicker months start at 0, so 1 is added; month index 0, day 5 ends in "-1-5", with
		// no zero padding.
		intent.putExtra("date", activity.datePicker.getYear() + "-"
				+ (activity.datePicker.getMonth() + 1) + "-"
				+ activity.datePicker.getDayOfMonth());
		activity.setResult(16, intent);
		activity.finish();
	}
}
