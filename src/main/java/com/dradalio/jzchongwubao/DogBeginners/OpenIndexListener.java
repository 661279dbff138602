/*
 * Opens the index dialog with filter 0 from the screen's index control, the same call the first
 * bottom index button makes.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

class OpenIndexListener implements View.OnClickListener {
	
	private final JZBeginnersActivity activity;

	OpenIndexListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showIndexPopup(0);
	}
}
