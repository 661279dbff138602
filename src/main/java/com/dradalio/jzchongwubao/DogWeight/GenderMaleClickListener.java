package com.dradalio.jzchongwubao.DogWeight;

import android.graphics.Color;
import android.view.View;

import com.dradalio.jzchongwubao.R;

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
        activity.sexText.setBackgroundResource(R.drawable.weight_male_checked);
        activity.heightText.setTextColor(Color.argb(255,47,47,47));
        activity.heightText.setBackgroundResource(R.drawable.weight_female_normal);
        activity.sexCode=0;
    }
}
