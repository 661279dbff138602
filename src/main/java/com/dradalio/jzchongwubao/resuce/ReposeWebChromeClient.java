/*
 * Only passes the received page title on to default handling; the shown title comes from the
 * intent extra instead.
 */
package com.dradalio.jzchongwubao.resuce;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ReposeWebChromeClient extends WebChromeClient {
	final DogResuceRepose activity;

	ReposeWebChromeClient(DogResuceRepose activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

}
