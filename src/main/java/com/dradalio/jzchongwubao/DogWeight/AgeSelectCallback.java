/*
 * Receives the age label the user confirms in AgePickerDialog.
 */
package com.dradalio.jzchongwubao.DogWeight;

public interface AgeSelectCallback {
    public void onAgeSelected(String age);

}
