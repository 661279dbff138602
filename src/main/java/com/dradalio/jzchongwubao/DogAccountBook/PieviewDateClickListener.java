/*
 * Opens the month picker at the bottom of the pie chart screen, listing the years and months that
 * have bills. When there are no bills nothing opens, because the dialog needs at least one year.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.Gravity;
import android.view.View;

import com.dradalio.jzchongwubao.R;

class PieviewDateClickListener implements View.OnClickListener {
    final DogAccountBookPieviewActivity activity;

    PieviewDateClickListener(DogAccountBookPieviewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if(AccountDataUtils.getYearMonthMap().size() > 0) {
            MonthPickerDialog dialog = new MonthPickerDialog(activity, R.style.Transparent, new DatePickedCallback(this), AccountDataUtils.getYearMonthMap());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

    }
}
