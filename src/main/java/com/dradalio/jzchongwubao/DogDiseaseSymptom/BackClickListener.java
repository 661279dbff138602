package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen when its back control is clicked.
 */
class BackClickListener implements View.OnClickListener {

	final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
