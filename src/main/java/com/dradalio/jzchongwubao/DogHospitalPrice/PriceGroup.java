/*
 * A named group of price rows for the expandable list; items starts empty and is never null.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import java.util.ArrayList;
import java.util.List;

class PriceGroup {
    String name;
    List<PriceItem> items = new ArrayList<PriceItem>();
}
