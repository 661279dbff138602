/*
 * Opens the setting screen to edit the event shown on the detail screen. It passes the event under
 * the same extra key that the other paths use.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Intent;
import android.view.View;

class DetailEditClickListener implements View.OnClickListener {

    final DogReminderDetailActivity activity;

    DetailEditClickListener(DogReminderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // Open the setting screen to edit the current event.
        Intent intent = new Intent(activity, DogReminderSettingActivity.class);
        intent.putExtra("setting_def_event", activity.event);
        // Request code 101 lets the detail activity tell this result apart in onActivityResult.
        activity.startActivityForResult(intent, 101);
    }
}
