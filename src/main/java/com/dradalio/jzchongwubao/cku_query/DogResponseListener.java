/*
 * Turns a chip-search reply into the activity's dogInfo and opens the result screen, or reports no
 * match when any expected key is missing.
 */
package com.dradalio.jzchongwubao.cku_query;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DogResponseListener implements Response.Listener{
	
	final CKUQuery query;
	
	DogResponseListener(CKUQuery query){
		this.query = query;
	}
	
	public void parseDogInfo(JSONObject infoObject) {
		JSONObject data;
		try { 
			// A missing "data" object or a missing key among the ten below throws JSONException
			// and leads to searchFailed.
			data = infoObject.getJSONObject("data");
			 query.dogInfo.setName(data.getString("name")); 
			 query.dogInfo.setCku(data.getString("cku"));
			 query.dogInfo.setBirthday(data.getString("birthday")); 
			 query.dogInfo.setMaintain(data.getString("maintain")); 
			 query.dogInfo.setColor(data.getString("color"));
			 query.dogInfo.setAbroadCku(data.getString("abroad_cku")); 
			 query.dogInfo.setIdCode(data.getString("idcode")); 
			 query.dogInfo.setUserName(data.getString("username"));
			 query.dogInfo.setSex(data.getString("sex"));
			 query.dogInfo.setType(data.getString("type"));
			 // Reached only after all ten fields are set; on an earlier failure, the fields
			 // already set keep their new values.
			 query.openResult();
		} catch (JSONException e) {
			e.printStackTrace();
			query.searchFailed("没有查到相关信息");
		} 
	}
	
	@Override
	public void onResponse(Object json) { 
		// The request is a JsonObjectRequest, so the Object delivered here is a JSONObject.
		parseDogInfo((JSONObject) json); 
	}
	
}
