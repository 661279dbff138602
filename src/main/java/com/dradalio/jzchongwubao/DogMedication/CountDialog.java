/*
 * Shows a calculated result as a number that counts up from 0 to the target, beside a unit label.
 * showResult sets the target and starts the count. CountRunnable, posted on this dialog's handler,
 * then raises currentCount by step every 30 ms until it reaches the target.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class CountDialog extends Dialog {

	public CountDialog(Context context) {
		super(context, R.style.AppDialog);
	}
	
	int targetCount = 0;
	
	int currentCount = 0;
	
	TextView countView;
	
	private TextView unitView;
	
	Handler handler = new Handler();
	
	Runnable animator = new CountRunnable(this);
	
	int step = 2;
	
	/**
	 * The step grows with the target so large results still finish quickly: 1200 gives 24 + 2 × 5
	 * = 34, 150 gives 9 and 40 gives 2.
	 */
	private void startCounting(){
		currentCount = 0;
		if(targetCount>=500){
			step = 24+(targetCount/500)*5;
		}else if(targetCount>200){
			step = 19;
		}else if(targetCount>100){
			step = 9;
		}else if(targetCount>50){
			step = 5;
		}else{
			step = 2;
		}
		
		// The first tick comes after 300 ms; CountRunnable reposts each later tick itself.
		handler.postDelayed(animator, 300);
	}
	
	public void showResult(int count,String unit){
		unitView.setText(unit+"/次");
		targetCount = count;
		// A result of 0 or less starts no count, so the label keeps the "0" set in onCreate.
		if(targetCount>0){
			startCounting();
		}
		Log.d("点击毫克毫升", ""+targetCount);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.result_display_dialog);
	       countView = (TextView)findViewById(R.id.resultCountLabel);
	       countView.setText("0");
	       unitView = (TextView)findViewById(R.id.resultCountUnit);
	       Button okButton  = (Button)findViewById(R.id.btnOKDialog);
	       okButton.setOnTouchListener(new CountDismissListener(this));
	}

}
