/*
 * Closes the DogReminderActivity it was built with whenever the view it listens on is clicked.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class ActivityFinishClickListener implements View.OnClickListener {

    final DogReminderActivity activity;

    ActivityFinishClickListener(DogReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
