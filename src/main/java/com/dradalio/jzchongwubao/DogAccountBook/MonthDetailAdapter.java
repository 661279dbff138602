/*
 * Feeds the month detail screen one row per date in the activity's dates list. Each row shows the
 * formatted date and a nested ListView of that day's bills taken from itemsByDate. The nested list
 * is sized to hold all of the day's bills. Taps in it open the bill's detail screen.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

import app.util.DeviceUtils;

class MonthDetailAdapter extends BaseAdapter {
    final DogAccountBookMonthDetailActivity activity;

    MonthDetailAdapter(DogAccountBookMonthDetailActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return activity.dates.size();
    }

    public Object getItem(int position) {
        return activity.dates.get(position);
    }

    /**
     * Row ids are positions, not bill ids.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
      //day_item布局
        if(convertView == null) {
            // Reused views skip inflation, but the nested adapter, height and listener are set
            // again below for the new date.
            convertView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.day_item, (ViewGroup)null);
        }

        ListView dayListView = (ListView)convertView.findViewById(R.id.dayitemlistview);
        ((TextView)convertView.findViewById(R.id.gridview_item_dateText)).setText(activity.formatDate((String)activity.dates.get(position)));
        // Every date in dates needs a list in itemsByDate, or size() below throws
        // NullPointerException.
        ArrayList dayItems = (ArrayList)activity.itemsByDate.get(activity.dates.get(position));
        Log.d("当月当天账目", dayItems.size() + "infodata长度position" + position);
        //DogAccountBookActivityListViewAdapter适配器
        dayListView.setAdapter(new DogAccountBookActivityListViewAdapter(dayItems, activity));
        // Height is 50dp per bill, converted to pixels. For example, 3 bills give 150dp.
        dayListView.getLayoutParams().height = DeviceUtils.dpToPx(activity, 50 * dayItems.size());
        dayListView.setOnItemClickListener(new DayItemClickListener(this));
        return convertView;
    }
}
