package com.dradalio.jzchongwubao.DogWeight;

/**
 * Keeps the dialog's selectedAge equal to the text passed to onSelect.
 */
class AgeWheelChangeListener implements kankan.wheel.widget.OnSelectListener {
    final AgePickerDialog dialog;

    AgeWheelChangeListener(AgePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(String selectedText) {
        dialog.selectedAge=selectedText;
    }
}
