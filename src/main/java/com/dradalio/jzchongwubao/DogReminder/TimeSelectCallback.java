package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class TimeSelectCallback implements DateTimeSelectListener {

    final DogReminderActivity activity;
    final TextView timeView;
    final CalendarFragment controller;
    final TextView repeatView;

    TimeSelectCallback(DogReminderActivity activity, TextView time, CalendarFragment cal, TextView repeat) {
        this.activity = activity;
        this.timeView = time;
        this.controller = cal;
        this.repeatView = repeat;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        timeView.setText(start + " - " + end);
        controller.setHintVisibility(View.GONE);
    }

    @Override
    public void onDateChanged(View view, int yearSpinnerValue, int monSpinnerValue, int selectedYear, int selectedMon, int selectedDay) {
        // The repeat view is shown only when the two spinner values differ.
        if (yearSpinnerValue != monSpinnerValue)
            repeatView.setVisibility(View.VISIBLE);
        else
            repeatView.setVisibility(View.GONE);

        // yyyy年MM月dd日
        Calendar dateCal = Calendar.getInstance();
        dateCal.set(selectedYear, selectedMon, selectedDay);
        dateCal.set(Calendar.YEAR, selectedYear);
        // selectedMon is taken as 1-based, so 3 becomes index 2; this replaces the month set just
        // above.
        dateCal.set(Calendar.MONTH, selectedMon - 1);
        dateCal.set(Calendar.DAY_OF_MONTH, selectedDay);

        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        // Overwrites the activity's date, which SettingOpenClickListener passes on.
        activity.todayDate = df.format(dateCal.getTime());
    }
}
