package com.dradalio.jzchongwubao.DogWeight;

import android.graphics.Color;
import android.view.View;

import com.dradalio.jzchongwubao.R;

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
        activity.heightText.setBackgroundResource(R.drawable.weight_female_checked);
        activity.sexText.setTextColor(Color.argb(255,47,47,47));
        activity.sexText.setBackgroundResource(R.drawable.weight_male_normal);
        activity.sexCode=1;
    }
}
