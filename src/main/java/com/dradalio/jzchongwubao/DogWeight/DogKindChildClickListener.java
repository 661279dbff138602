/*
 * Handles a tap on one breed row. It puts the row's displayed name and the breed's fid and id into
 * the activity's own intent, returns that intent with result code 1 and finishes the breed list.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

class DogKindChildClickListener implements View.OnClickListener {
    final TextView nameView;
    final DogKindInfo item;
    final DogKindListAdapter adapter;

    DogKindChildClickListener(DogKindListAdapter adapter, TextView nameView, DogKindInfo item) {
        this.adapter = adapter;
        this.nameView = nameView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Log.d("我了个X","================nimei");
        Intent it = adapter.activity.getIntent();
        it.putExtra("name",nameView.getText());
        it.putExtra("type",item.getFid());
        it.putExtra("id",item.getId());
        adapter.activity.setResult(1,it);
        adapter.activity.finish();
    }
}
