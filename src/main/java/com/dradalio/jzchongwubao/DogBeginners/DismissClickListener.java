/*
 * Click handler set on the dialog's root view in BeginnersDialog, so a tap there dismisses the
 * dialog.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {
	final BeginnersDialog dialog;

	DismissClickListener(BeginnersDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
