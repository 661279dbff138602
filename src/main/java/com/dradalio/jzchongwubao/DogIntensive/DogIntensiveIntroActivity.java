/*
 * Lists the questions for the symptom named in the "name" extra, one inflated row per question,
 * each with a letter badge. Each row gets DogIntensiveTouchListener to recolor its badge while
 * pressed and DogIntensiveResultClickListener to open the cause for that row.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.TestQuestionTitle;

import java.util.ArrayList;

public class DogIntensiveIntroActivity extends Activity {

	String name;
	/**
	 * Row i takes label i, so a question list can hold at most fifteen entries.
	 */
	private String[] optionLabels = { "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O" };
	ArrayList symptoms;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_intensive_intro_activity);
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		// The name must be a key filled in by DogIntensiveSymptomData.init, which
		// DogIntensiveActivity runs before any bubble can be tapped.
		symptoms = DogIntensiveSymptomData.getQuestions(name);
		LinearLayout questionLayout = (LinearLayout) findViewById(R.id.questionLayout);
		TextView textView = (TextView) findViewById(R.id.topTitle);
		textView.setText(name);
		for (int i = 0; i < symptoms.size(); i++) {
			View questionsItem = getLayoutInflater().inflate(
					R.layout.dog_intensive_question_item, null);
			TextView questionText = (TextView) questionsItem
					.findViewById(R.id.intensiveQuestion);
			questionText.setText((CharSequence) symptoms.get(i));
			TestQuestionTitle optionText = (TestQuestionTitle) questionsItem
					.findViewById(R.id.intensiveOption);
			optionText.setText(optionLabels[i]);
			// This is the same rest fill that the touch listener restores on release.
			optionText.setFillColor(R.color.sthtest_button_secondary_c);
			questionLayout.addView(questionsItem);
			questionsItem.setFocusable(true);
			questionsItem.setOnTouchListener(new DogIntensiveTouchListener(
					this));
			questionsItem
					.setOnClickListener(new DogIntensiveResultClickListener(
							this));
		}

	}
}
