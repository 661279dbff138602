/*
 * Dismisses its DatePickerDialog on click without calling the date listener, so no date is
 * reported.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DatePickerCancelListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    DatePickerCancelListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
