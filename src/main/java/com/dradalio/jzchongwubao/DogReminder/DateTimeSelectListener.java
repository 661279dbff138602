package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

/**
 * Receives range and date changes from a date and time selector.
 */
public interface DateTimeSelectListener {
    void onRangeChanged(int startValue, int endValue);
    void onDateChanged(View view, int yearSpinnerValue, int monSpinnerValue, int selectedYear, int selectedMon, int selectedDay);
}
