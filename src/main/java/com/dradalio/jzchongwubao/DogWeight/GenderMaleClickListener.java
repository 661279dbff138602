package com.dradalio.jzchongwubao.DogWeight;

import android.graphics.Color;
import android.view.View;

class GenderMaleClickListener implements View.OnClickListener {
    final JZWeightActivity activity;

    GenderMaleClickListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // sexText becomes the highlighted option and heightText the plain one; sexCode 0 records
        // this choice.
        activity.sexText.setTextColor(0xffffffff);
        activity.sexText.setBackgroundResource(2130837748);
        activity.heightText.setTextColor(Color.argb(255,47,47,47));
        activity.heightText.setBackgroundResource(2130837745);
        activity.sexCode=0;
    }
}
