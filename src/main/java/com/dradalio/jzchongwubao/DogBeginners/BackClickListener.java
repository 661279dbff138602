/*
 * Closes the beginners list screen when its back control is clicked, returning to the previous
 * activity.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	private final JZBeginnersActivity activity;

	BackClickListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
