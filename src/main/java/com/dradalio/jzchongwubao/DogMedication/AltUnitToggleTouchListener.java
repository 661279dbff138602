/*
 * Handles touches on the dosage dialog's mlButton. On ACTION_DOWN it confirms the entry when the
 * value text already equals 毫升. Otherwise it sets the value text to 毫升 and swaps the colours so
 * mlButton looks selected and mgButton unselected.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradalio.jzchongwubao.R;

class AltUnitToggleTouchListener implements View.OnTouchListener{
	
	final DosageInputDialog dialog;
	
	AltUnitToggleTouchListener(DosageInputDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if(action==MotionEvent.ACTION_DOWN){
			if("毫升".equals(dialog.valueView.getText())){
				dialog.confirm();
			}else{
				dialog.valueView.setText("毫升");
				Log.d("点击毫克毫升", "毫升");
				 dialog.mlButton.setTextColor(dialog.context.getResources().getColor(R.color.selected_text));
				 dialog.mlButton.setBackgroundColor(dialog.context.getResources().getColor(R.color.selected));
				 dialog.mgButton.setBackgroundColor(dialog.context.getResources().getColor(R.color.unselected));
				 dialog.mgButton.setTextColor(dialog.context.getResources().getColor(R.color.unselected_text));
			}
		}
		// Returning false leaves the event unconsumed, so the button still runs its own touch
		// handling.
		return false;
	}
}
