package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.MotionEvent;
import android.view.View;

class SoftInputTouchListener implements View.OnTouchListener {
    final DogAccountBookItemAddActivity activity;

    SoftInputTouchListener(DogAccountBookItemAddActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN and 32 is SOFT_INPUT_ADJUST_PAN. Returning false lets the touch
        // continue to the view.
        if(event.getAction() == 0) {
            activity.getWindow().setSoftInputMode(32);
        }

        return false;
    }
}
