/*
 * Opens the age picker. Each click builds a new AgePickerDialog wired to an AgeSelectedListener,
 * pins its window to the bottom of the screen, lets an outside touch cancel it, and shows it.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.Gravity;
import android.view.View;

import com.dradalio.jzchongwubao.R;

class AgePickerClickListener implements View.OnClickListener {
    final JZWeightActivity activity;

    AgePickerClickListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AgePickerDialog agePickerDialog=new AgePickerDialog(activity,R.style.DialogStyle,new AgeSelectedListener(this));
        agePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        agePickerDialog.setCanceledOnTouchOutside(true);
        agePickerDialog.show();
    }
}
