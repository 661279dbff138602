package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.List;

/**
 * Rows of the index dialog: one title per BeginnerInfo, in list order, so a row position picks
 * the same entry in the click listeners.
 */
class DialogListAdapter extends BaseAdapter {

	final BeginnersDialog dialog;

	List items;

	DialogListAdapter(BeginnersDialog dialog, List items) {
		this.dialog = dialog;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = dialog.getLayoutInflater().inflate(R.layout.beginner_dialog_row, parent, false);
		}
		BeginnerInfo beginner = (BeginnerInfo) items.get(position);
		((TextView) convertView).setText(beginner.getTitle());
		return convertView;
	}
}
