/*
 * Runs the dose calculation when the calculate button is clicked. It checks that both input texts
 * are filled, opens a centred CountDialog, derives an integer result from the weight and dosage
 * texts, and passes it with the dosage unit to the dialog's count-up display.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.dradalio.jzchongwubao.R;

class CalculateClickListener  implements View.OnClickListener{
	
	final JZDogMedicationActivity activity;
	
	CalculateClickListener(JZDogMedicationActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// An empty field shows a toast and stops here, so the parsing below only sees filled
		// texts.
		if("".equals(activity.dosageView.getText())){
			Toast.makeText(activity, "\ufffd\ufffd\ufffd\ufffd\u0434\ufffd\ufffd\ufffd\u02f5\ufffd\ufffd\u02b7\ufffd\ufffd\ufffd\ufffd\ufffd", 2000).show();
		}else if("".equals(activity.weightView.getText())){
			Toast.makeText(activity, "\ufffd\ufffd\ufffd\ufffd\u0434\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", 2000).show();
		}else{	
			CountDialog dialog = new CountDialog(activity);
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setWindowAnimations(R.style.AppDialogAnim);//设置进入和移除dialog的动画
			dialog.setCanceledOnTouchOutside(true);
			// show() must come before showResult, because CountDialog assigns its text views in
			// onCreate, which runs on the first show.
			dialog.show();
			
			//计算
			
			float weight = Float.parseFloat(activity.weightView.getText().subSequence(0, activity.weightView.getText().length()-2).toString());
			// Both texts lose their last two characters, the unit suffix: weight "12kg" gives 12
			// and dosage "5毫克" gives 5.
			float dosage = Float.parseFloat(activity.dosageView.getText().subSequence(0, activity.dosageView.getText().length()-2).toString());
			// The cast truncates: 12 × 5 × 1.88 / 60 = 1.88, shown as 1; 20 × 50 gives 31.33,
			// shown as 31.
			int result =(int)(weight*dosage*1.88/60);
			String unit = activity.dosageView.getText().toString();
			Log.d("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02fa\ufffd\ufffd\ufffd", weight+"=="+dosage+"==="+result+"===="+unit);
			// The unit handed on is the dosage text's last two characters, for example 毫克.
			dialog.showResult(result, unit.substring(unit.length()-2, unit.length()));
		}	
	}
}
