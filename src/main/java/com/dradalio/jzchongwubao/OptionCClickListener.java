/*
 * Forwards a click on the third option button to InteligenceTestActivity.answer with "C", worth 1
 * point.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class OptionCClickListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    OptionCClickListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.answer("C");
    }
}
