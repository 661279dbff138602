/*
 * Turns the hour and minute sent by TimePickerConfirmListener into HH:mm text and shows it in the
 * timeView of the owner's activity; hour 9 and minute 5 show as 09:05.
 */
package com.dradalio.jzchongwubao.DogReminder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class TimeSetCallback implements ResultCallback {

	final TimePickerClickListener owner;

	TimeSetCallback(TimePickerClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object... values) {
		int hour = (Integer) values[0];
		int minute = (Integer) values[1];
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		DateFormat format = new SimpleDateFormat("HH:mm");
		String time = format.format(calendar.getTime());
		owner.activity.timeView.setText(time);
	}
}
