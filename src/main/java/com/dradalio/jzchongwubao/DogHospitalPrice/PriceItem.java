/*
 * One display row copied from a PriceEntry: name, price text and optional remark.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

class PriceItem {
    String name;
    String price;
    String remark;
}
