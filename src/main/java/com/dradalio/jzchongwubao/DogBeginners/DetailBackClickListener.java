/*
 * Click handler that finishes the detail activity it holds, whichever view was clicked.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.View.OnClickListener;

class DetailBackClickListener implements OnClickListener {
	final JZBeginnersDetailActivity activity;

	DetailBackClickListener(JZBeginnersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
