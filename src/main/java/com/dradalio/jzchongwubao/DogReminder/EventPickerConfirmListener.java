/*
 * Closes the event picker and passes the event at the wheel's selected index to the callback as a
 * one-element array; with no callback set, nothing is reported.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class EventPickerConfirmListener implements View.OnClickListener{
	final EventPickerDialog dialog;

	EventPickerConfirmListener(EventPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(dialog.events == null || dialog.callback == null) return;
		ReminderEvent event = (ReminderEvent) dialog.events.get(dialog.selectedIndex);
		dialog.callback.onResult(new ReminderEvent[]{event});
	}
}
