/*
 * Restarts the test from the result screen. It zeroes lastScore, totalScore and questionIndex,
 * then restores the question layout and calls bindViews, since the earlier views were replaced by
 * the result layout.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class RestartTestListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    RestartTestListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lastScore = 0;
        activity.totalScore = 0;
        activity.questionIndex = 0;
        activity.setContentView(R.layout.activity_inteligence_test);
        activity.bindViews();
    }
}
