/*
 * Receives year, month and day from the date dialog and writes them as a formatted date into the
 * setting activity's dateView.
 */
package com.dradalio.jzchongwubao.DogReminder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateSetCallback implements ResultCallback
{
    final DatePickerClickListener parent;
    DateSetCallback(DatePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object... results) {
        int year = (Integer) results[0];
        int month = (Integer) results[1];
        int day = (Integer) results[2];

        // yyyy年MM月dd日
        Calendar dateCal = Calendar.getInstance();
        // The month stays zero-based, as Calendar expects, so a picker month of 0 formats as MM
        // 01.
        dateCal.set(year, month, day);

        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        String lastDate = df.format(dateCal.getTime());
        parent.activity.dateView.setText(lastDate);
    }
};
