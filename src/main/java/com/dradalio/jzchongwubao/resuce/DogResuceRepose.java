/*
 * Shows one rescue page in a WebView, chosen by the id and title extras sent from the two list
 * click listeners. The id is appended to both base URLs. ReposeWebViewClient reports load start
 * and finish to loadHandler, which sets the title and toggles the progress bar.
 */
package com.dradalio.jzchongwubao.resuce;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import http.HttpUrl;

public class DogResuceRepose extends Activity {

	private WebView webView;

	String pageTitle = "";

	TextView titleText;

	ProgressBar progressBar;

	Handler loadHandler = new ReposeHandler(this);

	String url = HttpUrl.RESUCE_URL;
	private String jsonUrl = HttpUrl.RESUCE_JASON_URL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repose);

		// A missing extra gives 0, so the URL then ends in 0.
		int id = getIntent().getIntExtra("id", 0);
		
		pageTitle = getIntent().getStringExtra("title");

		webView = (WebView) findViewById(R.id.webView);
		titleText = (TextView) findViewById(R.id.title);
		progressBar = (ProgressBar) findViewById(R.id.progressBarDefault);

		webView.getSettings().setAllowFileAccess(true);
		// Plain string concatenation: an id of 33 appends "33" to the base URL.
		url += id;
		jsonUrl +=  id;
		webView.loadUrl(url);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.setWebViewClient(new ReposeWebViewClient(this));
		webView.setWebChromeClient(new ReposeWebChromeClient(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView's history before leaving the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
