/*
 * Handles the backspace key of the DosageInputDialog keypad. On each press it removes the last
 * character of host.prefix and shows the shortened text in host.headerView.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 删除键的触碰处理类
 */
class TouchBackspaceListener implements View.OnTouchListener {
    final DosageInputDialog host;

    TouchBackspaceListener(DosageInputDialog host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("点击", "点击返回键盘");
            // Text of length 0 or 1 becomes empty: "1" gives "" and "12." gives "12".
            if (host.prefix.length() >= 2) {
                host.prefix = (String) host.prefix.subSequence(0, host.prefix.length() - 1);
            } else {
                host.prefix = "";
            }
            host.headerView.setText(host.prefix);
        }
        return false;
    }
}
