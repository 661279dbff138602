package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

/**
 * Number keypad for a bill's amount. Keys show the typed amount in amountView; OK writes it with
 * two decimals and closes. The note's soft keyboard is hidden while the keypad is up.
 */
public class KeypadFragment extends DialogFragment {

	private static final int[] KEY_IDS = { R.id.btn_key_0, R.id.btn_key_1,
			R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4, R.id.btn_key_5,
			R.id.btn_key_6, R.id.btn_key_7, R.id.btn_key_8, R.id.btn_key_9,
			R.id.btn_key_10, R.id.btn_key_delete, R.id.btn_key_ok };

	TextView amountView;
	EditText noteEdit;
	// 已输入的金额
	String typed = "";
	// 输入前显示的金额，什么都没输入时保留
	final CharSequence shownBefore;

	public KeypadFragment(TextView amountView, EditText noteEdit) {
		this.amountView = amountView;
		this.shownBefore = amountView.getText().toString();
		this.noteEdit = noteEdit;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.keypad, container, false);
		KeyClickListener listener = new KeyClickListener(this);
		for (int i = 0; i < KEY_IDS.length; i++) {
			view.findViewById(KEY_IDS[i]).setOnClickListener(listener);
		}
		InputMethodManager imm = (InputMethodManager) noteEdit.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(noteEdit.getWindowToken(), 0);
		return view;
	}
}
