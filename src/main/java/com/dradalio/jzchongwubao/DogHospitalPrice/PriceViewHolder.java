/*
 * Caches a price row's name, remark and price views; stored as the row's tag.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.widget.TextView;

class PriceViewHolder {
    TextView nameView;
    TextView remarkView;
    TextView priceView;
}
