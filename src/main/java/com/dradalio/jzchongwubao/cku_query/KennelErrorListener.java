/*
 * Reports any Volley failure of the kennel search, such as a timeout or no connection, through
 * searchFailed with a fixed message.
 */
package com.dradalio.jzchongwubao.cku_query;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class KennelErrorListener implements Response.ErrorListener {

	final CKUQuery query;
	KennelErrorListener(CKUQuery query){
		this.query = query;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		query.searchFailed("网络连接失败，请稍后再试");
	}

}
