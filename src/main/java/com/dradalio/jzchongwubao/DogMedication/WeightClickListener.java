/*
 * Opens a weight picker from the weight text view. The WeightRateDialog is built only once with
 * the AppDialog style, placed at the bottom, given setCurrentRate(1) and cached on the activity.
 * Its result returns through WeightValueListener.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.DogWeight.WeightRateDialog;

class WeightClickListener  implements View.OnClickListener{
	
	final JZDogMedicationActivity activity;
	
	WeightClickListener(JZDogMedicationActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.weightDialog==null){
			activity.weightDialog = new WeightRateDialog(activity, R.style.AppDialog, new WeightValueListener(this));
			Window window = activity.weightDialog.getWindow();
			window.setGravity(Gravity.BOTTOM);
			activity.weightDialog.setCanceledOnTouchOutside(true);
			activity.weightDialog.setCurrentRate(1);
		}
		activity.weightDialog.show();	
	}

}
