/*
 * Dialog with a single text field and cancel/confirm buttons. onCreate inflates the layout and
 * wires CancelTouchListener and ConfirmTouchListener; confirm hands non-empty text to the
 * InputCallback given at construction. Both buttons call hideKeyboard then dismiss.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.dradalio.jzchongwubao.R;

public class InputDialog extends Dialog {
	
	EditText inputField;
	InputCallback callback;
	
	public InputDialog (Context context, int theme, InputCallback inputCallback) {
		super(context, theme);
		callback = inputCallback;
	}
	
	/**
	 * getCurrentFocus returns null when no view is focused, which makes the chained call throw;
	 * the catch turns that case into a no-op.
	 */
	final void hideKeyboard() {
	    try {
	        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	    } catch (NullPointerException e) {
	        // No keyboard is currently shown.
	    }
	}
	
	/**
	 * inputField is only assigned here, so it is null until the dialog has been created by its
	 * first show.
	 */
	protected void onCreate (Bundle savestate) {
		super.onCreate(savestate);
		this.setContentView(R.layout.dialog_input);
		Button cancel = (Button) findViewById(R.id.inputCancelButton);
		Button confirm = (Button) findViewById(R.id.inputConfirmButton);
		inputField = (EditText) findViewById(R.id.cityInput);
		cancel.setOnTouchListener(new CancelTouchListener(this));
        confirm.setOnTouchListener(new ConfirmTouchListener(this));
	}
	
	/**
	 * Focus is requested after super.show, which runs onCreate on first display, so inputField is
	 * set by then.
	 */
	public void show() {
		super.show();
		inputField.requestFocus();
	}
	
}
