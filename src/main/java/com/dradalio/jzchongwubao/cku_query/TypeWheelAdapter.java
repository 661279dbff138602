package com.dradalio.jzchongwubao.cku_query;

import android.content.Context;
import android.widget.ArrayAdapter;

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
}
