/*
 * Starts the result screen with the picker's current year and month texts as the "year" and
 * "month" extras. These are the keys JZDogAgeConversionResultActivity reads back.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import android.content.Intent;
import android.view.View;

/** 
 * 此处用于调用 JZDogAgeConversionResultActivity ，获取，并且显示计算后的结果。
 */ 
class ResultClickListener implements View.OnClickListener {

	private final JZDogAgeConversionActivity activity;

	ResultClickListener(JZDogAgeConversionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, JZDogAgeConversionResultActivity.class);
		intent.putExtra("year", activity.yearView.getText());
		intent.putExtra("month", activity.monthView.getText());
		activity.startActivity(intent);
	}

}
