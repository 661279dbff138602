/*
 * Validates the weight form before sending it. Breed name, age and weight must each be non-empty
 * and are checked in that order; the first empty one shows a toast asking the user to pick it.
 * When all three are set, it starts requestWeightTest unless a request is already outstanding.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
    final JZWeightActivity activity;

    SubmitClickListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if("".equals(activity.nameText.getText())){
            Toast toast = Toast.makeText(activity, "先选择狗狗品种", 1000);
            toast.show();
        }else if("".equals(activity.ageText.getText())){
            Toast toast = Toast.makeText(activity, "先选择狗狗年龄", 1000);
            toast.show();
        }
        else if("".equals(activity.weightText.getText())){
            Toast toast = Toast.makeText(activity, "先选择狗狗体重", 1000);
            toast.show();
        }else{
            // The submitted flag blocks repeat requests until the reply clears it in
            // DogResponseListener, or a failure in RequestErrorListener.
            if(!this.activity.submitted) {
                this.activity.requestWeightTest();
                Log.d("当前返回","调用HTTP");
                this.activity.submitted=true;
            }
        }
    }
}
