package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;

import com.dradalio.jzchongwubao.R;

/**
 * Date picker in a dialog window. Confirming returns result 16 with "date" as "yyyy-M-d" without
 * padding.
 */
public class DogAccountBookItemAddDateDialogActivity extends Activity {

	DatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_account_book_item_add_date_dialog);
		datePicker = (DatePicker) findViewById(R.id.datepicker);
		((Button) findViewById(R.id.btn_confirm)).setOnClickListener(new DateConfirmClickListener(this));
	}
}
