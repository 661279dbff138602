/*
 * Confirm handler for WeightRateDialog: on a touch it passes the dialog's shown rate text to its
 * WeightSelectListener, then dismisses the dialog.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.MotionEvent;
import android.view.View;

class ConfirmTouchListener implements View.OnTouchListener {
	final WeightRateDialog dialog;

	ConfirmTouchListener(WeightRateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		dialog.listener.onWeightSelected(dialog.rateText.getText().toString());
		dialog.dismiss();
		return false;
	}
}
