/*
 * Opens an EventPickerDialog over the setting activity on click and attaches a
 * RepeatSelectCallback for the chosen event.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class RepeatPickerClickListener implements View.OnClickListener {

    final DogReminderSettingActivity activity;

    RepeatPickerClickListener(DogReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        EventPickerDialog dlg = new EventPickerDialog(activity);
        dlg.show();
        RepeatSelectCallback callback = new RepeatSelectCallback(this);
        dlg.setCallback(callback);
    }
}
