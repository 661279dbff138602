/*
 * Opens the bill detail screen with request code 18 for a tapped row in one day's nested list. It
 * passes as "id" the row id that the nested list's adapter reports. One instance is attached to
 * each day row.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class DayItemClickListener implements AdapterView.OnItemClickListener {

    final MonthDetailAdapter adapter;

    DayItemClickListener(MonthDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Log.d("点击position", position + "+++++++");
        Log.d("点击position", id + "");
        Intent intent = new Intent(this.adapter.activity, DogAccountBookItemDetailActivity.class);
        intent.putExtra("id", (int)id);
        this.adapter.activity.startActivityForResult(intent, 18);
    }
}
