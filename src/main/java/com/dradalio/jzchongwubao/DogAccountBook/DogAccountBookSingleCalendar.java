/*
 * Shows a calendar grid opened on today: the current date is formatted as "yyyy-M-d", split into
 * year, month and day, and handed to a CalendarAdapter set on the GridView.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.dradalio.chongwubao.Calendar.CalendarAdapter;
import com.dradalio.jzchongwubao.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DogAccountBookSingleCalendar extends Activity {

	private GridView calendarGrid;
	private CalendarAdapter calendarAdapter = null;
	private String currentDate;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_accountbook_single_calendar);
		calendarGrid = (GridView) findViewById(R.id.gv_show_date);
		Date date = new Date();
		// Pattern M gives a 1-based month without zero padding, so the month passed to
		// CalendarAdapter runs 1 to 12.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		currentDate = sdf.format(date); 
		int year = Integer.parseInt(currentDate.split("-")[0]);
		int month = Integer.parseInt(currentDate.split("-")[1]);
		int day = Integer.parseInt(currentDate.split("-")[2]);
		calendarAdapter = new CalendarAdapter(this, getResources(), 
				year, month, day);
		calendarGrid.setAdapter(calendarAdapter);
	}

}
