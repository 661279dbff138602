/*
 * Click handler for the statistics view that does nothing when clicked.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;

class StatisticsNoopClickListener implements View.OnClickListener {

    final StatisticsView view;

    StatisticsNoopClickListener(StatisticsView view) {
        this.view = view;
    }

    public void onClick(View clicked) {
    }
}
