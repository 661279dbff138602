package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {

    final int position;
    final RecordAdapter adapter;

    DeleteClickListener(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Takes the row's file before the row is closed and dismissed, then removes it from disk.
        File file = (File) adapter.files.get(position);
        adapter.listView.closeAnimate(position);
        adapter.listView.dismiss(position);
        file.delete();
    }

}
