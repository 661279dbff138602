/*
 * Dismisses its DatePickerDialog on click and, like the cancel listener, reports no date.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class DatePickerDismissListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    DatePickerDismissListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
