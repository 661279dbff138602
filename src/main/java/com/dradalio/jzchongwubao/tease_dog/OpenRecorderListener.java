/*
 * Forwards a click on the record button to the fragment's openRecorder, which starts the recorder
 * screen for a result.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;

class OpenRecorderListener implements View.OnClickListener {

    final RecordListFragment fragment;

    OpenRecorderListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openRecorder();
    }

}
