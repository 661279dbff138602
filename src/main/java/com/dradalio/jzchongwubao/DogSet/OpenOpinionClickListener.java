/*
 * On each tap, opens the feedback page as a new activity, started from the settings activity held
 * since construction.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.content.Intent;
import android.view.View;

/*
打开意见反馈页面
*/
class OpenOpinionClickListener implements View.OnClickListener{

	final DogSetActivity setActivity;
	
	OpenOpinionClickListener(DogSetActivity activity){
		setActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(setActivity, DogOpnionActivity.class);
		setActivity.startActivity(intent);
	}

}
