package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

/**
 * 症状详情：标题为"detaltitle"，显示症状的简介和详细信息
 */
public class DogDiseaseItemDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_disease_item_detail_activity);
		((TextView) findViewById(R.id.textview_title)).setText(getIntent()
				.getCharSequenceExtra("detaltitle"));
		Symptom symptom = DogDiseaseItemActivity.selectedItem;
		// The symptom is handed over in a static field, which is empty when the app was restarted
		// on this screen.
		if (symptom != null) {
			((TextView) findViewById(R.id.textview_knowage)).setText(symptom.getKnowledgeText());
			((TextView) findViewById(R.id.textview_knowage1)).setText(symptom.getExtraKnowledgeText());
		}
		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
	}
}
