/*
 * Adapts NameDisplayFragment.names to a ListView and reads the owner's list on every call, so
 * edits to that list show once the list view is notified or redraws. Each row is a
 * dogname_text_item whose textView gets the name styled by the owner's styleName.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class NameDisplayAdapter extends BaseAdapter {
	final NameDisplayFragment owner;

	NameDisplayAdapter(NameDisplayFragment owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
        Log.d("当前长度",owner.names.size()+"===");
		return owner.names.size();
	}

	@Override
	public Object getItem(int position) {
		return owner.names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// Reuses a recycled row when the ListView offers one and inflates a new row only when
		// convertView is null.
		if (convertView == null) {
			LayoutInflater inflater=(LayoutInflater) owner.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view=inflater.inflate(R.layout.dogname_text_item,null);
		} else
			view = convertView;
		TextView cell = (TextView) view.findViewById(R.id.textView);
		cell.setText(owner.styleName((String) owner.names.get(position)));
        Log.d("当前长度",(String) owner.names.get(position));
		return view;
	}

}
