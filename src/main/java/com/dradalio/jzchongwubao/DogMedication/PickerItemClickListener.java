/*
 * Passes the tapped item's text to the dialog's SelectionCallback and then closes the picker, so
 * the callback runs while the dialog is still showing.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.View;
import android.widget.AdapterView;

class PickerItemClickListener implements AdapterView.OnItemClickListener {

    private final ItemPickerDialog dialog;

    PickerItemClickListener(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }

    public void onItemClick(AdapterView arg0, View arg1, int index, long arg3) {
        dialog.listener.onItemSelected((String)dialog.items.get(index));
        dialog.dismiss();
    }
}
