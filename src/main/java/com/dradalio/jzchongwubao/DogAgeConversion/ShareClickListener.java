/*
 * Answers the result screen's share button with a toast saying that sharing is still being worked
 * on; nothing is shared.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {

	final JZDogAgeConversionResultActivity activity;

	ShareClickListener(JZDogAgeConversionResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity,"分享功能正在完善中，敬请期待",2000).show();
	}
}
