/*
 * Submits only when the box holds at least one character, whitespace included. The page then
 * always closes, so empty input simply leaves.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.util.Log;
import android.view.View;

/*
意见点提交时
*/
class SubmitOpinionClickListener implements View.OnClickListener{

	final DogOpnionActivity opinionActivity;
	
	SubmitOpinionClickListener(DogOpnionActivity activity){
		opinionActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(opinionActivity.opinionInput.getText().length() != 0){
			Log.d("当前设备", "当前意见不为空");
			opinionActivity.submitOpinion();
		}
		opinionActivity.onBackPressed();
	}

}
