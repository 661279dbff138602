/*
 * Forwards a click to the detail activity's showDeleteDialog, which does all of the work.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DetailActionClickListener implements View.OnClickListener {

    final DogReminderDetailActivity activity;

    DetailActionClickListener(DogReminderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        activity.showDeleteDialog();
    }
}
