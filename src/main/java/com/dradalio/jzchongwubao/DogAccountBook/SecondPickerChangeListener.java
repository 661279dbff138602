package com.dradalio.jzchongwubao.DogAccountBook;

import kankan.wheel.widget.e;

/**
 * Records the second wheel's current value for the confirm button to report.
 */
class SecondPickerChangeListener implements e {
    final MonthPickerDialog dialog;

    SecondPickerChangeListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(String selected) {
        this.dialog.selectedSecond = selected;
    }
}
