/*
 * Shows a month grid that the user moves through by swiping sideways on it or pressing two
 * buttons, and reports the shown month and tapped days to a DateTimeSelectListener. Each move
 * changes a month offset and calls refresh. Refresh rebuilds the CalendarAdapter from the offsets
 * and today's date, reattaches the touch, item-click and button listeners, and updates the title.
 * The fragment implements the gesture callbacks itself: only onFling acts, and onTouch feeds grid
 * touches to the GestureDetector. onCreateView must run before any navigation, since refresh reads
 * the inflated root view.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarFragment extends Fragment implements GestureDetector.OnGestureListener, View.OnTouchListener {

	private GestureDetector gestureDetector;
	/**
	 * Static, so the offset is shared by every instance and outlives a recreated fragment; reset
	 * returns it to zero.
	 */
	private static int monthOffset = 0;
	private static int yearOffset = 0;
	TextView titleView;
	DateTimeSelectListener selectListener;
	private View rootView,hintView;
	CalendarAdapter adapter;
	
	private int year = 0;
	private int month = 0;
	private int day = 0;
	
	/**
	 * Captures today's year, month and day once; with the unpadded "yyyy-M-d" pattern the month
	 * comes out 1-based, 1 to 12.
	 */
	public CalendarFragment() {
		Date now = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-M-d");
		String str = format.format(now);
		String[] ds = str.split("-");
		this.year = Integer.parseInt(ds[0]);
		this.month = Integer.parseInt(ds[1]);
		this.day = Integer.parseInt(ds[2]);
	}
	
	
	/**
	 * Creates a new adapter and a new item-click listener on each call, so the selection highlight
	 * tracked by the old listener is dropped.
	 */
	private void refresh(){
		GridView gridView = (GridView) rootView.findViewById(R.id.calendar_view);
		gridView.setOnTouchListener(this);
		adapter = new CalendarAdapter(getActivity(), R.layout.calendar_item, monthOffset,yearOffset,year,month,day);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new CalendarItemClickListener(this,gridView));
		int y = adapter.getDisplayYear();
		int m = adapter.getDisplayMonth();
		hintView = rootView.findViewById(R.id.current_date_hint);
		titleView = (TextView) rootView.findViewById(R.id.current_day);
		StringBuffer titleBuffer = new StringBuffer();
		titleBuffer.append(y).append(" - ").append(m);
		titleView.setText(titleBuffer);
		// The confirm view steps back one month and the cancel view steps forward one.
		rootView.findViewById(R.id.confirm).setOnClickListener(new PreviousMonthClickListener(this));
		rootView.findViewById(R.id.cancel).setOnClickListener(new NextMonthClickListener(this));
		if(selectListener != null){
			selectListener.onRangeChanged(y,m);
		}
	}
	
	final void nextMonth(){
		monthOffset += 1;
		refresh();
	}
	
	final void previousMonth(){
		monthOffset -= 1;
		refresh();
	}
	
	public void reset(){
		monthOffset = 0;
		yearOffset = 0;
		refresh();
	}

	public void setHintVisibility(int v){
		if(hintView != null)
			hintView.setVisibility(v);
	}

	public void setSelectListener(DateTimeSelectListener l) {
		this.selectListener = l;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.calendar_layout, null);
		gestureDetector = new GestureDetector(this);
		refresh();
		return rootView;
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float arg2, float arg3) {
		// Positive when the finger moved left: a fling from x 400 to x 200 gives 200, past the
		// 120-pixel threshold, so the next month is shown; a move of 120 pixels or less either way
		// is ignored.
		float x = e1.getX() - e2.getX();
		if (x > 120) {
			nextMonth();
			return true;
		} else if (x < -120) {
			previousMonth();
			return true;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
