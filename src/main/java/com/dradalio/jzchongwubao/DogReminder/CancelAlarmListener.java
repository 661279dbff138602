/*
 * Closes the reminder alert activity when the dialog's negative button is pressed, so no empty
 * screen is left behind.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.DialogInterface;

class CancelAlarmListener implements DialogInterface.OnClickListener {

	final NotificationActivity activity;

	CancelAlarmListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
