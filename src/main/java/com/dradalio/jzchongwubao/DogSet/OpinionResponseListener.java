/*
 * Handles the server reply to a feedback post: it logs the raw text, parses it as JSON and logs
 * the "msg" field.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OpinionResponseListener implements Response.Listener{

	final DogOpnionActivity opinionActivity;
	
	OpinionResponseListener(DogOpnionActivity activity){
		opinionActivity = activity;
	}
	
	public void handleResponse(String response) {
		Log.d("当前设备", response);
		JSONObject json;
		try {
			json = new JSONObject(response);
			// A reply that is not JSON or has no "msg" throws JSONException, which is only
			// printed. A non-string "msg" fails the cast.
			String msg = (String) json.get("msg");
			Log.d("当前设备", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onResponse(Object response) {
		// Raw Listener, so the reply arrives as Object. StringRequest delivers a String.
		handleResponse((String)response);
	}

}
