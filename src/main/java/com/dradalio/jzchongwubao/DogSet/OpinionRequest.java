/*
 * Volley form POST carrying one feedback message. getParams builds the body from the device id and
 * the text typed into the feedback box.
 */
package com.dradalio.jzchongwubao.DogSet;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import app.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

class OpinionRequest extends StringRequest {

		final DogOpnionActivity opinionActivity;
		
		OpinionRequest(DogOpnionActivity activity, int method, String url,
				Listener listener, ErrorListener errorListener) {
			super(method, url, listener, errorListener);
			opinionActivity = activity;
		}

		@Override
		protected Map getParams() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("uuid", DeviceUtils.getDeviceId(opinionActivity));
			map.put("content", opinionActivity.opinionInput.getText().toString());
			return map;
		}
}
