/*
 * Click handler that passes each click, from whatever view, to toggleFavorite on the detail
 * activity it holds.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.View.OnClickListener;

class DetailPanelClickListener implements OnClickListener {
	final JZBeginnersDetailActivity activity;

	DetailPanelClickListener(JZBeginnersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleFavorite();
	}
}
