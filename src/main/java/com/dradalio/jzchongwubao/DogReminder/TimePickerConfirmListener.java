/*
 * Reports the picker's hour, 0 to 23 in its 24-hour view, and minute as two Integers to the
 * dialog's listener, then closes the dialog.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class TimePickerConfirmListener implements View.OnClickListener{

	final TimePickerDialog dialog;

	TimePickerConfirmListener(TimePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if(dialog.listener != null){
			dialog.listener.onResult(new Integer[]{dialog.timePicker.getCurrentHour(),dialog.timePicker.getCurrentMinute()});
		}
		dialog.dismiss();
	}
}
