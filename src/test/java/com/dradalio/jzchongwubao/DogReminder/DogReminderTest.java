/*
 * Robolectric tests for the reminder feature. They cover the calendar home screen, the setting
 * screen with its wheel, date and time pickers, editing and deleting from the detail screen, and
 * alarms that post notifications and start a notice screen. Events go through the EventManager
 * singleton, and alarms through ReminderUtils.scheduleAlarm. The tests check results with the
 * ShadowAlarmManager and the notification manager shadow. freshManager clears two static fields by
 * reflection before each test. The helpers build dates in the yyyy年MM月dd日 form that the events
 * store, drive the pickers inside dialogs, and store events directly for tests that start past the
 * setting screen.
 */
package com.dradalio.jzchongwubao.DogReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dradalio.jzchongwubao.R;
import com.wheel.widget.WheelView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DogReminderTest {

	/**
	 * The format uses the default locale and time zone, and the event date strings are compared
	 * with its output.
	 */
	static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy年MM月dd日");
	Application app;

	@Before
	public void freshManager() throws Exception {
		// EventManager and the calendar's month offsets are static and would outlive the test's app.
		for (String[] f : new String[][] { { "EventManager", "instance" }, { "CalendarFragment", "monthOffset" } }) {
			// Both classes are looked up in this test's own package by name. A rename of either
			// class or field makes Class.forName or getDeclaredField throw before any test runs.
			Field field = Class.forName(getClass().getPackage().getName() + "." + f[0]).getDeclaredField(f[1]);
			field.setAccessible(true);
			// The int field gets a boxed 0, because Field.set rejects null for a primitive field.
			// The other field is set to null.
			field.set(null, field.getType() == int.class ? (Object) 0 : null);
		}
		// After the instance is cleared, every later call to EventManager.getInstance(app) is made
		// with this test's application.
		app = RuntimeEnvironment.getApplication();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void drag(View v, float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		// The three events are 20 ms apart, with a move to the midpoint between down and up, so
		// the view sees a full drag.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	static String date(int addDays) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, addDays);
		return DAY.format(c.getTime());
	}

	static String month(int add) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, add);
		// The month is 1-based, so a Calendar.MONTH of 2 gives "year - 3".
		return c.get(Calendar.YEAR) + " - " + (c.get(Calendar.MONTH) + 1);
	}

	static Dialog pick(android.app.Activity screen, int row) {
		screen.findViewById(row).performClick();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	static void setDate(Dialog d, int addDays) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, addDays);
		((DatePicker) d.findViewById(R.id.date_picker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		d.findViewById(R.id.btn_pos).performClick();
	}

	static void setTime(Dialog d, int hour, int minute) {
		TimePicker picker = (TimePicker) d.findViewById(R.id.picker);
		picker.setHour(hour);
		picker.setMinute(minute);
		d.findViewById(R.id.done_btn).performClick();
	}

	ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * store skips the setting screen. It sets the interval and base interval to the same value,
	 * the date to tomorrow and the time to 09:00. The notification id is also the key that
	 * getEvent looks events up by. With schedule false the event is stored with no alarm.
	 */
	ReminderEvent store(String name, int interval, int repeat, int id, boolean schedule) {
		ReminderEvent e = new ReminderEvent();
		e.setName(name);
		e.setNotice(name + "的提醒");
		e.setInterval(interval);
		e.setBaseInterval(interval);
		e.setRepeat(repeat);
		e.setDate(date(1));
		e.setTime("09:00");
		e.setNotificationId(id);
		EventManager.getInstance(app).addEvent(e);
		if (schedule)
			ReminderUtils.scheduleAlarm(app, id, interval, e.getDate(), e.getTime());
		return e;
	}

	@Test
	public void homeChangesMonthPicksDayAndGoesBackToToday() {
		DogReminderActivity home = Robolectric.setupActivity(DogReminderActivity.class);
		idle();
		View grid = home.findViewById(R.id.calendar_view);
		assertEquals(month(0), text(home, R.id.title));
		assertEquals(month(0), text(home, R.id.current_day));
		// A click on R.id.cancel moves the title forward one month. A rightward drag of 280 px
		// then moves it back, a leftward drag moves it forward again, and two clicks on
		// R.id.confirm leave it one month before the current one.
		home.findViewById(R.id.cancel).performClick();
		assertEquals(month(1), text(home, R.id.title));
		drag(grid, 20, 50, 300, 60);
		assertEquals(month(0), text(home, R.id.title));
		drag(grid, 300, 50, 20, 60);
		home.findViewById(R.id.confirm).performClick();
		home.findViewById(R.id.confirm).performClick();
		idle();
		assertEquals(month(-1), text(home, R.id.title));

		// the last cell always belongs to the next month: ignored
		android.widget.GridView cells = (android.widget.GridView) grid;
		// Cell 41 is the last of 42 cells, six rows of seven.
		cells.performItemClick(cells.getChildAt(41), 41, 41);
		assertEquals(View.GONE, home.findViewById(R.id.date).getVisibility());
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, -1);
		// DAY_OF_WEEK is 1 for Sunday, so in a grid that starts on Sunday the 1st sits at index
		// DAY_OF_WEEK - 1, and the 15th is 14 cells later. For a month starting on a Wednesday
		// (4), the 1st is at 3 and the 15th at 17.
		int pos = c.get(Calendar.DAY_OF_WEEK) - 1 + 14;
		cells.performItemClick(cells.getChildAt(pos), pos, pos);
		TextView cell = (TextView) cells.getChildAt(pos);
		assertEquals("15", cell.getText().toString());
		assertEquals(Color.WHITE, cell.getCurrentTextColor());
		assertEquals(View.VISIBLE, home.findViewById(R.id.date).getVisibility());
		c.set(Calendar.DAY_OF_MONTH, 15);
		home.findViewById(R.id.btn_right).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		// The add button hands the setting screen an event dated on the selected day.
		assertEquals(DAY.format(c.getTime()), ((ReminderEvent) open.getSerializableExtra("setting_def_event")).getDate());

		// A click on the date button returns to today, hides the button, and the next new event is
		// dated today.
		home.findViewById(R.id.date).performClick();
		assertEquals(View.GONE, home.findViewById(R.id.date).getVisibility());
		assertEquals(month(0), text(home, R.id.title));
		home.findViewById(R.id.btn_right).performClick();
		open = shadowOf(home).getNextStartedActivity();
		assertEquals(date(0), ((ReminderEvent) open.getSerializableExtra("setting_def_event")).getDate());
		home.findViewById(R.id.btn_left).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void addReminderWithThePickersSavesSchedulesAndLists() {
		DogReminderActivity home = Robolectric.setupActivity(DogReminderActivity.class);
		home.findViewById(R.id.btn_right).performClick();
		DogReminderSettingActivity set = Robolectric.buildActivity(DogReminderSettingActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		set.findViewById(R.id.btn_save).performClick();
		assertEquals(app.getString(R.string.error_invalid_title), toast());

		// The wheel is laid out before its first child's height is read, and the drag moves it up
		// by two row heights.
		Dialog wheelDialog = pick(set, R.id.layout_repeat_picker);
		WheelView wheel = (WheelView) wheelDialog.findViewById(R.id.wheel_view_wv);
		int row = wheel.getChildAt(0).getHeight();
		assertTrue(row > 0);
		drag(wheel, 10, 3 * row, 10, row);
		wheelDialog.findViewById(R.id.done_btn).performClick();
		assertFalse(wheelDialog.isShowing());
		// When done is pressed, the title, the alarm count and the day count all take the values
		// of the chosen entry.
		assertEquals("洗澡", text(set, R.id.txt_title));
		assertEquals("4次", text(set, R.id.txt_alarm_count));
		assertEquals("7天", text(set, R.id.txt_day_count));
		assertEquals(View.VISIBLE, set.findViewById(R.id.layout_days_picker).getVisibility());

		setDate(pick(set, R.id.layout_date_picker), 1);
		assertEquals(date(1), text(set, R.id.txt_date));
		setTime(pick(set, R.id.layout_time_picker), 8, 30);
		assertEquals("08:30", text(set, R.id.txt_time));
		((EditText) set.findViewById(R.id.note_edit)).setText("用宠物沐浴露");
		set.findViewById(R.id.btn_save).performClick();
		assertTrue(set.isFinishing());
		// The setting screen finishes with result code 101.
		assertEquals(101, shadowOf(set).getResultCode());

		List events = EventManager.getInstance(app).getEvents();
		assertEquals(1, events.size());
		ReminderEvent saved = (ReminderEvent) events.get(0);
		// The note typed on the setting screen is the value getRingtone returns.
		assertEquals("用宠物沐浴露", saved.getRingtone());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// 7 days come to 604,800,000 ms.
		assertEquals(7 * 86400000L, alarm.getIntervalMs());
		assertEquals(saved.getNotificationId(), shadowOf(alarm.operation).getRequestCode());
		Calendar when = Calendar.getInstance();
		when.add(Calendar.DATE, 1);
		when.set(Calendar.HOUR_OF_DAY, 8);
		when.set(Calendar.MINUTE, 30);
		// The trigger time is compared to the minute, since seconds and milliseconds come from the
		// clock.
		assertEquals(when.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);

		// Idling lets the home list catch up with the saved event before its first row is read.
		idle();
		ListView list = (ListView) home.findViewById(R.id.listview);
		View line = list.getAdapter().getView(0, null, list);
		assertEquals("洗澡", ((TextView) line.findViewById(R.id.eventTitle)).getText().toString());
		assertEquals("08:30", ((TextView) line.findViewById(R.id.dayLabel)).getText().toString());
	}

	@Test
	public void saveStopsAtMissingDateTimeAndPastTime() {
		ReminderEvent e = new ReminderEvent();
		e.setName("驱虫");
		DogReminderSettingActivity set = Robolectric.buildActivity(DogReminderSettingActivity.class,
				new Intent(app, DogReminderSettingActivity.class).putExtra("setting_def_event", e)).setup().get();
		set.findViewById(R.id.btn_save).performClick();
		assertEquals(app.getString(R.string.error_invalid_date), toast());
		// The date is yesterday. Pressing done with the picker's time left unchanged then gives a
		// moment in the past.
		setDate(pick(set, R.id.layout_date_picker), -1);
		set.findViewById(R.id.btn_save).performClick();
		assertEquals(app.getString(R.string.error_invalid_time), toast());
		pick(set, R.id.layout_time_picker).findViewById(R.id.done_btn).performClick();
		set.findViewById(R.id.btn_save).performClick();
		assertEquals(app.getString(R.string.error_invalid_origion_time), toast());
		assertFalse(set.isFinishing());
		assertTrue(EventManager.getInstance(app).getEvents().isEmpty());
		assertNull(alarms().peekNextScheduledAlarm());
	}

	@Test
	public void detailShowsEditsInPlaceAndDeletes() {
		// Deworming repeats 12 times every 30 days and gets an alarm. The vaccine is a single
		// reminder, stored without an alarm.
		store("驱虫", 30, 12, 11, true);
		store("打疫苗", 0, 1, 22, false);
		DogReminderActivity home = Robolectric.setupActivity(DogReminderActivity.class);
		idle();
		ListView list = (ListView) home.findViewById(R.id.listview);
		list.performItemClick(list.getChildAt(0), 0, 0);
		DogReminderDetailActivity detail = Robolectric.buildActivity(DogReminderDetailActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// The next reminder is the start plus the 30-day interval, so it falls on date(31).
		assertEquals("开始：" + date(1) + " 09:00\n下次：" + date(31) + " 09:00", text(detail, R.id.interval_text));
		assertEquals("驱虫的提醒", text(detail, R.id.info_text));
		// No ringtone was set, so the default string is shown.
		assertEquals(app.getString(R.string.default_ringtone), text(detail, R.id.ringtone_text));

		detail.findViewById(R.id.btn_edit).performClick();
		Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
		DogReminderSettingActivity set = Robolectric.buildActivity(DogReminderSettingActivity.class, edit).setup().get();
		assertEquals("驱虫", text(set, R.id.txt_title));
		setTime(pick(set, R.id.layout_time_picker), 10, 15);
		set.findViewById(R.id.btn_save).performClick();
		// The setting screen's result is handed back to the detail screen, which then finishes.
		shadowOf(detail).receiveResult(edit, shadowOf(set).getResultCode(), null);
		assertTrue(detail.isFinishing());
		assertEquals(2, EventManager.getInstance(app).getEvents().size());
		assertEquals("10:15", EventManager.getInstance(app).getEvent(11).getTime());
		// After the edit, both events remain and there is still one scheduled alarm.
		assertEquals(1, alarms().getScheduledAlarms().size());

		// the vaccine has no alarm left to cancel: only its row goes
		list.performItemClick(list.getChildAt(1), 1, 1);
		detail = Robolectric.buildActivity(DogReminderDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		detail.findViewById(R.id.btn_delete).performClick();
		// Item 0 removes only this event, while item 1 at the end of the test clears every event
		// and alarm.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(app.getString(R.string.succ_remove_event), toast());
		assertTrue(detail.isFinishing());
		assertNull(EventManager.getInstance(app).getEvent(22));
		assertEquals(1, alarms().getScheduledAlarms().size());

		idle();
		// After the vaccine was removed, row 0 is the deworming event.
		list.performItemClick(list.getChildAt(0), 0, 0);
		detail = Robolectric.buildActivity(DogReminderDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		detail.findViewById(R.id.btn_delete).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(app.getString(R.string.succ_clear_event), toast());
		assertTrue(EventManager.getInstance(app).getEvents().isEmpty());
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void everyAlarmNotifiesAndTheLastOneDeletes() {
		// The feeding reminder repeats twice a day. The vaccine reminder runs once.
		store("喂药", 1, 2, 33, true);
		store("打疫苗", 0, 1, 44, true);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
			// Firing each alarm queues its broadcast, and the idle below runs the receivers.
			alarms().fireAlarm(alarm);
		}
		idle();
		assertNotNull(shadowOf(nm).getNotification(33));
		assertNotNull(shadowOf(nm).getNotification(44));
		for (int id : new int[] { 33, 44 }) {
			Intent tap = shadowOf(shadowOf(nm).getNotification(id).contentIntent).getSavedIntent();
			assertEquals(id, ((ReminderEvent) tap.getSerializableExtra("setting_def_event")).getNotificationId());
		}
		// Feeding's repeat count drops from 2 to 1 and keeps its alarm, while the single vaccine
		// reminder is deleted.
		assertEquals(1, EventManager.getInstance(app).getEvent(33).getRepeat());
		assertNull(EventManager.getInstance(app).getEvent(44));
		assertEquals(1, alarms().getScheduledAlarms().size());

		// Each alarm starts a notice screen, in either order, so the intent for id 33 is taken
		// from the first or the second start.
		Intent shown = shadowOf(app).getNextStartedActivity();
		assertEquals(NotificationActivity.class.getName(), shown.getComponent().getClassName());
		if (((ReminderEvent) shown.getSerializableExtra("setting_def_event")).getNotificationId() != 33)
			shown = shadowOf(app).getNextStartedActivity();
		NotificationActivity notice = Robolectric.buildActivity(NotificationActivity.class, shown).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("喂药", shadowOf(dialog).getMessage().toString());
		// The positive button must open the detail screen, cancel notification 33 and finish the
		// notice screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent open = shadowOf(notice).getNextStartedActivity();
		assertEquals(DogReminderDetailActivity.class.getName(), open.getComponent().getClassName());
		assertNull(shadowOf(nm).getNotification(33));
		assertTrue(notice.isFinishing());
	}
}
