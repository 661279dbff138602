/*
 * Turns a kennel-search reply into the activity's kennelInfo and opens the result screen, or
 * reports no match when any of the four keys or "data" is missing.
 */
package com.dradalio.jzchongwubao.cku_query;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class KennelResponseListener implements Response.Listener {

	final CKUQuery query;
	
	KennelResponseListener(CKUQuery query){
		this.query = query;
	}
	
	public void parseKennelInfo(JSONObject infoObject) {
		JSONObject data;
		try { 
			data = infoObject.getJSONObject("data");
			query.kennelInfo.setCnName(data.getString("cn_name")); 
			query.kennelInfo.setEName(data.getString("e_name"));
			query.kennelInfo.setType(data.getString("type")); 
			query.kennelInfo.setUserName(data.getString("username"));
			// Reached only when all four fields are set; on an earlier failure, the fields already
			// set keep their new values.
			query.openResult();
			
		} catch (JSONException e) {
			e.printStackTrace();
			query.searchFailed("没有查到相关信息");
		}  
	}
	
	@Override
	public void onResponse(Object json) {
		// The request is a JsonObjectRequest, so the Object delivered here is a JSONObject.
		parseKennelInfo((JSONObject) json); 
	}

}
