/*
 * Supplies the picker grid from the dialog's items, with one text label per element.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class PickerAdapter extends BaseAdapter {

    private final ItemPickerDialog dialog;

    PickerAdapter(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }

    public int getCount() {
        // Reads the dialog's list directly, so the count matches the list at the moment the grid
        // asks.
        return dialog.items.size();
    }

    public Object getItem(int index) {
        return dialog.items.get(index);
    }

    public long getItemId(int index) {
        return index;
    }

    public View getView(int index, View view, ViewGroup arg2) {
       
    	// Reuses the recycled cell when one is given; otherwise inflates a new cell with no
    	// parent.
    	if(view==null){
    		LayoutInflater vi = (LayoutInflater) dialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		view = vi.inflate(R.layout.dog_medication_picker_list_item, null);   
    	}
        TextView textView = (TextView)view.findViewById(R.id.pickerItemLabel);
        // Each element is cast to String; an element of any other type throws ClassCastException
        // here.
        textView.setText((String)dialog.items.get(index));
        return view;
    }
}
