/*
 * Closes the event picker dialog from its cancel button without calling the result callback.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class EventPickerCancelListener implements View.OnClickListener {

	final EventPickerDialog dialog;

	EventPickerCancelListener(EventPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
