/*
 * On click, dismisses the dialog and passes the picker's year, zero-based month and day of month
 * to the date listener, if one is set.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DatePickerConfirmListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    DatePickerConfirmListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.dateListener != null) {
            // DateSetCallback reads these in this order, from results[0] to results[2].
            dialog.dateListener.onResult(new Integer[] {dialog.datePicker.getYear(), dialog.datePicker.getMonth(), dialog.datePicker.getDayOfMonth()});
        }
    }
}
