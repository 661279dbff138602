/*
 * Finishes the reminder alert activity whenever its dialog is dismissed, including after either
 * button is pressed.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.DialogInterface;

class DismissAlarmListener implements DialogInterface.OnDismissListener {

	final NotificationActivity activity;

	DismissAlarmListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
