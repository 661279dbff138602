/*
 * Static helpers behind reminders: loading preset events from the asset config, scheduling and
 * canceling repeating alarms aimed at AlarmReceiver, posting the reminder notification and alert
 * screen, and formatting timing text. Alarms are keyed by the alarmId used as the PendingIntent
 * request code, so scheduleAlarm and cancelAlarm must be given the same id. Notifications are
 * keyed by the event's notificationId. Dates and times are joined and parsed with the pattern
 * "yyyy年MM月dd日 HH:mm", so stored dates must match it.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dradalio.jzchongwubao.AssetUtils;
import com.dradalio.jzchongwubao.R;

public class ReminderUtils {
	
	public static int hashOf(ReminderEvent event){
		// ReminderEvent declares no hashCode, so this is the identity hash; an object made by
		// copyEvent gets a different value from its source.
		return event.hashCode();
	}
	
	public static String nextMinuteTime(){
		Calendar calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		// Only HH:mm is returned, so at 23:59 this gives 00:00 and the day change is lost.
		calendar.add(Calendar.MINUTE,1);
		date = calendar.getTime();
		DateFormat format = new SimpleDateFormat("HH:mm");
		return format.format(date);
	}
	
	public static List loadEvents(Context context){
		String text = AssetUtils.loadAssetText(context, "events.config");
		List events = new ArrayList();
		try {
			JSONObject object = new JSONObject(text);
			JSONArray array = object.getJSONArray("events");
			for(int i = 0;i < array.length();i++){
				JSONObject obj = array.getJSONObject(i);
				ReminderEvent event = new ReminderEvent();
				// Missing keys become 0 or the empty string through optInt and optString; the
				// notice is read from the key "notcie".
				event.id = obj.optInt("id");
				event.name = obj.optString("name");
				event.description = obj.optString("desc");
				event.notice = obj.optString("notcie");
				event.time = obj.optString("time");
				event.interval = obj.optInt("interval");
				event.repeat = obj.optInt("repeat");
				// A preset's base interval starts equal to its interval; date, ringtone and
				// notificationId stay unset.
				event.baseInterval = event.interval;
				events.add(event);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return events;
	}
	
	public static void cancelAlarm(Context context,int alarmId){
		Log.i("", "Alarm -- removeAlarm  alarmId:" + alarmId);
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction("alarm");
		intent.putExtra("alarmId", alarmId);
		// The intent matches the one scheduleAlarm builds, since extras don't count in
		// PendingIntent matching. FLAG_NO_CREATE returns null when no such pending intent exists,
		// and then there is nothing to cancel.
		PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (pi != null)
			am.cancel(pi);
	}
	
	public static void scheduleAlarm(Context context, int alarmId,int interval, String date,String time) {
		Log.i("", "Alarm -- addAlarm  alarmId:" + alarmId);
		try {
			Intent intent = new Intent(context, AlarmReceiver.class);
			intent.setAction("alarm");
			intent.putExtra("alarmId", alarmId);
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// FLAG_CANCEL_CURRENT drops any pending intent with this request code, and the cancel
			// below clears an alarm already set for it, so scheduling replaces rather than adds.
			PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			am.cancel(pi);
			DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			Date eventDate = dateFormat.parse(date + " " + time);
			Date now = new Date();
			long selectTime = eventDate.getTime() - now.getTime();
			// A time at or before now leaves the alarm canceled and sets nothing new.
			if(selectTime > 0){
				Calendar mCalendar = Calendar.getInstance();
				mCalendar.setTimeInMillis(System.currentTimeMillis());
				mCalendar.add(Calendar.SECOND, 0);
				long firstTime = mCalendar.getTimeInMillis();     
				firstTime += selectTime;
				Log.i("", "Alarm -- addAlarm  selectTime:" + selectTime);
				Log.i("", "Alarm -- addAlarm  firstTime:" + firstTime);
				// The repeat step is interval days in milliseconds, computed as long: 3 days give
				// 259,200,000 ms.
				am.setRepeating(AlarmManager.RTC, firstTime, interval * 24L * 60 * 60 * 1000, pi);
			}
		} catch (Exception e) {
			Log.i("", "Alarm -- addAlarm  e:" + e);
		}
    }
	
	public static void showNotification(Context context,ReminderEvent event){
		if(event != null){
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Removes an earlier notification with the same id before posting the new one.
			manager.cancel(event.getNotificationId());
			Intent intent = new Intent(context,DogReminderDetailActivity.class);
			intent.putExtra("setting_def_event", event);
			//Intent.FLAG_ACTIVITY_CLEAR_TOP
			//Activity已存在时，就将该Activity上面的Activity全部一起finish，并重新生成一个新的Activity
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code notificationId with FLAG_UPDATE_CURRENT keeps one pending intent per
			// event id and replaces its extras with this event.
			PendingIntent pi = PendingIntent.getActivity(context, event.getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
			Notification notification = new Notification(R.drawable.icon, event.getName(),System.currentTimeMillis());
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.defaults = Notification.DEFAULT_ALL;
			notification.setLatestEventInfo(context, context.getString(R.string.reminder), event.getName(), pi);
            manager.notify(event.getNotificationId(), notification);
            // Besides the notification, the alert screen is opened at once; NEW_TASK lets this
            // start from a context that is not an activity.
            Intent alarmIntent = new Intent(context,NotificationActivity.class);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alarmIntent.putExtra("setting_def_event", event);
            context.startActivity(alarmIntent);
		}
	}
	
	public static void setPickerDivider(FrameLayout picker,int resId){
		try {
			// Walks two levels of child groups under the picker and, for each NumberPicker found,
			// replaces its selection divider drawable through the private mSelectionDivider field.
			// If the layout or field differs, errors are swallowed and the picker is left as it
			// is.
			ViewGroup mSpinners = (ViewGroup) picker.getChildAt(0);
			for (int spinnerIndex = 0, spinnerCount = mSpinners.getChildCount();spinnerIndex < spinnerCount; spinnerIndex++) {
				ViewGroup spinner = (ViewGroup) mSpinners.getChildAt(spinnerIndex);
				for (int selectorIndex = 0, selectorCount = spinner.getChildCount(); selectorIndex < selectorCount; selectorIndex++) {
					View child = spinner.getChildAt(selectorIndex);
					if (child instanceof NumberPicker) {
						NumberPicker mNumberPicker = (NumberPicker) child;
						java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
						for (java.lang.reflect.Field pf : pickerFields) {
							if (pf.getName().equals("mSelectionDivider")) {
								pf.setAccessible(true);
								try {
									pf.set(mNumberPicker, picker.getContext().getResources().getDrawable(resId));
									break;
								} catch (IllegalArgumentException e) {
									e.printStackTrace();
									break;
								} catch (Resources.NotFoundException e) {
									e.printStackTrace();
									break;
								} catch (IllegalAccessException e) {
									e.printStackTrace();
									break;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	public static boolean isFutureTime(Context context, String date,String time) {
		try {
			DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			Date eventDate = dateFormat.parse(date + " " + time);
			Date now = new Date();
			long selectTime = eventDate.getTime() - now.getTime();
			// True only for a moment strictly after now; an unparsable date or time gives false.
			if(selectTime > 0){
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
    }
	
	public static ReminderEvent copyEvent(ReminderEvent event){
		// Field-by-field copy through the setters; string fields are shared, not duplicated.
		ReminderEvent copy = new ReminderEvent();
		copy.setNotificationId(event.getNotificationId());
		copy.setBaseInterval(event.getBaseInterval());
		copy.setDate(event.getDate());
		copy.setDescription(event.getDescription());
		copy.setId(event.getId());
		copy.setInterval(event.getInterval());
		copy.setName(event.getName());
		copy.setNotice(event.getNotice());
		copy.setRingtone(event.getRingtone());
		copy.setRepeat(event.getRepeat());
		copy.setTime(event.getTime());
		return copy;
	}
	
	public static void cancelNotification(Context context,int id){
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(id);
	}
	
	public static String describeTiming(ReminderEvent event){
		String defTime = event.getDate() + " " + event.getTime();
		StringBuffer sb = new StringBuffer();
		sb.append("开始：").append(defTime);
		try {
			// Only repeating reminders get a second line, set interval days after the start; an
			// unparsable start leaves just the first line.
			if(event.getBaseInterval() > 0){
				SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
				Date date = format.parse(defTime);
				int interval = event.getInterval();
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(date.getTime());
				calendar.add(Calendar.DATE, interval);
				sb.append("\n").append("下次：").append(format.format(calendar.getTime()));
			}
		} catch (Exception e) {
			Log.i("", "getTimeInfo:" + e);
		}
		return sb.toString();
	}
}
