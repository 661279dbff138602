/*
 * Opens the index dialog with filter 0 when the first bottom index button is clicked.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

class OpenFirstIndexListener implements View.OnClickListener {

	private final JZBeginnersActivity activity;

	OpenFirstIndexListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showIndexPopup(0);
	}
}
