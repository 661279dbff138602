/*
 * Caches one record row's icon, date, name and delete views so reused rows skip view lookups.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.widget.ImageView;
import android.widget.TextView;

class RecordViewHolder {
    ImageView icon;
    TextView dateView;
    TextView nameView;
    TextView deleteButton;
    final RecordListFragment fragment;

    RecordViewHolder(RecordListFragment fragment) {
        this.fragment = fragment;
    }
}
