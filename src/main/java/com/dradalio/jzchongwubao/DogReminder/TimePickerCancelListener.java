/*
 * Closes the time picker from its cancel button without reporting a time.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class TimePickerCancelListener implements View.OnClickListener{

	final TimePickerDialog dialog;

	TimePickerCancelListener(TimePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
