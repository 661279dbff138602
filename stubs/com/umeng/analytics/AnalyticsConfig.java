/*
 * Stand-in for the Umeng analytics SDK's AnalyticsConfig: an analytics service that is not rebuilt.
 * It holds only the member the app calls and writes what it is given to the log.
 */
package com.umeng.analytics;

import android.util.Log;

public class AnalyticsConfig {

	public static void enableEncrypt(boolean enable) {
		Log.i(MobclickAgent.TAG, "enableEncrypt " + enable);
	}
}
