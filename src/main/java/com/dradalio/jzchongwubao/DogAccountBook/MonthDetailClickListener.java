/*
 * Opens the month detail screen with request code 14, passing the day currently shown as "date".
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MonthDetailClickListener implements View.OnClickListener {
    final DogAccountBookActivity activity;

    MonthDetailClickListener(DogAccountBookActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, DogAccountBookMonthDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("date", activity.currentDate);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 14);
    }
}
