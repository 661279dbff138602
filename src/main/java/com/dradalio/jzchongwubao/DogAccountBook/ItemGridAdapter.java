package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * One page of category cells: "itemImage" (a drawable id) and "itemNmae" bound by SimpleAdapter;
 * getItem returns the cell's map.
 */
class ItemGridAdapter extends SimpleAdapter {
	final DogAccountBookItemAddActivity activity;

	ItemGridAdapter(Context context, DogAccountBookItemAddActivity activity,
			List<? extends Map<String, ?>> data, int resource,
			String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.activity = activity;
	}
}
