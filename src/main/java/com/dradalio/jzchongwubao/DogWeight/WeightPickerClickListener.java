/*
 * Opens the weight picker only once a breed has been chosen, and otherwise shows a toast asking
 * for the breed first. The dialog sits at the bottom of the screen, closes on an outside touch and
 * starts at the activity's weightFactor. It reports the chosen value to a WeightSelectedListener.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dradalio.jzchongwubao.R;

class WeightPickerClickListener implements View.OnClickListener {
    final JZWeightActivity activity;

    WeightPickerClickListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if("".equals(activity.nameText.getText())){
            Toast toast = Toast.makeText(activity, "先选择狗狗品种", 1000);
            toast.show();
        }else{
            WeightRateDialog weightPicker = new WeightRateDialog(activity,R.style.DialogStyle,new WeightSelectedListener(this));
            weightPicker.getWindow().setGravity(Gravity.BOTTOM);
            weightPicker.setCanceledOnTouchOutside(true);
            weightPicker.setCurrentRate(this.activity.weightFactor);
            weightPicker.show();
        }
    }
}
