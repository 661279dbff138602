/*
 * Closes an InputDialog when its cancel button is pressed, hiding the soft keyboard first.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.MotionEvent;
import android.view.View;

class CancelTouchListener implements View.OnTouchListener {
	final InputDialog dialog;

	CancelTouchListener(InputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch (View v, MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        	dialog.hideKeyboard();
			dialog.dismiss();
        }
		// Returning false leaves the event unconsumed, so the button's own touch handling still
		// runs.
		return false;
	}
}
