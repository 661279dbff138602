/*
 * Recolors a question row's letter badge while the row is pressed. A press sets the pressed fill
 * and stroke, and release or cancel puts back the rest colors. It returns false so the row's click
 * listener still receives the tap.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.TestQuestionTitle;

class DogIntensiveTouchListener implements View.OnTouchListener {

	final DogIntensiveIntroActivity activity;

	DogIntensiveTouchListener(DogIntensiveIntroActivity context) {
		activity = context;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TestQuestionTitle optionText = (TestQuestionTitle) v
				.findViewById(R.id.intensiveOption);
		Log.d("鼠标弹起", "鼠标弹起" + event.getAction());
		switch (event.getAction()) {
		// A press applies the pressed fill and stroke colors.
		case MotionEvent.ACTION_DOWN:
			optionText.setFillColor(R.color.sthtest_button_s_c);
			optionText.setStrokeColor(R.color.sthtest_button_secondary_s_c);
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			optionText.setFillColor(R.color.sthtest_button_secondary_c);
			optionText.setStrokeColor(R.color.sthtest_button_s_c);
			Log.d("鼠标弹起", "鼠标弹起");
		// The up case falls through into default, which only breaks.
		default:
			break;
		}
		return false;
	}

}
