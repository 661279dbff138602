/*
 * Positive-button handler of the reminder alert. It opens DogReminderDetailActivity with the event
 * under "setting_def_event", then removes the event's system notification by its notificationId.
 * Closing the activity is left to the dialog's dismiss listener.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmAlarmListener implements DialogInterface.OnClickListener{

	final NotificationActivity activity;
	final ReminderEvent event;
	
	ConfirmAlarmListener(NotificationActivity activity,ReminderEvent event){
		this.activity = activity;
		this.event = event;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity,DogReminderDetailActivity.class);
		intent.putExtra("setting_def_event", event);
		activity.startActivity(intent);
		ReminderUtils.cancelNotification(activity.getApplicationContext(), event.getNotificationId());
	}
}
