/*
 * Switches the weight form's gender toggle to male on click. maleText gets white text and its
 * checked background, while femaleText goes back to dark gray text and its normal background.
 * Clicking again just reapplies the same state.
 */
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
        // maleText becomes the highlighted option and femaleText the plain one; sexCode 0 records
        // this choice.
        activity.maleText.setTextColor(0xffffffff);
        activity.maleText.setBackgroundResource(R.drawable.weight_male_checked);
        activity.femaleText.setTextColor(Color.argb(255,47,47,47));
        activity.femaleText.setBackgroundResource(R.drawable.weight_female_normal);
        activity.sexCode=0;
    }
}
