/*
 * Dialog for choosing an hour and minute on a 24-hour TimePicker that starts at the current time
 * and uses a custom divider drawable. The chosen value is read only when the done button is
 * pressed, by TimePickerConfirmListener; cancel and dismiss close without a result. The listener
 * must be set before the user confirms, or nothing is reported.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import com.dradalio.jzchongwubao.R;

import java.util.Calendar;

public class TimePickerDialog extends Dialog implements TimePicker.OnTimeChangedListener{
	
	TimePicker timePicker;
	ResultCallback listener;

	public TimePickerDialog(Context context) {
		super(context,R.style.setting_dialog);
	}

	/**
	 * Registered with the picker but does nothing; the time is read on confirm instead.
	 */
	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		
	}
	
	public void setListener(ResultCallback listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.time_picker_dialog);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.cancel_btn).setOnClickListener(new TimePickerCancelListener(this));
		findViewById(R.id.dismiss).setOnClickListener(new TimePickerDismissListener(this));
		findViewById(R.id.done_btn).setOnClickListener(new TimePickerConfirmListener(this));
		timePicker = (TimePicker) findViewById(R.id.picker);
		Calendar calendar = Calendar.getInstance();
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(this);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		ReminderUtils.setPickerDivider(timePicker,R.drawable.time_divider);
	}

}
