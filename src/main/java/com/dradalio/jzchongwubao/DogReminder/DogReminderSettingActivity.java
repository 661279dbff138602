/*
 * Edits a ReminderEvent received in the setting_def_event extra and saves it. initViews attaches
 * the button and picker-row listeners and copies the event's fields into the form. saveEvent reads
 * the form, checks it, stores the event in the EventManager and schedules its alarm. The result
 * code tells the caller how the screen closed: 101 after a save and 100 for any other finish.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dradalio.jzchongwubao.R;

public class DogReminderSettingActivity extends Activity {

	TextView titleView;// 事件标题

	TextView dateView;// 日期

	TextView timeView;// 时间

    View daysRow,titleRow;
    TextView daysView;
	TextView countView;// 重复次数

	EditText noteEdit;// 备注

	ReminderEvent event;

	EventManager manager;

	private void initViews() {
		findViewById(R.id.btn_left).setOnClickListener(
				new SettingFinishClickListener(this));
		findViewById(R.id.btn_save).setOnClickListener(
				new SettingSaveClickListener(this));
		findViewById(R.id.layout_repeat_picker).setOnClickListener(
				new RepeatPickerClickListener(this));
		findViewById(R.id.layout_date_picker).setOnClickListener(
				new DatePickerClickListener(this));
		findViewById(R.id.layout_time_picker).setOnClickListener(
				new TimePickerClickListener(this));

        // 有标题时显示标题和天数两行
        titleRow = findViewById(R.id.layout_title);
        daysRow=findViewById(R.id.layout_days_picker);
		titleView = (TextView) findViewById(R.id.txt_title);
		dateView = (TextView) findViewById(R.id.txt_date);
		timeView = (TextView) findViewById(R.id.txt_time);
		countView = (TextView) findViewById(R.id.txt_alarm_count);
        daysView = (TextView) findViewById(R.id.txt_day_count);
		noteEdit = (EditText) findViewById(R.id.note_edit);
		event = (ReminderEvent) getIntent().getSerializableExtra(
				"setting_def_event");
		// Without an event, every field keeps its layout default, and saveEvent later refuses to
		// save.
		if (event != null) {
            // The title and day-count rows become visible only for an event with a name.
            if (!TextUtils.isEmpty(event.getName())) {
                titleView.setText(event.getName());
                titleRow.setVisibility(View.VISIBLE);
                daysRow.setVisibility(View.VISIBLE);
            }
			if (!TextUtils.isEmpty(event.getDate())) {
				dateView.setText(event.getDate());
			}
			if (!TextUtils.isEmpty(event.getTime()))
				timeView.setText(event.getTime());
			// Count and interval get their 次 and 天 suffixes only when positive, so a zero leaves
			// the layout text in place.
			if (event.getRepeat() > 0) {
				countView.setText(event.getRepeat() + "次");
			}
            if (event.getInterval()>0) {
                daysView.setText(event.getInterval()+"天");
            }
			// The note field is kept in the event's ringtone property, and saveEvent writes it
			// back with setRingtone.
			noteEdit.setText(event.getRingtone());
		}
	}

	final void saveEvent() {
		String title = (String) titleView.getText();
		String date = (String) dateView.getText();
		String time = (String) timeView.getText();
		String note = noteEdit.getText().toString();
        // Checks run in this order and stop at the first failure with a toast: event present,
        // title, date, time, then a future date and time. A missing event shows the same
        // invalid-title message as an empty title.
        if(event==null){
            Toast.makeText(getApplicationContext(),
                    R.string.error_invalid_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(getApplicationContext(),
                    R.string.error_invalid_title, Toast.LENGTH_SHORT).show();
            return;
        }

		if (TextUtils.isEmpty(date)) {
			Toast.makeText(getApplicationContext(),
					R.string.error_invalid_date, Toast.LENGTH_SHORT).show();
			return;
		}

		if (TextUtils.isEmpty(time)) {
			Toast.makeText(getApplicationContext(),
					R.string.error_invalid_time, Toast.LENGTH_SHORT).show();
			return;
		}

		if (!ReminderUtils.isFutureTime(getApplicationContext(), date, time)) {
			Toast.makeText(getApplicationContext(),
					R.string.error_invalid_origion_time, Toast.LENGTH_SHORT)
					.show();
			return;
		}

		event.setDate(date);
		event.setTime(time);
		event.setRingtone(note);
		// An event whose notification id is not yet stored is new: it gets an id from
		// ReminderUtils.hashOf and is added. Otherwise the stored entry under its id is replaced.
		if (manager.getEvent(event.getNotificationId()) == null) {
			int notificationId = ReminderUtils.hashOf(event);
			event.setNotificationId(notificationId);
			manager.addEvent(event);
		} else {
			manager.updateEvent(event.getNotificationId(), event);
		}
		// The alarm uses the event's notification id, which was set just above for a new event,
		// together with its interval, date and time.
		ReminderUtils.scheduleAlarm(getApplicationContext(),
				event.getNotificationId(), event.getInterval(),
				date, time);
		setResult(101);
		// Calls super.finish directly so the overridden finish cannot replace result 101 with 100.
		super.finish();
	}

	@Override
	public void finish() {
		// Any close that goes through finish, such as the system back key, reports 100.
		setResult(100);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dogreminder_setting);
		manager = EventManager.getInstance(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
