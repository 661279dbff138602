package com.dradalio.jzchongwubao.DogWeight;

import android.graphics.Color;
import android.view.View;

class GenderFemaleClickListener implements View.OnClickListener {
    final JZWeightActivity activity;

    GenderFemaleClickListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This mirrors the male listener: heightText is highlighted, sexText is plain, and sexCode
        // becomes 1.
        activity.heightText.setTextColor(0xffffffff);
        activity.heightText.setBackgroundResource(2130837744);
        activity.sexText.setTextColor(Color.argb(255,47,47,47));
        activity.sexText.setBackgroundResource(2130837749);
        activity.sexCode=1;
    }
}
