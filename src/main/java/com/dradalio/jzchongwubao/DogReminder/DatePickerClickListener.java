/*
 * On click, opens a DatePickerDialog over the setting activity and attaches a DateSetCallback for
 * the date.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DatePickerClickListener implements View.OnClickListener {

    final DogReminderSettingActivity activity;

    DatePickerClickListener(DogReminderSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        DatePickerDialog dlg = new DatePickerDialog(activity);
        // DatePickerConfirmListener reads dateListener only at click time, so setting it after
        // show still takes effect.
        dlg.show();
        DateSetCallback callback = new DateSetCallback(this);
        // The chosen date arrives through DateSetCallback and is shown in dateView.
        dlg.setDateListener(callback);
    }
}
