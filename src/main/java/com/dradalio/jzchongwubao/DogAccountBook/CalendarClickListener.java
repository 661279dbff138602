/*
 * Opens the calendar screen with request code 13, passing the day currently shown as "date". The
 * calendar's item listener sends the chosen day back with result code 16.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradalio.chongwubao.Calendar.CalendarActivity;

class CalendarClickListener implements View.OnClickListener {
    final DogAccountBookActivity activity;

    CalendarClickListener(DogAccountBookActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("date", activity.currentDate);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 13);
    }
}
