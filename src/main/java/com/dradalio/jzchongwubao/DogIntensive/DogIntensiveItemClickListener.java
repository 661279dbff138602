/*
 * Handles a bubble tap. It reads the text of the bubble's symptomName label, which was set from
 * DogIntensiveSymptomData.symptomNames, and opens DogIntensiveIntroActivity with it as the "name"
 * extra, the key that screen uses to look up its questions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class DogIntensiveItemClickListener implements View.OnClickListener {
	final DogIntensiveActivity activity;

	DogIntensiveItemClickListener(DogIntensiveActivity dogIntensiveActivity) {
		activity = dogIntensiveActivity;
	}

	@Override
	public void onClick(View v) {
		TextView textView = (TextView) v.findViewById(R.id.symptomName);
		Intent intent = new Intent(activity, DogIntensiveIntroActivity.class);
		String name = textView.getText().toString();
		intent.putExtra("name", name);
		activity.startActivity(intent);
	}

}
