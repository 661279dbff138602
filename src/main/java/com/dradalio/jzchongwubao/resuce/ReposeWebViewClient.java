/*
 * Reports WebView load events to DogResuceRepose through its loadHandler, message 1 on start and 2
 * on finish, and keeps navigation on the activity's url.
 */
package com.dradalio.jzchongwubao.resuce;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReposeWebViewClient extends WebViewClient {
	final DogResuceRepose activity;

	ReposeWebViewClient(DogResuceRepose activity) {
		this.activity = activity;
	}

	// Always reloads the page's own URL instead of following the link
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.d("resuce_debug", "mUrl " + activity.url);
		view.loadUrl(activity.url);
		// Returning true tells the WebView the load was handled here, so the tapped link itself is
		// not loaded.
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.loadHandler.sendEmptyMessage(2);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.loadHandler.sendEmptyMessage(1);
	}

}
