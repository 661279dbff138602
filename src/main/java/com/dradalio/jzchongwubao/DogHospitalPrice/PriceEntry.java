/*
 * Serializable record of one parsed price line: name, price text and remark.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import java.io.Serializable;

public class PriceEntry implements Serializable {
	String price;
    String name;
    String remark;
}
