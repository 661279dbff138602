/*
 * Records the wheel's current position in the dialog so the confirm listener knows which event to
 * return; when nothing is selected, the last index is kept.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

import com.wheel.widget.OnItemSelectedListener;
import com.wheel.widget.TosAdapterView;

class EventPickerSelectListener implements OnItemSelectedListener {

	final EventPickerDialog dialog;

	EventPickerSelectListener(EventPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemSelected(TosAdapterView adapter, View view, int position, long id) {
		dialog.selectedIndex = position;
	}

	@Override
	public void onNothingSelected(TosAdapterView adapter) {
		
	}
}
