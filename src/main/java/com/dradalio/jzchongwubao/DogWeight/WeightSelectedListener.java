/*
 * Records a picked weight. The activity's weight field keeps the raw value, while weightText shows
 * it with kg appended, so "5" displays as "5kg".
 */
package com.dradalio.jzchongwubao.DogWeight;

class WeightSelectedListener implements WeightSelectListener {
    final WeightPickerClickListener parent;

    WeightSelectedListener(WeightPickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onWeightSelected(String currentWeight) {
        parent.activity.weightText.setText(currentWeight+"kg");
        parent.activity.weight=currentWeight;
    }
}
