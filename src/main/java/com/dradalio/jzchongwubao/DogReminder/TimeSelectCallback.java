/*
 * Reacts to the calendar on the main reminder screen. A month change writes the year and month
 * into the title and hides the hint. A picked day shows or hides the date label and stores the day
 * in todayDate, which SettingOpenClickListener gives to a new event.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class TimeSelectCallback implements DateTimeSelectListener {

    final DogReminderActivity activity;
    final TextView titleView;
    final CalendarFragment controller;
    final TextView dateView;

    TimeSelectCallback(DogReminderActivity activity, TextView title, CalendarFragment cal, TextView date) {
        this.activity = activity;
        this.titleView = title;
        this.controller = cal;
        this.dateView = date;
    }

    @Override
    public void onRangeChanged(int year, int month) {
        // Year and month are shown as passed in, so month 5 appears as "- 5" with no zero padding.
        titleView.setText(year + " - " + month);
        controller.setHintVisibility(View.GONE);
    }

    @Override
    public void onDateChanged(View view, int todayIndex, int position, int selectedYear, int selectedMon, int selectedDay) {
        // The date view is shown only when the picked cell is not today's.
        if (todayIndex != position)
            dateView.setVisibility(View.VISIBLE);
        else
            dateView.setVisibility(View.GONE);

        // yyyy年MM月dd日
        Calendar dateCal = Calendar.getInstance();
        // The three-argument set is overridden by the next three lines. They treat selectedMon as
        // one-based and subtract 1 for Calendar, so selectedMon 3 sets MONTH 2 and formats as MM
        // 03.
        dateCal.set(selectedYear, selectedMon, selectedDay);
        dateCal.set(Calendar.YEAR, selectedYear);
        dateCal.set(Calendar.MONTH, selectedMon - 1);
        dateCal.set(Calendar.DAY_OF_MONTH, selectedDay);

        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        activity.todayDate = df.format(dateCal.getTime());
    }
}
