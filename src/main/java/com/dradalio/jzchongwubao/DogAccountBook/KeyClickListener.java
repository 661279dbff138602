package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;
import android.widget.Button;

import com.dradalio.jzchongwubao.R;

import java.text.DecimalFormat;

/**
 * One key of KeypadFragment: digits and the point (btn_key_10) append, delete drops the last
 * character, OK formats the amount as "0.00" and closes the keypad.
 */
class KeyClickListener implements View.OnClickListener {
	final KeypadFragment keypad;

	KeyClickListener(KeypadFragment keypad) {
		this.keypad = keypad;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_key_ok:
			if (keypad.typed.length() > 0) {
				keypad.amountView.setText(new DecimalFormat("0.00").format(Float.valueOf(keypad.typed)));
			}
			keypad.dismiss();
			return;
		case R.id.btn_key_delete:
			if (keypad.typed.length() > 0) {
				keypad.typed = keypad.typed.substring(0, keypad.typed.length() - 1);
			}
			break;
		case R.id.btn_key_10:
			// 小数点只能有一个
			if (!keypad.typed.contains(".")) {
				keypad.typed = (keypad.typed.length() > 0 ? keypad.typed : "0") + ".";
			}
			break;
		default:
			keypad.typed = keypad.typed + ((Button) view).getText();
			break;
		}
		keypad.amountView.setText(keypad.typed.length() > 0 ? keypad.typed : keypad.shownBefore);
	}
}
