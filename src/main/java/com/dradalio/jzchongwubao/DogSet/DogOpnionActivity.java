package com.dradalio.jzchongwubao.DogSet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dradalio.jzchongwubao.R;

import http.HttpUrl;

public class DogOpnionActivity extends Activity{
	
	EditText opinionInput;
	
	
	/**
	 * One queue for every submit, on the application: the page closes at once, and the post goes on.
	 */
	private static RequestQueue requestQueue;
	
	/**
	 * Posts to HttpUrl.opnionUrl through the shared queue. The reply goes to
	 * OpinionResponseListener, and no error listener is passed.
	 */
	final void submitOpinion(){
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		requestQueue.add(new OpinionRequest(this, Method.POST, HttpUrl.opnionUrl, new OpinionResponseListener(this), null));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opinion);
		
		// This must be assigned before any submit click, because SubmitOpinionClickListener reads
		// it.
		opinionInput = (EditText)findViewById(R.id.opinion_input);
		((Button)findViewById(R.id.opinion_submit)).setOnClickListener(new SubmitOpinionClickListener(this));
		
		/*
		/按下返回的时候会调用
		*/
		((RelativeLayout)findViewById(R.id.header_back)).setOnClickListener(new BackClickListener(this));
	}

}
