/*
 * Closes the type dialog from its action bar without calling the callback or changing the label.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	
	final TypeDialog dialog;
	DialogCloseListener(TypeDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) { 
		dialog.dismiss();
	}

}
