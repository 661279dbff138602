/*
 * Saves the setting screen's event on click; any exception from saveEvent is caught and logged at
 * info level, so the click handler never throws.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.util.Log;
import android.view.View;

class SettingSaveClickListener implements View.OnClickListener {

    final DogReminderSettingActivity activity;

    SettingSaveClickListener(DogReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        try {
            activity.saveEvent();
        } catch (Exception e) {
            Log.i("", "e:" + e);
        }
    }
}
