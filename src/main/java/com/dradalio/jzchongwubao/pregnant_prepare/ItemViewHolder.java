/*
 * Holds a list row's title view; PrepareItemAdapter stores it as the row's tag, so a recycled row
 * can be refilled without looking the view up again.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.widget.TextView;

class ItemViewHolder {
    TextView titleView;
    final PrepareItemAdapter adapter;
    
    ItemViewHolder(PrepareItemAdapter itemadapter) {
        adapter = itemadapter;
    }
}
