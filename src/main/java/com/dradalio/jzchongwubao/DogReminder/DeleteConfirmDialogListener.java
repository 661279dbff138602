/*
 * Acts on the choice made in the delete dialog of the detail screen. Index 0 removes the shown
 * event, index 1 removes every stored event, and any other index removes nothing. Each removal
 * first cancels the event's notification and alarm, then drops the event from EventManager.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

class DeleteConfirmDialogListener implements DialogInterface.OnClickListener {

    final DogReminderDetailActivity activity;

    DeleteConfirmDialogListener(DogReminderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        if (0 == index) {
            Toast.makeText(activity.getApplicationContext(), R.string.succ_remove_event, Toast.LENGTH_SHORT).show();

            // All three calls use the same notification id as their key.
            ReminderUtils.cancelNotification(activity.getApplicationContext(), activity.event.getNotificationId());
            ReminderUtils.cancelAlarm(activity.getApplicationContext(), activity.event.getNotificationId());
            EventManager.getInstance(activity.getApplicationContext()).removeEvent(activity.event.getNotificationId());
        } else if (1 == index) {
            ArrayList<ReminderEvent> usrEvents = (ArrayList<ReminderEvent>) EventManager.getInstance(activity.getApplicationContext()).getEvents();
            for (ReminderEvent e : usrEvents) {
                ReminderUtils.cancelNotification(activity.getApplicationContext(), e.getNotificationId());
                ReminderUtils.cancelAlarm(activity.getApplicationContext(), e.getNotificationId());
                EventManager.getInstance(activity.getApplicationContext()).removeEvent(e.getNotificationId());
            }

            Toast.makeText(activity.getApplicationContext(), R.string.succ_clear_event, Toast.LENGTH_SHORT).show();
        }

        // Runs for every index, including those with no action, so the detail screen always
        // closes.
        activity.finish();
    }
}
