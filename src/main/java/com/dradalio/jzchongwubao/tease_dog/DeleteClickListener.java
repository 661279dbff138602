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
        int pos = position;
        File file = (File) adapter.files.get(pos);
        adapter.listView.closeAnimate(pos);
        adapter.listView.dismiss(pos);
        file.delete();
    }

}
