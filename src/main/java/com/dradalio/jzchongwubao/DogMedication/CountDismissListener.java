/*
 * Dismisses the result dialog on ACTION_DOWN of its OK button; returning false leaves the event
 * unconsumed.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.MotionEvent;
import android.view.View;

class CountDismissListener implements View.OnTouchListener{
	
	final CountDialog dialog;
	
	CountDismissListener(CountDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		int action = event.getAction();
		if(action == MotionEvent.ACTION_DOWN){
			dialog.dismiss();
		}
		return false;
	}

}
