/*
 * Closes the month picker on any touch of cancel. Returning false leaves the event to the view.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final MonthPickerDialog dialog;

    DismissOnTouchListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    public boolean onTouch(View view, MotionEvent event) {
        dialog.dismiss();
        return false;
    }
}
