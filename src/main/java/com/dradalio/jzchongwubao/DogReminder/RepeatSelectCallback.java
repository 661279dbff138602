/*
 * Applies an event chosen in the picker to the setting activity. It stores the result of
 * ReminderUtils.copyEvent as the activity's event, fills the title, time, count and days views,
 * and then shows the title and days rows.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;

class RepeatSelectCallback implements ResultCallback {

    final RepeatPickerClickListener holder;

    RepeatSelectCallback(RepeatPickerClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object... results) {
        ReminderEvent evt = (ReminderEvent) results[0];
        if (null == holder.activity.event) {
            holder.activity.event = ReminderUtils.copyEvent(evt);
        } else {
            // preserve notification id of the edited event
            int nId = holder.activity.event.getNotificationId();
            holder.activity.event = ReminderUtils.copyEvent(evt);
            holder.activity.event.setNotificationId(nId);
        }
        holder.activity.titleView.setText(evt.name);
        // Each pick resets the time view to ReminderUtils.nextMinuteTime, dropping any time set
        // before.
        holder.activity.timeView.setText(ReminderUtils.nextMinuteTime());

        // For example, repeat 3 and interval 7 show as 3次 and 7天.
        holder.activity.countView.setText(evt.repeat + "次");
        holder.activity.daysView.setText(evt.interval + "天");

        // show sub components after selection done
        holder.activity.titleRow.setVisibility(View.VISIBLE);
        holder.activity.daysRow.setVisibility(View.VISIBLE);
    }
}
