/*
 * Stores the month picked on the second wheel, so OK sends it together with the year.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import kankan.wheel.widget.OnSelectListener;

class SecondPickerChangeListener implements OnSelectListener {
    final MonthPickerDialog dialog;

    SecondPickerChangeListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(String selected) {
        this.dialog.selectedSecond = selected;
    }
}
