/*
 * When OK is touched, sends the current year and month to the dialog's listener and closes the
 * dialog. Returning false leaves the event to the view.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PickerConfirmTouchListener implements View.OnTouchListener {

    final MonthPickerDialog dialog;

    PickerConfirmTouchListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.dialog.listener.onDatePicked(this.dialog.selectedFirst, this.dialog.selectedSecond);
        Log.d("当前防滑日期", this.dialog.selectedFirst + "==" + this.dialog.selectedSecond);
        this.dialog.dismiss();
        return false;
    }
}
