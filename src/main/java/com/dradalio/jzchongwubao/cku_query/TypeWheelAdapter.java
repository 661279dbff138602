package com.dradalio.jzchongwubao.cku_query;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the type wheel: each shows one search type; a position is the index into the dialog's
 * items.
 */
class TypeWheelAdapter extends BaseAdapter {

	final TypeDialog dialog;
	final Context context;
	List items;

	TypeWheelAdapter(TypeDialog dialog, Context context, List items) {
		this.dialog = dialog;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
		row.setGravity(Gravity.CENTER);
		row.setPadding(0, 12, 0, 12);
		row.setTextSize(18);
		row.setTextColor(Color.BLACK);
		row.setText((String) items.get(position));
		return row;
	}
}
