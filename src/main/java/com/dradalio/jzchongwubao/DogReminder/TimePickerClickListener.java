/*
 * On click, opens a TimePickerDialog over the setting activity and attaches a TimeSetCallback for
 * the picked time.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class TimePickerClickListener implements View.OnClickListener {

    final DogReminderSettingActivity activity;

    TimePickerClickListener(DogReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        TimePickerDialog dlg = new TimePickerDialog(activity);
        dlg.show();
        TimeSetCallback callback = new TimeSetCallback(this);
        dlg.setListener(callback);
    }
}
