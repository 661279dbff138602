/*
 * On any touch of the confirm view, passes the dialog's prefix plus its current value text to the
 * callback, then dismisses the dialog; these are the same steps as DosageInputDialog.confirm.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.view.MotionEvent;
import android.view.View;

class ConfirmTouchListener  implements View.OnTouchListener{
	
	final DosageInputDialog dialog;
	
	ConfirmTouchListener(DosageInputDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		dialog.callback.onValueSelected(dialog.prefix+dialog.valueView.getText().toString());
		dialog.dismiss();
		return false;
	}

}
