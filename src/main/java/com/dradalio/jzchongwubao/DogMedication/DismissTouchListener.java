/*
 * Closes the item picker when its root view receives ACTION_DOWN. Returning false leaves the event
 * unconsumed.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {

    private final ItemPickerDialog dialog;

    DismissTouchListener(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            dialog.dismiss();
        }
        return false;
    }
}
