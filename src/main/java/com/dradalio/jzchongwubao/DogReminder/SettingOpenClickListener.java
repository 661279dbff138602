/*
 * On click, opens the setting screen with a new, empty event whose date is the activity's
 * todayDate.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Intent;
import android.view.View;

class SettingOpenClickListener implements View.OnClickListener {

    final DogReminderActivity activity;

    SettingOpenClickListener(DogReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        ReminderEvent event = new ReminderEvent();
        // todayDate holds the current day unless a calendar cell was picked, so the new event
        // starts on the date shown.
        event.setDate(activity.todayDate);

        Intent intent = new Intent(activity, DogReminderSettingActivity.class);
        intent.putExtra("setting_def_event", event);
        activity.startActivity(intent);
    }
}
