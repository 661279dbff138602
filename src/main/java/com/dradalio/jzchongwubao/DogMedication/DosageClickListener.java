/*
 * Opens the dosage input dialog from the dosage text view. The dialog is built only once, placed
 * at the bottom and cached on the activity, so later clicks reshow the same instance with its
 * earlier state. Confirmed values return through DosageValueListener.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

class DosageClickListener implements View.OnClickListener {
	
	final JZDogMedicationActivity activity;
	
	DosageClickListener(JZDogMedicationActivity activity){
		this.activity = activity;
	}

	public void onClick(View view) {
		if(activity.dosageDialog==null){
			activity.dosageDialog = new DosageInputDialog(activity, new DosageValueListener(this));
			Window window = activity.dosageDialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			activity.dosageDialog.setCanceledOnTouchOutside(true);
		}
		
		activity.dosageDialog.show();
	}

}
