/*
 * Handles touches on the dosage dialog's mgButton. On ACTION_DOWN it confirms the entry when the
 * value text already equals 毫克. Otherwise it sets the value text to 毫克 and swaps the colours so
 * mgButton looks selected and mlButton unselected.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradalio.jzchongwubao.R;

class UnitToggleTouchListener implements View.OnTouchListener{
	
	final DosageInputDialog dialog;
	
	UnitToggleTouchListener(DosageInputDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if(action==MotionEvent.ACTION_DOWN){
			if("毫克".equals(dialog.valueView.getText())){
				dialog.confirm();
			}else{
				dialog.valueView.setText("毫克");
				Log.d("点击毫克毫升", "毫克");
				 dialog.mgButton.setTextColor(dialog.context.getResources().getColor(R.color.selected_text));
				 dialog.mgButton.setBackgroundColor(dialog.context.getResources().getColor(R.color.selected));
				 dialog.mlButton.setBackgroundColor(dialog.context.getResources().getColor(R.color.unselected));
				 dialog.mlButton.setTextColor(dialog.context.getResources().getColor(R.color.unselected_text));	 
			}
		}
		// Returning false leaves the event unconsumed, so the button still runs its own touch
		// handling.
		return false;
	}
}
