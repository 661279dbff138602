/*
 * Forwards a click on the fourth option button to InteligenceTestActivity.answer with "D", worth 0
 * points.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class OptionDClickListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    OptionDClickListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.answer("D");
    }
}
