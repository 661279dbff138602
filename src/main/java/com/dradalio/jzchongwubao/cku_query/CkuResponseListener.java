/*
 * Turns a member-search reply into the activity's cuInfo and opens the result screen, or reports
 * no match when the reply lacks the expected keys.
 */
package com.dradalio.jzchongwubao.cku_query;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CkuResponseListener implements Response.Listener{ 
	
	final CKUQuery query;
	
	CkuResponseListener(CKUQuery query){
		this.query = query;
	}
	
	public void parseCkuInfo(JSONObject infoObject) {
		JSONObject data;
		try { 
			// getJSONObject and getString throw JSONException when a key is missing, so a reply
			// without "data" or without any of the five keys ends in searchFailed.
			data = infoObject.getJSONObject("data");
			 query.cuInfo.setName(data.getString("name")); 
			 query.cuInfo.setCku(data.getString("cku"));
			 query.cuInfo.setLoginCode(data.getString("login_code")); 
			 query.cuInfo.setUserName(data.getString("username")); 
			 query.cuInfo.setType(data.getString("type"));
			 // Reached only when all five fields are set; if a later key is missing, the fields
			 // already set keep their new values.
			 query.openResult();
		} catch (JSONException e) {
			e.printStackTrace();
			query.searchFailed("没有查到相关信息");
		}  
		
	}
	
	@Override
	public void onResponse(Object json) { 
		// This raw listener receives an Object, but a JsonObjectRequest delivers a JSONObject, so
		// the cast holds.
		parseCkuInfo((JSONObject) json);
	}

	
}
