/*
 * Opens the result screen for a tapped question row, passing the symptom name and the row's
 * position in the intro screen's question list.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class DogIntensiveResultClickListener implements View.OnClickListener {

	final DogIntensiveIntroActivity activity;

	DogIntensiveResultClickListener(DogIntensiveIntroActivity context) {
		activity = context;
	}

	@Override
	public void onClick(View v) {
		Intent resultIntent = new Intent(activity,
				DogIntentsiveResultActivity.class);
		resultIntent.putExtra("name", activity.name);
		TextView textView = (TextView) v
				.findViewById(R.id.intensiveQuestion);
		// Finds the position by the row's text; row i shows entry i, so tapping the third row
		// gives 2.
		int index = activity.symptoms.indexOf(textView.getText().toString());
		resultIntent.putExtra("index", index);
		activity.startActivity(resultIntent);
	}

}
