/*
 * Opens a month picker anchored at the bottom of the screen; the chosen year and month are applied
 * through DatePickCallback.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dradalio.jzchongwubao.R;

class PickerClickListener implements View.OnClickListener {
	final DogAccountBookMonthDetailActivity activity;

	PickerClickListener(DogAccountBookMonthDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With no year-month data recorded, the click does nothing and no dialog is built.
		if (AccountDataUtils.getYearMonthMap().size() > 0) {
			MonthPickerDialog d = new MonthPickerDialog(activity,R.style.CustomDatePickerDialogTheme, new DatePickCallback(this), AccountDataUtils.getYearMonthMap());
			Window window = d.getWindow();
			// The window is fetched before show so the bottom gravity applies from the first
			// frame.
			window.setGravity(Gravity.BOTTOM);
			d.setCanceledOnTouchOutside(true);
			d.show();
		}
	}
}
