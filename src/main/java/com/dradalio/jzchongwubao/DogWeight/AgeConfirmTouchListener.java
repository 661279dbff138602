/*
 * Confirms the age picker: any touch on the select view hands the dialog's current selectedAge to
 * its callback, then closes the dialog without consuming the touch.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.MotionEvent;
import android.view.View;

class AgeConfirmTouchListener implements View.OnTouchListener {
    final AgePickerDialog dialog;

    AgeConfirmTouchListener(AgePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dialog.callback.onAgeSelected(dialog.selectedAge);
        dialog.dismiss();
        return false;
    }
}
