/*
 * A SimpleAdapter that binds each data Map's keys to view ids in the usual way and also holds the
 * MainActivity it serves.
 */
package com.dradalio.jzchongwubao;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

class MainMenuAdapter extends SimpleAdapter {
	final MainActivity activity;
	
	MainMenuAdapter(MainActivity activity, Context context, 
			List<? extends Map<String, ?>> data, int resource, 
			String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.activity = activity;
	}
	
}
