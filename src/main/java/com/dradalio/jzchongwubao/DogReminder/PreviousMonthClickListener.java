/*
 * Moves the calendar fragment back one month on click.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {

    final CalendarFragment controller;

    PreviousMonthClickListener(CalendarFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View v) {
        controller.previousMonth();

    }
}
