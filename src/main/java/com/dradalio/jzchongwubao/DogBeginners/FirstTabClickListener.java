/*
 * Click handler for the dialog's first tab; showFirstTab switches list visibility and tab
 * selection.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.View.OnClickListener;

class FirstTabClickListener implements OnClickListener {
	final BeginnersDialog dialog;

	FirstTabClickListener(BeginnersDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.showFirstTab();
	}
}
