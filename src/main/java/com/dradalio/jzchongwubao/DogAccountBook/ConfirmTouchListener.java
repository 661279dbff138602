/*
 * Confirms an InputDialog on press: non-empty text goes to the dialog's callback, then the
 * keyboard is hidden and the dialog dismissed.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.MotionEvent;
import android.view.View;

class ConfirmTouchListener implements View.OnTouchListener {
	final InputDialog dialog;

	ConfirmTouchListener(InputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch (View v, MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        	// Empty input skips the callback but still closes the dialog; the check runs on
        	// ACTION_DOWN, not on release.
        	if (dialog.inputField.getText().length() > 0) {
        		dialog.callback.onInputConfirmed(dialog.inputField.getText().toString());
        	}
			dialog.hideKeyboard();
			dialog.dismiss();
        }
		return false;
	}
}
