/*
 * Starts a chip search with the trimmed input as the key, queuing the request before it adds the
 * progress bar.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class ChipSearchListener implements View.OnClickListener {

	final CKUQuery query;
	ChipSearchListener(CKUQuery query){
		this.query = query;
	}
	
	@Override
	public void onClick(View v) { 
		query.requestDogInfo("http://app.petquery.example/app/cku/" + "search" + "?" + "key=" + query.chipSearchInput.getText().toString().trim());
		// Volley delivers its callbacks later on the main thread, so the bar exists before any
		// listener hides it.
		query.showProgress();
	}

}
