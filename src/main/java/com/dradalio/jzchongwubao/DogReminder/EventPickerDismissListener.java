/*
 * Closes the event picker from its dismiss view; like cancel, it reports nothing to the callback.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class EventPickerDismissListener implements View.OnClickListener{

	final EventPickerDialog dialog;

	EventPickerDismissListener(EventPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
