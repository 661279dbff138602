/*
 * Forwards a tap on the dialog's first list to its selection listener, and drops the tap while
 * none is set.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class BeginnersListClickListener implements OnItemClickListener {
	final BeginnersDialog dialog;

	BeginnersListClickListener(BeginnersDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		if (dialog.listener != null) {
			// Position indexes dialog.items, the same list the first list's adapter shows.
			BeginnerInfo beginner = (BeginnerInfo) dialog.items.get(position);
			dialog.listener.onBeginnerSelected(beginner);
		}
	}
}
