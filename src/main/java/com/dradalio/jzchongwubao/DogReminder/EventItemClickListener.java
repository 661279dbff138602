/*
 * On a tap in the event list, copies the event at that position field by field into a new
 * ReminderEvent. It then opens the detail screen with the copy.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EventItemClickListener implements AdapterView.OnItemClickListener {

    final DogReminderActivity activity;

    EventItemClickListener(DogReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {

        // position indexes activity.alarms directly, so that list must be in the same order as the
        // adapter's rows.
        ReminderEvent src = (ReminderEvent) activity.alarms.get(position);
        // Any field added to ReminderEvent must be copied here as well, or the detail screen gets
        // that field's default value.
        ReminderEvent event = new ReminderEvent();
        event.setId(src.getId());
        event.setDescription(src.getDescription());
        event.setInterval(src.getInterval());
        event.setName(src.getName());
        event.setNotice(src.getNotice());
        event.setRepeat(src.getRepeat());
        event.setDate(src.getDate());
        event.setTime(src.getTime());
        event.setRingtone(src.getRingtone());
        event.setNotificationId(src.getNotificationId());
        event.setBaseInterval(src.getBaseInterval());

        Intent intent = new Intent(activity, DogReminderDetailActivity.class);
        intent.putExtra("setting_def_event", event);
        activity.startActivity(intent);
    }
}
