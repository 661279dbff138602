/*
 * Symptom list for one body part: it reparses the disease data, takes the part at the "bodypart"
 * index (0 when the extra is absent), titles the screen with its name, and lists its symptoms,
 * with taps handled by SymptomClickListener.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

/**
 * 一个身体部位的症状列表，部位由"bodypart"（在疾病数据中的位置）指定
 */
public class DogDiseaseItemActivity extends Activity {

	/**
	 * 被点击的症状，由SymptomClickListener设置，详情界面读取
	 */
	static Symptom selectedItem;
	/**
	 * 当前部位的症状，元素为Symptom
	 */
	ArrayList items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_disease_item_activity);
		// An index past the parsed list throws IndexOutOfBoundsException here, as happens when
		// parsing failed and the list is empty.
		BodyPart bodyPart = (BodyPart) DogDiseaseActivity.loadBodyParts(this)
				.get(getIntent().getIntExtra("bodypart", 0));
		// items is filled before SymptomAdapter and SymptomClickListener are created with this
		// activity.
		items = bodyPart.getSymptoms();

		((TextView) findViewById(R.id.textview_title)).setText(bodyPart.getBodyPart());
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(new SymptomAdapter(this));
		listView.setOnItemClickListener(new SymptomClickListener(this));
		findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
	}
}
