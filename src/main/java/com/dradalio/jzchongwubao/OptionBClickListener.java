/*
 * Forwards a click on the second option button to InteligenceTestActivity.answer with "B", worth 2
 * points.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class OptionBClickListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    OptionBClickListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.answer("B");
    }
}
