/*
 * Receives the text of the item picked in an ItemPickerDialog.
 */
package com.dradalio.jzchongwubao.DogMedication;

public interface SelectionCallback {
	
	void onItemSelected(String itemText);

}
