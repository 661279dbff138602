/*
 * Closes the dosage input dialog on any touch of its cancel view, without reporting a value.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.MotionEvent;
import android.view.View;

class CancelTouchListener implements View.OnTouchListener{
	
	final DosageInputDialog dialog;
	
	CancelTouchListener(DosageInputDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		dialog.dismiss();
		return false;
	}

}
