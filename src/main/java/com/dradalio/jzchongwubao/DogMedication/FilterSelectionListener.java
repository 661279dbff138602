/*
 * Applies a picked type name to the medication list.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;

import java.util.ArrayList;

class FilterSelectionListener  implements SelectionCallback{

	final FilterClickListener owner;
	
	FilterSelectionListener(FilterClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(String itemText) {
		Log.d("点击毫克毫升", itemText);
		
		// The visible list becomes the grouped list itself, and 全部 maps to every medication.
		// notifyDataSetChanged makes the adapter read the count and rows again.
		owner.activity.filteredMedications = (ArrayList)(owner.activity.medicationsByType.get(itemText));
		
		owner.activity.adapter.notifyDataSetChanged();
	}
	
	
	
}
