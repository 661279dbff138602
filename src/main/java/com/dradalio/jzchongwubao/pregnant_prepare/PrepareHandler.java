package com.dradalio.jzchongwubao.pregnant_prepare;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the running count that ProgressThread posts: what 1 with arg1 from 0 to count-1, so the
 * count text ends on the day's value.
 */
class PrepareHandler extends Handler {
    
    final PreparePregnant activity;

    PrepareHandler(PreparePregnant preparePregnant) {
        activity = preparePregnant;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.countText.setText(String.valueOf(msg.arg1 + 1));
        }
    }
}
