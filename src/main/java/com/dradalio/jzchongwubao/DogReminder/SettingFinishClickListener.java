/*
 * Closes the DogReminderSettingActivity it was built with whenever its view is clicked.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class SettingFinishClickListener implements View.OnClickListener {

    final DogReminderSettingActivity activity;

    SettingFinishClickListener(DogReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
