/*
 * Dose calculator screen. The dosage and weight text views open input dialogs that write their
 * results back into those views. The calculate button combines both texts, and the list button
 * opens JZDogMedicationShowActivity. The listener classes read and set this activity's package
 * fields directly.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.DogWeight.WeightRateDialog;
import com.umeng.analytics.MobclickAgent;

public class JZDogMedicationActivity extends Activity {
	
	/**
	 * The click listeners create both dialogs lazily and keep them here, so reopening a dialog
	 * reuses it.
	 */
	WeightRateDialog weightDialog;
	
	DosageInputDialog dosageDialog;
	
	TextView dosageView;
	
	TextView weightView;
	
	private void initViews(){
		
		dosageView = (TextView)findViewById(R.id.dosageView);
		dosageView.setOnClickListener(new DosageClickListener(this));
		
		weightView = (TextView)findViewById(R.id.weightView);
		weightView.setOnClickListener(new WeightClickListener(this));
		
		TextView calcButton = (TextView)findViewById(R.id.calcButton);
		calcButton.setOnClickListener(new CalculateClickListener(this)); 
		
		ImageButton listButton = (ImageButton)findViewById(R.id.listButton);
		listButton.setOnClickListener(new OpenListClickListener(this));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.dog_medication_layout);
	       // Logs one analytics event per creation; onPause and onResume pass the lifecycle on to
	       // MobclickAgent.
	       MobclickAgent.onEvent(this, AnalyticsEvents.drugEvent);
	       initViews();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


}
