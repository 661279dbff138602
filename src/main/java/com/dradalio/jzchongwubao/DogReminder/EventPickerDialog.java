/*
 * Dialog that lets the user choose one preset reminder event on a wheel. When created, it loads
 * the events from the asset config, feeds them to the wheel, and wires the cancel, dismiss and
 * done buttons. The wheel's selection listener writes selectedIndex, which the confirm listener
 * reads to report the chosen event to the callback.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dradalio.jzchongwubao.R;
import com.wheel.widget.OnItemSelectedListener;
import com.wheel.widget.WheelView;

import java.util.List;

public class EventPickerDialog extends Dialog{

	ResultCallback callback;
	List events;
	/**
	 * Starts at 0, so confirming without scrolling picks the first event.
	 */
	int selectedIndex;

	private WheelView wheelView = null;
	private OnItemSelectedListener wheelListener = new EventPickerSelectListener(this);
	
	public EventPickerDialog(Context context) {
		super(context, R.style.setting_dialog);
	}
	
	private void initViews(){
		findViewById(R.id.cancel_btn).setOnClickListener(new EventPickerCancelListener(this));
		findViewById(R.id.dismiss).setOnClickListener(new EventPickerDismissListener(this));
		findViewById(R.id.done_btn).setOnClickListener(new EventPickerConfirmListener(this));
		wheelView = (WheelView) findViewById(R.id.wheel_view_wv);
		wheelView.setScrollCycle(false);
		events = ReminderUtils.loadEvents(getContext());
		wheelView.setAdapter(new EventWheelAdapter(this, getContext(), events));
		wheelView.setOnItemSelectedListener(wheelListener);
	}
	
	public void setCallback(ResultCallback callback){
		this.callback = callback;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.reminder_wheel_dialog);
		initViews();
	}
}
