/*
 * Closes the type dialog, then passes the item at the wheel's last position to the dialog's
 * callback as a one-element array.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class DialogConfirmListener implements View.OnClickListener { 
	
	final TypeDialog dialog;
	
	DialogConfirmListener(TypeDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// items stays null until the dialog's onCreate has run; selectedIndex is 0 if the wheel
		// was never turned.
		if (dialog.items != null) {
			dialog.selectedItem = (String) dialog.items.get(dialog.selectedIndex);
			dialog.callback.onResult(new String[]{dialog.selectedItem});
		}
	}

}
