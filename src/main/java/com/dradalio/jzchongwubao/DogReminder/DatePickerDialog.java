/*
 * Dialog around a DatePicker, built from dialog_datepicker in the CustomDialog style. onCreate
 * must set the content view before initViews, because initViews looks up the three buttons and the
 * picker by id. The picker starts on today's date, and the dialog ignores its change callbacks.
 * DatePickerCancelListener, DatePickerDismissListener and DatePickerConfirmListener handle the
 * buttons, and callers register a ResultCallback through setDateListener.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import com.dradalio.jzchongwubao.R;

import java.util.Calendar;

public class DatePickerDialog extends Dialog implements DatePicker.OnDateChangedListener {

	public DatePickerDialog(Context context) {
		super(context, R.style.CustomDialog);
	}

	DatePicker datePicker;

	private void initViews() {
		findViewById(R.id.btn_cancel).setOnClickListener(
				new DatePickerCancelListener(this));
		findViewById(R.id.btn_neg).setOnClickListener(
				new DatePickerDismissListener(this));
		findViewById(R.id.btn_pos).setOnClickListener(
				new DatePickerConfirmListener(this));

		this.datePicker = (DatePicker) findViewById(R.id.date_picker);
        Calendar calendar=Calendar.getInstance();
		// Calendar.MONTH is zero-based, the same numbering DatePicker.init takes, so no adjustment
		// is needed.
		this.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        ReminderUtils.setPickerDivider(datePicker,R.drawable.line_h);
	}

	ResultCallback dateListener;

	public void setDateListener(ResultCallback callback) {
		this.dateListener = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datepicker);
        initViews();
	}


	@Override
	public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // do nothing
	}

}
