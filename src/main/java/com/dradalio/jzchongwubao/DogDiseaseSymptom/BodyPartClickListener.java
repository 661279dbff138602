package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.content.Intent;
import android.view.View;

/**
 * Opens the symptom list of the body part whose label was clicked; the part goes by its
 * position in the disease data.
 */
class BodyPartClickListener implements View.OnClickListener {

	final DogDiseaseActivity activity;
	final int index;

	BodyPartClickListener(DogDiseaseActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DogDiseaseItemActivity.class);
		intent.putExtra("bodypart", index);
		activity.startActivity(intent);
	}
}
