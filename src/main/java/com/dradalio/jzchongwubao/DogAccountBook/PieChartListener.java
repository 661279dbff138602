/*
 * Receives pie chart slice changes, with the slice's label and share, and resets.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface PieChartListener {
    void onSliceChanged(PieChartView chart, int index, String label, float percent, float ratio, boolean isOverflow, float duration);

    void onReset();
}
