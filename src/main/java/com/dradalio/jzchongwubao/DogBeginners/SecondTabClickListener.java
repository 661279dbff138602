/*
 * Click handler for the dialog's second tab; showSecondTab switches list visibility and tab
 * selection.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.View.OnClickListener;

class SecondTabClickListener implements OnClickListener {
	final BeginnersDialog dialog;

	SecondTabClickListener(BeginnersDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.showSecondTab();
	}
}
