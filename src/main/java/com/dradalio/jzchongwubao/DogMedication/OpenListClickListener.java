/*
 * Opens the medication list screen, JZDogMedicationShowActivity, from the calculator screen's list
 * button.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.content.Intent;
import android.view.View;

class OpenListClickListener implements View.OnClickListener{
	
	final JZDogMedicationActivity activity;
	
	OpenListClickListener(JZDogMedicationActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,JZDogMedicationShowActivity.class);
		activity.startActivity(intent);	
	}

}
