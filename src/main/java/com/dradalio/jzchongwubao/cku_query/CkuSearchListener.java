/*
 * Starts a member search with the trimmed input as the key, queuing the request first and then
 * adding the progress bar.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

class CkuSearchListener implements View.OnClickListener{
	
	final CKUQuery query;
	CkuSearchListener(CKUQuery query){
		this.query = query;
	}

	@Override
	public void onClick(View v) { 
		query.requestCkuInfo("http://app.petquery.example/app/cku/" + "goldsearch" + "?" + "key="  + query.cuSearchInput.getText().toString().trim());
		query.showProgress();
	}

}
