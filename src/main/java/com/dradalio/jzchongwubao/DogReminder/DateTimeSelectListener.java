/*
 * Callback for a change of the shown year and month, and for a picked day cell together with
 * today's cell index.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

public interface DateTimeSelectListener {
    void onRangeChanged(int year, int month);
    void onDateChanged(View view, int todayIndex, int position, int selectedYear, int selectedMon, int selectedDay);
}
