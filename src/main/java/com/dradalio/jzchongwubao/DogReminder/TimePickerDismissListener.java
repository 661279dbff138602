/*
 * Closes the time picker from its dismiss view without reporting a time.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class TimePickerDismissListener implements View.OnClickListener{

	final TimePickerDialog dialog;

	TimePickerDismissListener(TimePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
