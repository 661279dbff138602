/*
 * Parses two JSON assets into static caches, each built on the first call of its method.
 * loadPriceList turns HospitalPriceList.config into a map from group name to a list of PriceEntry
 * (name, price, remark). loadPriceTable turns HospitalPrice.config into a map from clinic name to
 * a String array of group names. On a parse error the stack trace is printed, and the map keeps
 * the keys added before the failure; that partial map is cached as well.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.content.Context;
import android.util.Log;

import com.dradalio.jzchongwubao.AssetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HospitalPriceLoader {

    /**
     * Static cache: once set, later calls return it without reading the asset again, even when
     * passed another Context.
     */
    private static HashMap priceList = null;
    public static HashMap loadPriceList(Context context)
    {
        if (priceList != null)
            return priceList;

        String text = AssetUtils.loadAssetText(context, "HospitalPriceList.config");

        // Assigned before parsing, so a failed parse still leaves a non-null, possibly partial
        // cache, and the asset is not read again.
        priceList = new HashMap();

        try {
            JSONObject jsonobj = new JSONObject(text);
            Log.i("", jsonobj.toString());
            Iterator iterator = jsonobj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                List<PriceEntry> entries = new ArrayList<PriceEntry>();
                JSONArray jsonarray = jsonobj.getJSONArray(key);
                for (int i = 0; i < jsonarray.length(); ++i)
                {
                    JSONObject entry = jsonarray.getJSONObject(i);
                    PriceEntry pentry = new PriceEntry();
                    // getString throws if a field is missing, which ends the loop; groups already
                    // put stay in the map and later ones are skipped.
                    pentry.name = entry.getString("name");
                    pentry.price = entry.getString("price");
                    pentry.remark = entry.getString("remark");
                    entries.add(pentry);
                }
                priceList.put(key, entries);
            } // while
        } // try
        catch (Exception e) {
            e.printStackTrace();
        }
        return priceList;
    }

    private static HashMap priceTable = null;

    public static HashMap loadPriceTable(Context context)
    {
        if (priceTable != null)
            return priceTable;
        String text = AssetUtils.loadAssetText(context, "HospitalPrice.config");
        // Same caching rule as priceList: the map is created before parsing and kept even if
        // parsing fails.
        priceTable = new HashMap();
        try {
            JSONObject jsonobj = new JSONObject(text);
            Log.i("", jsonobj.toString());
            Iterator iterator = jsonobj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String[] groupNames = {};
                JSONArray jsonarray = jsonobj.getJSONArray(key);
                // Example: "X": ["A","B"] stores key X with {"A","B"}, in the JSON array's order.
                groupNames = new String[jsonarray.length()];
                for (int i = 0; i < jsonarray.length(); ++i)
                    groupNames[i] = jsonarray.getString(i);
                priceTable.put(key, groupNames);
            } // while
        } // try
        catch (Exception e) {
            e.printStackTrace();
        }
        return priceTable;
    }

}
