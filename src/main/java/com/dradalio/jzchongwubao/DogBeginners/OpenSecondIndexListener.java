/*
 * Opens the index dialog with filter 1 when the second bottom index button is clicked.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

class OpenSecondIndexListener implements View.OnClickListener {

	private final JZBeginnersActivity activity;

	OpenSecondIndexListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showIndexPopup(1);
	}
}
