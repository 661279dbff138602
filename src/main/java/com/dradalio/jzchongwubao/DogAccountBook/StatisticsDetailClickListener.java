package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.view.View;

/**
 * Opens the detail screen for the label of the selected slice and the selected date. selectedIndex
 * must be a valid index into rawLabels.
 */
class StatisticsDetailClickListener implements View.OnClickListener {
    final StatisticsView view;

    StatisticsDetailClickListener(StatisticsView view) {
        this.view = view;
    }

    public void onClick(View clicked) {
        Intent intent = new Intent(this.view.context, DogAccountBookShowDetailActivity.class);
        intent.putExtra("type", this.view.rawLabels[this.view.selectedIndex]);
        intent.putExtra("date", this.view.selectedDate);
        this.view.context.startActivity(intent);
    }
}
