package com.dradalio.jzchongwubao.DogWeight;

/**
 * Keeps the dialog's selectedAge equal to the text passed to a.
 */
class AgeWheelChangeListener implements kankan.wheel.widget.e {
    final AgePickerDialog dialog;

    AgeWheelChangeListener(AgePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(String selectedText) {
        dialog.selectedAge=selectedText;
    }
}
