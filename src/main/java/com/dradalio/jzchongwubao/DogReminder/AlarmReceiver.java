package com.dradalio.jzchongwubao.DogReminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Each fire shows the notification and uses repeat (the "N次" the settings show) as the remaining
 * count. At 0 or below, the alarm is cancelled and the event deleted. Otherwise the decremented
 * count is saved.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// -1 is used when the intent carries no "alarmId".
		int alarmId = intent.getIntExtra("alarmId", -1);
		ReminderEvent event = EventManager.getInstance(context).getEvent(
				alarmId);
        Log.i("","Alarm -- AlarmReceiver:"+alarmId);
        if (event != null) {
            Log.i("","Alarm -- event.alarmCount:"+event.repeat);
            event.repeat--;
            if(event.repeat<=0){
                // No alarms left: cancel the alarm and delete the event
                ReminderUtils.cancelAlarm(context.getApplicationContext(), alarmId);
                EventManager.getInstance(context).removeEvent(alarmId);
            }else {
                EventManager.getInstance(context).updateEvent(alarmId,event);
            }
            ReminderUtils.showNotification(context.getApplicationContext(), event);


		}
	}
}
