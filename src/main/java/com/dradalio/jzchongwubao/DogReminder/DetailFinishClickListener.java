/*
 * Closes the DogReminderDetailActivity it was built with whenever its view is clicked.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DetailFinishClickListener implements View.OnClickListener {

    final DogReminderDetailActivity activity;

    DetailFinishClickListener(DogReminderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
