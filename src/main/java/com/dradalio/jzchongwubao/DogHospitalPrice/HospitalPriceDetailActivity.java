/*
 * Shows the price groups for one clinic item as an animated expandable list. It takes the title
 * and the group-name array from the Intent, looks up each group's entries in the shared price
 * list, and copies them into PriceGroup and PriceItem objects in the array's order. The groups are
 * then handed to PriceListAdapter. Without a group array the screen closes at once.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.listview.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HospitalPriceDetailActivity extends Activity{

    HashMap priceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hospitalprice_detail_main);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String[] strings = intent.getStringArrayExtra("strings");
        // A null array, as when the menu's lookup found no key, closes the screen before any view
        // is filled.
        if (strings == null)
        {
            finish();
        }
        else {
            TextView titleview = (TextView) findViewById(R.id.header_textview_title);
            titleview.setText(name);
            priceList = HospitalPriceLoader.loadPriceList(this);
            List<PriceGroup> groups = new ArrayList<PriceGroup>();
            for (int i = 0; i < strings.length; ++i) {
                PriceGroup group = new PriceGroup();
                group.name = strings[i];
                // Each group name has to be a key in the price list; its entries are copied field
                // by field into PriceItem objects, so the adapter works on its own objects.
                List<PriceEntry> entries = (List<PriceEntry>) priceList.get(group.name);
                for (int j = 0; j < entries.size(); ++j) {
                    PriceItem item = new PriceItem();
                    item.name = entries.get(j).name;
                    item.remark = entries.get(j).remark;
                    item.price = entries.get(j).price;
                    group.items.add(item);
                }
                groups.add(group);
            }

            PriceListAdapter adapter = new PriceListAdapter(this, this);
            adapter.setGroups(groups);
            AnimatedExpandableListView lv = (AnimatedExpandableListView) findViewById(R.id.listView);
            // Removing the built-in indicator leaves the adapter's arrow image as the only expand
            // marker.
            lv.setGroupIndicator(null);
            lv.setAdapter(adapter);
            // The custom listener does the expanding with animation and consumes the click.
            lv.setOnGroupClickListener(new GroupClickListener(this, lv));
        }
    }

}
