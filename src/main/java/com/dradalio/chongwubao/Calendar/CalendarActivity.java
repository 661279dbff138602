package com.dradalio.chongwubao.Calendar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.DogAccountBook.MonthDetailItemClickListener;
import com.dradalio.jzchongwubao.R;

/**
 * Month grid opened on the "date" extra ("yyyy-M-d"). A tapped day of the month returns result 16
 * with that "date"; the add button returns result 20.
 */
public class CalendarActivity extends Activity {

	public CalendarAdapter calendarAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_activity);

		String date = getIntent().getExtras().getString("date");
		int year = Integer.parseInt(date.split("-")[0]);
		int month = Integer.parseInt(date.split("-")[1]);
		int day = Integer.parseInt(date.split("-")[2]);
		((TextView) findViewById(R.id.navTitle)).setText(year + "-" + month);

		calendarAdapter = new CalendarAdapter(this, getResources(), year, month, day);
		GridView gridView = (GridView) findViewById(R.id.calendarGrid);
		gridView.setAdapter(calendarAdapter);
		gridView.setOnItemClickListener(new MonthDetailItemClickListener(this));

		findViewById(R.id.addRecordButton).setOnClickListener(new AddRecordClickListener(this));
	}
}
