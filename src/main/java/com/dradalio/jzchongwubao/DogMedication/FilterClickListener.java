/*
 * Opens a new ItemPickerDialog at the top of the screen that lists the activity's typeNames. The
 * picked name goes to FilterSelectionListener, which swaps the visible medication list.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

class FilterClickListener  implements View.OnClickListener{

	final JZDogMedicationShowActivity activity;
	
	FilterClickListener(JZDogMedicationShowActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		ItemPickerDialog dialog = new ItemPickerDialog(activity, activity.typeNames, new FilterSelectionListener(this));
		Window window = dialog.getWindow();
		window.setGravity(Gravity.TOP);	
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	
	}

}
