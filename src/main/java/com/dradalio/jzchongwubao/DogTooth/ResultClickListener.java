package com.dradalio.jzchongwubao.DogTooth;

import android.content.Intent;
import android.view.View;

class ResultClickListener implements View.OnClickListener{
	
	final DogToothCheckActivity checkActivity;
	
	ResultClickListener(DogToothCheckActivity activity){
		checkActivity =  activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(checkActivity, DogToothResultActivity.class);
		// Passes the age of the page currently selected, which the result page shows unchanged.
		intent.putExtra("age", checkActivity.currentAge);
		checkActivity.startActivity(intent);
	}
	
}
