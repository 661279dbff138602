/*
 * Feeds the swipe list one row per recorded file, showing the file's name, its last-modified date
 * and a play or stop icon taken from the fragment's per-row selected flags. Rows are inflated once
 * and reused through a holder kept in the view's tag, and each bind attaches a delete listener
 * carrying the current position. The file list is the same object as the fragment's recordFiles,
 * which RecordListCallback edits on removal before notifying this adapter.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.listutil.SwipeListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class RecordAdapter extends BaseAdapter {

    /**
     * Holds File entries; DeleteClickListener reads it by position to find the file to delete.
     */
    ArrayList files;
    SwipeListView listView;
    final RecordListFragment fragment;

    public RecordAdapter(RecordListFragment fragment, ArrayList files, SwipeListView listView) {
        super();
        this.fragment = fragment;
        this.files = files;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = null;
        // A fresh holder is built on every call but is dropped when a recycled row supplies its
        // own from the tag.
        RecordViewHolder holder = new RecordViewHolder(fragment);
        if(convertView == null) {
            rowView = fragment.inflater.inflate(R.layout.dog_playback_layout, parent, false);
            holder.icon = (ImageView)rowView.findViewById(R.id.play_icon);
            holder.dateView = (TextView)rowView.findViewById(R.id.date_time_view);
            holder.nameView = (TextView)rowView.findViewById(R.id.record_name_view);
            holder.deleteButton = (TextView)rowView.findViewById(R.id.front_sub_button);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (RecordViewHolder)convertView.getTag();
        }
        // Formats the lastModified milliseconds as a date only, so two records from the same day
        // show the same text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lastModified = ((File)files.get(position)).lastModified();
        String dateTime = format.format(new Date(lastModified));
        holder.dateView.setText(dateTime);
        holder.nameView.setText(((File)files.get(position)).getName());
        // selected needs at least getCount() entries; a true flag shows the stop icon for the row
        // being played.
        holder.icon.setImageResource(fragment.selected[position] ? R.drawable.stop_btn_selected : R.drawable.play_btn_selected);
        // Set on every bind so a recycled row deletes the file at its current position, not the
        // one it was first built for.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        return rowView;
    }

}
