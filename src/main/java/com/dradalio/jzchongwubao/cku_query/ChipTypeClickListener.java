/*
 * Opens the shared type dialog from the chip page's label and installs a new callback on each
 * click.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class ChipTypeClickListener implements View.OnClickListener {
	final CKUQuery query;

	ChipTypeClickListener(CKUQuery query){
		this.query = query;
	}
	
	@Override
	public void onClick(View v) {
		query.typeDialog.show();
		// Set after show but before any later click can reach the dialog's OK button, and it
		// replaces the previous callback.
		query.typeDialog.setCallback(new TypeSelectListener(this));
	}

}
