/*
 * Applies a month picked in the pie chart's dialog: stores it as "year-month", then reloads data
 * and redraws.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

class DatePickedCallback implements OnDatePickedListener {
    final PieviewDateClickListener owner;

    DatePickedCallback(PieviewDateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(String year, String month) {
        owner.activity.date = year + "-" + month;
        this.owner.activity.loadData();
        this.owner.activity.refresh();
    }
}
