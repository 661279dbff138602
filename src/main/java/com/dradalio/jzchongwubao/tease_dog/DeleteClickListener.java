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
        // Closes and dismisses the swiped row in the list first, then removes the file from disk.
        int pos = position;
        adapter.listView.closeAnimate(pos);
        adapter.listView.dismiss(pos);
        ((File) adapter.files.get(pos)).delete();
    }

}
