/*
 * Updates the page activity's views on load events: what 1, sent when a page starts, shows the
 * title and progress bar; what 2, sent when it finishes, hides the bar; other codes are ignored.
 */
package com.dradalio.jzchongwubao.resuce;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ReposeHandler extends Handler {
	final DogResuceRepose activity;

	ReposeHandler(DogResuceRepose activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.titleText.setText(activity.pageTitle);
			activity.progressBar.setVisibility(View.VISIBLE);
			break;
		case 2:
			activity.progressBar.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

}
