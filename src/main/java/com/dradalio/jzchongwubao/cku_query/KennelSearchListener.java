/*
 * Reads the kennel input, converts it and URL-encodes it as the key of a kennel search, then shows
 * the progress bar and logs both strings.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.util.Log;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class KennelSearchListener implements View.OnClickListener {

	final CKUQuery query;
	KennelSearchListener(CKUQuery query){
		this.query = query;
	}
	
	@Override
	public void onClick(View v) {
		String newStr = null;
		try {
			// Re-reads the input's default-charset bytes as ISO-8859-1 before sending
			newStr = new String(query.kennelSearchInput.getText().toString().trim().getBytes(), "iso8859-1");
			 // Each char from the ISO-8859-1 step holds one byte value, which URLEncoder writes as
			 // UTF-8: with a UTF-8 default charset, "é" (bytes C3 A9) is sent as %C3%83%C2%A9,
			 // while ASCII input passes unchanged.
			 query.requestKennelInfo("http://app.petquery.example/app/cku/" + "kennelsearch" + "?"  + "key="  + URLEncoder.encode(newStr, "utf-8"));
			 query.showProgress();
			  Log.d("devuser", "doghouse = " + query.kennelSearchInput.getText().toString() + " newStr " + newStr);
		} catch (UnsupportedEncodingException e) { 
			e.printStackTrace();
		} 
	}

}
