/*
 * Returns a tapped calendar day to the caller. It builds "year-month-day" from the adapter's year
 * and month and from the cell text. It then sets that string as "date" with result code 16 and
 * closes the calendar.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dradalio.chongwubao.Calendar.CalendarActivity;

public class MonthDetailItemClickListener implements AdapterView.OnItemClickListener {
    final CalendarActivity activity;

    public MonthDetailItemClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int startPosition = activity.calendarAdapter.getStartPosition();
        int endPosition = activity.calendarAdapter.getEndPosition();
        // Accepts positions from startPosition - 7 through endPosition - 7. For example, with
        // start 10 and end 40, positions 3 to 33 pass and 34 is ignored.
        if(startPosition <= position + 7 && position <= endPosition - 7) {
            // Only the cell text before the first "." is used as the day.
            String day = activity.calendarAdapter.getItemText(position).split("\\.")[0];
            String year = activity.calendarAdapter.getYear();
            String month = activity.calendarAdapter.getMonth();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            StringBuilder builder = (new StringBuilder()).append(year).append("-").append(month).append("-");
            bundle.putString("date", builder.append(day).toString());
            intent.putExtras(bundle);
            activity.setResult(16, intent);
            activity.finish();
        }

    }
}
