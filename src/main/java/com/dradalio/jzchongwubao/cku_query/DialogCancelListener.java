/*
 * Closes the type dialog on cancel without calling the callback, so the chip label keeps its text.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
	
	final TypeDialog dialog;
	DialogCancelListener(TypeDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) { 
		dialog.dismiss();
	}

}
