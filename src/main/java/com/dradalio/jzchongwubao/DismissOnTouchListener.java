/*
 * Dismisses the given WelcomeDialog as soon as a finger goes down on the view, and returns false
 * so the view's own touch and click handling still runs.
 */
package com.dradalio.jzchongwubao;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {

    final WelcomeDialog dialog;

    DismissOnTouchListener(WelcomeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            dialog.dismiss();
        }
        return false;
    }
}
