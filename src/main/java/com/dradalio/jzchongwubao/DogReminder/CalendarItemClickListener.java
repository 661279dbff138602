/*
 * Handles taps on calendar cells. It ignores cells outside the adapter's range, restores the
 * previously selected cell's look, highlights the tapped cell and passes the date to the
 * fragment's select listener. It keeps the last selected cell and today's cell between taps;
 * refresh makes a fresh instance for each new adapter.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {

	View todayItem,previousItem;
	final CalendarFragment fragment;
	final GridView grid;
	
	CalendarItemClickListener(CalendarFragment fragment,GridView grid){
		this.fragment = fragment;
		this.grid = grid;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int firstCellIndex = fragment.adapter.getFirstCellIndex();
		int lastCellIndex = fragment.adapter.getLastCellIndex();
		// Accepts positions from firstCellIndex - 7 to lastCellIndex - 7; with first 10 and last
		// 40, only 3 to 33 pass.
		if (firstCellIndex > position + 7 || position > lastCellIndex - 7) {
			return;
		}
		int day = fragment.adapter.getDay(position);
		int y = fragment.adapter.getDisplayYear();
		int m = fragment.adapter.getDisplayMonth();
		int todayIndex = fragment.adapter.getTodayIndex();
		// On the first tap, today's cell stands in as the previous selection, so its red marker
		// gets restored.
		if(previousItem == null){
			previousItem = grid.getChildAt(todayIndex);
			todayItem = previousItem;
		}
		if(previousItem != null){
			if(todayItem == previousItem){
				TextView t = (TextView) previousItem.findViewById(R.id.day);
				t.setTextColor(Color.RED);
				t.setBackgroundDrawable(null);
			}else{
				TextView t = (TextView) previousItem.findViewById(R.id.day);
				t.setTextColor(Color.BLACK);
				t.setBackgroundDrawable(null);
			}
		}
		TextView t = (TextView) view.findViewById(R.id.day);
		t.setTextColor(Color.WHITE);
		// Today keeps its own background when selected; other days get the ordinary selection
		// background.
		if(todayItem == view){
			t.setBackgroundResource(R.drawable.today);
		}else{
			t.setBackgroundResource(R.drawable.current_date_bg);
		}
		previousItem = view;
		if (fragment.selectListener != null) {
			fragment.selectListener.onDateChanged(view, todayIndex, position, y, m, day);
		}
	}
}
