/*
 * Forwards a click on the first option button to InteligenceTestActivity.answer with "A", worth 3
 * points.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class OptionAClickListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    OptionAClickListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.answer("A");
    }
}
