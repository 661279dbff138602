/*
 * Closes the age picker dialog on any touch of its view, returning false so the touch is not
 * consumed.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.MotionEvent;
import android.view.View;

class DialogDismissTouchListener implements View.OnTouchListener {
    final AgePickerDialog dialog;

    DialogDismissTouchListener(AgePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dialog.dismiss();
        return false;
    }
}
