/*
 * Switches the weight form's gender toggle to female on click. Both views are restyled so the
 * female one looks selected, and the choice is stored in the activity's sexCode field. Repeated
 * clicks just reapply the same state.
 */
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
        // This mirrors the male listener: femaleText is highlighted, maleText is plain, and sexCode
        // becomes 1.
        activity.femaleText.setTextColor(0xffffffff);
        activity.femaleText.setBackgroundResource(R.drawable.weight_female_checked);
        activity.maleText.setTextColor(Color.argb(255,47,47,47));
        activity.maleText.setBackgroundResource(R.drawable.weight_male_normal);
        activity.sexCode=1;
    }
}
