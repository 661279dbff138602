/*
 * List adapter for the reminder event wheel: it wraps the dialog's list of ReminderEvent objects
 * and turns each one into a centred black text row showing the event's name.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the event wheel: each shows the event's name; a position is the index into the
 * dialog's events.
 */
class EventWheelAdapter extends BaseAdapter {

	final EventPickerDialog dialog;
	final Context context;
	List events;

	EventWheelAdapter(EventPickerDialog dialog, Context context, List events) {
		this.dialog = dialog;
		this.context = context;
		this.events = events;
	}

	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Object getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it stays valid only while the events list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and every style setter runs on both paths, so a reused row
		// looks the same as a new one.
		TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
		row.setGravity(Gravity.CENTER);
		row.setPadding(0, 12, 0, 12);
		row.setTextSize(18);
		row.setTextColor(Color.BLACK);
		row.setText(((ReminderEvent) events.get(position)).getName());
		return row;
	}
}
