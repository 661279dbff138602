/*
 * Receives two picked string values, first and then second.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface OnValuesPickedListener {
    void onValuesPicked(String first, String second);
}
