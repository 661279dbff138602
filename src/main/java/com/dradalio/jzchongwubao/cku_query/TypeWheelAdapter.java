package com.dradalio.jzchongwubao.cku_query;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the type wheel: each shows one search type; a position is the index into the dialog's
 * items.
 */
class TypeWheelAdapter extends ArrayAdapter {

	final TypeDialog dialog;

	TypeWheelAdapter(TypeDialog dialog, Context context, List items) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.dialog = dialog;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The dialog's dark theme would give white text on the wheel's white background.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setTextColor(Color.BLACK);
		return row;
	}
}
