/*
 * Adapter that builds one list row per event, showing the event's name and time. It reuses
 * recycled rows through an EventViewHolder kept in each row's tag.
 */
package com.dradalio.jzchongwubao.DogReminder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.List;

class EventListAdapter extends BaseAdapter {

    final DogReminderActivity activity;
    List events;

    public EventListAdapter(DogReminderActivity activity, List events) {
        this.activity = activity;
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns the index, not the event, so code that needs the event reads it from a list, as
        // EventItemClickListener does.
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index,
                        View convertView,
                        ViewGroup parent) {

        View rowView = convertView;
        EventViewHolder holder = null;

        // A new row is inflated only when no recycled view is passed; storing its holder as the
        // tag lets later reuse skip findViewById.
        if (rowView == null) {
            rowView = View.inflate(activity.getApplicationContext(), R.layout.event_row_view, null);

            holder = new EventViewHolder(this);
            holder.timeView = (TextView) rowView.findViewById(R.id.dayLabel);
            holder.titleView = (TextView) rowView.findViewById(R.id.eventTitle);
            rowView.setTag(holder);
        } else {
            holder = (EventViewHolder) rowView.getTag();
        }

        // New and recycled rows both get both texts set again, so a reused row never shows the
        // previous event.
        ReminderEvent event = (ReminderEvent) events.get(index);

        holder.titleView.setText(event.getName());
        holder.timeView.setText(event.getTime());


        return rowView;
    }
}
