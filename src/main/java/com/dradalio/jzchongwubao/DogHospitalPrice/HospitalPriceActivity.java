/*
 * Menu screen of eight clinic items. A tap maps the clicked view id to a clinic name string, looks
 * up that name's group names in the price table, and opens the detail screen with both. The table
 * maps each name to a String array and is loaded from an asset config in onCreate, after the
 * layout and listeners are set. An analytics event is logged on creation, and the analytics
 * session follows resume and pause.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class HospitalPriceActivity extends Activity implements View.OnClickListener {

    /**
     * Maps a clinic name to the String[] of price group names shown for it; the map is the static
     * cache held by HospitalPriceLoader.
     */
    HashMap priceTable;

    /**
     * Needs setContentView to have run, since each id is looked up in the inflated layout; this
     * activity handles all eight clicks itself.
     */
    private void bindClickListeners() {
        findViewById(R.id.item1).setOnClickListener(this);
        findViewById(R.id.item2).setOnClickListener(this);
        findViewById(R.id.item3).setOnClickListener(this);
        findViewById(R.id.item4).setOnClickListener(this);
        findViewById(R.id.item5).setOnClickListener(this);
        findViewById(R.id.item6).setOnClickListener(this);
        findViewById(R.id.item7).setOnClickListener(this);
        findViewById(R.id.item8).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays null for any view id not listed, and then nothing is launched.
        String name = null;
        switch (v.getId()) {
            case R.id.item1:
                name = getString(R.string.clinic_potassium);
                break;
            case R.id.item2:
                name = getString(R.string.clinic_sonaboard);
                break;
            case R.id.item3:
                name = getString(R.string.clinic_infrared);
                break;
            case R.id.item4:
                name = getString(R.string.clinic_electrocardiogram);
                break;
            case R.id.item5:
                name = getString(R.string.clinic_tanks);
                break;
            case R.id.item6:
                name = getString(R.string.clinic_internal);
                break;
            case R.id.item7:
                name = getString(R.string.clinic_sonaclose);
                break;
            case R.id.item8:
                name = getString(R.string.clinic_external);
                break;
        }

        if (name != null) {
            // The key is the string resource's text, so it has to match a key in
            // HospitalPrice.config exactly. A missing key yields null, and the detail screen
            // finishes itself when its array is null.
            String strings[] = (String[]) priceTable.get(name);
            if (strings == null || strings.length <= 0) {
            }
            Intent intent = new Intent(this, HospitalPriceDetailActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("strings", strings);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, AnalyticsEvents.hospitalPriceListEvent);
        setContentView(R.layout.hospitalprice_main);
        bindClickListeners();
        // After the first load, loadPriceTable returns the cached map, so reopening this screen
        // does not parse the asset again.
        priceTable = HospitalPriceLoader.loadPriceTable(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics session covers only the time the screen is in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
