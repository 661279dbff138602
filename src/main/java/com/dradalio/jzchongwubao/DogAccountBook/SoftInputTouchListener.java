/*
 * On each press, switches the add screen's keyboard mode to pan, so the window shifts rather than
 * resizes when the keyboard appears.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class SoftInputTouchListener implements View.OnTouchListener {
    final DogAccountBookItemAddActivity activity;

    SoftInputTouchListener(DogAccountBookItemAddActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the touch continue to the view.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        return false;
    }
}
