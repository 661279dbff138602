/*
 * Empty activity: onCreate only calls the superclass and sets no layout, so the screen shows
 * nothing.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.app.Activity;
import android.os.Bundle;

public class HospitalPriceListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
