/*
 * Forwards a tap on the bookmark list to the dialog's selection listener, and drops the tap while
 * none is set.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.List;

class BookmarkListClickListener implements OnItemClickListener {
	final BeginnersDialog dialog;
	/**
	 * The bookmark list handed to the second list's adapter, so a tap position indexes the same
	 * items the rows show.
	 */
	final List list;

	BookmarkListClickListener(BeginnersDialog dialog, List list) {
		this.dialog = dialog;
		this.list = list;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		if (dialog.listener != null) {
			BeginnerInfo beginner = (BeginnerInfo) list.get(position);
			dialog.listener.onBeginnerSelected(beginner);
		}
	}
}
