package com.dradalio.jzchongwubao.DogReminder;

import android.widget.TextView;

/**
 * Caches a row's two text views, stored as the row's tag.
 */
class EventViewHolder {

    final EventListAdapter adapter;
    TextView nameView;
    TextView dateView;

    EventViewHolder(EventListAdapter adapter) {
        this.adapter = adapter;
    }
}
