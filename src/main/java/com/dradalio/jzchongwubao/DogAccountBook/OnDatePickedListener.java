/*
 * Receives the year and month chosen in the month picker.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface OnDatePickedListener {
    void onDatePicked(String year, String month);
}
