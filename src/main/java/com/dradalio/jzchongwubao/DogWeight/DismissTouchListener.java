/*
 * Cancel handler for WeightRateDialog: a touch dismisses the dialog without calling its selection
 * listener.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
	final WeightRateDialog dialog;

	DismissTouchListener(WeightRateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		dialog.dismiss();
		return false;
	}
}
