/*
 * When the year wheel changes, loads that year's months into the second wheel in sorted order and
 * resets the month selection to the first one.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import java.util.ArrayList;
import java.util.Collections;

import kankan.wheel.widget.OnSelectListener;

class FirstPickerChangeListener implements OnSelectListener {
    final MonthPickerDialog dialog;

    FirstPickerChangeListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(String selected) {
        this.dialog.selectedFirst = selected;
        // This is the map's own list, so the sort below also reorders it inside dateMap.
        this.dialog.secondItems = (ArrayList)this.dialog.dateMap.get(selected);
        Collections.sort(this.dialog.secondItems);
        this.dialog.secondPicker.setItems(this.dialog.secondItems);
        // The year's month list must be non-empty, or get(0) throws.
        this.dialog.selectedSecond = (String)this.dialog.secondItems.get(0);
        this.dialog.secondPicker.setCurrentIndex(0);
    }
}
