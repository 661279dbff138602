/*
 * Handles the add request from the day list. It ends the list's refresh, then opens the add screen
 * with request code 10 and the day currently shown as "date".
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.os.Bundle;

class AddItemAction implements AddRequestListener {
    final DogAccountBookActivity activity;

    AddItemAction(DogAccountBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddRequested() {
        activity.listView.finishRefresh();
        Intent intent = new Intent(activity, DogAccountBookItemAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("date", activity.currentDate);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10);
    }
}
