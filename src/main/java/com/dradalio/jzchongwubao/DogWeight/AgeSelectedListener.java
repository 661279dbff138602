package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;

class AgeSelectedListener implements AgeSelectCallback {
    final AgePickerClickListener parent;

    AgeSelectedListener(AgePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
        public void onAgeSelected(String currentAge) {
        Log.d("当前年龄", currentAge);
        parent.activity.ageText.setText(currentAge);
        // Adults map to "11"; any other label keeps its number of months, e.g. "10个月" gives
        // "10".
        if(("成年").equals(currentAge))parent.activity.age="11";
        else parent.activity.age=currentAge.substring(0,currentAge.indexOf("个月"));
        }
}
