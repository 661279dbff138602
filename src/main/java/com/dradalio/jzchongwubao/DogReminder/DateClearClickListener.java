/*
 * Clears the date picked on the main reminder screen. It resets the calendar fragment, hides the
 * date label and sets the activity's todayDate back to the current day.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateClearClickListener implements View.OnClickListener {

    final CalendarFragment controller;
    final TextView dateView;
    final DogReminderActivity activity;

    DateClearClickListener(DogReminderActivity activity, CalendarFragment cal, TextView date) {
        this.activity = activity;
        this.controller = cal;
        this.dateView = date;
    }

    @Override
    public void onClick(final View v) {
        controller.reset();
        dateView.setVisibility(View.GONE);

        // The pattern matches the one TimeSelectCallback writes, so todayDate has one format
        // whichever listener set it.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        activity.todayDate = df.format(calendar.getTime());
    }
}
