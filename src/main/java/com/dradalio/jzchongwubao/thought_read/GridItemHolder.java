/*
 * Caches one grid cell's icon and two label views, kept as the cell's tag for reuse.
 */
package com.dradalio.jzchongwubao.thought_read;

import android.widget.ImageView;
import android.widget.TextView;

class GridItemHolder {

    ImageView icon;
    TextView titleView;
    TextView subtitleView;
    final ThoughtReadGrid grid;

    GridItemHolder(ThoughtReadGrid grid) {
        this.grid = grid;
    }

}
