/*
 * Opens the bill detail screen with request code 18 when a row of the day list is tapped, passing
 * the row id as "id".
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class AccountListItemClickListener implements AdapterView.OnItemClickListener {
    final DogAccountBookActivity activity;

    AccountListItemClickListener(DogAccountBookActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int itemId = (int) id;
        Log.d("当前点击position", position + "===" + itemId);
        // Taps do nothing while dayBills is empty.
        if(activity.dayBills.size() > 0) {
            Intent intent = new Intent(activity, DogAccountBookItemDetailActivity.class);
            intent.putExtra("id", itemId);
            activity.startActivityForResult(intent, 18);
        }
    }
}
