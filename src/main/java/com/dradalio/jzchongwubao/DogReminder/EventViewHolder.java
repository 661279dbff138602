/*
 * Holds the time and title views of one event row so they are looked up only once.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.widget.TextView;

class EventViewHolder {

    final EventListAdapter adapter;
    TextView timeView;
    TextView titleView;

    EventViewHolder(EventListAdapter adapter) {
        this.adapter = adapter;
    }
}
