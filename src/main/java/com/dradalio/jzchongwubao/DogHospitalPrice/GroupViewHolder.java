/*
 * Caches a group header's title and arrow views; stored as the row's tag.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
    TextView titleView;
    ImageView indicatorView;
}
