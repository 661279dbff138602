/*
 * Moves the calendar fragment forward one month on click.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {

    final CalendarFragment controller;

    NextMonthClickListener(CalendarFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View v) {
        controller.nextMonth();

    }
}
