/*
 * Handles the weight-test reply from Volley. onResponse casts the payload to DogRequestData, and
 * showResult clears the activity's submitted flag. When a result is present, it bundles the dog's
 * entered weight, age and name with the server's figures, tips and comment. It then opens
 * JZWeightResultActivity for result with request code 3.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;

import http.DogRequestData;

class DogResponseListener implements Response.Listener {
    final JZWeightActivity activity;

    DogResponseListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    public void showResult(DogRequestData result){
        // The flag is cleared on any reply, so submit works again after an empty one or coming back.
        activity.submitted=false;
        if(result!=null){
            Log.d("hck","返回成功");
            Log.d("hck",result.getComment());
            Intent it = new Intent(activity,JZWeightResultActivity.class);
            Bundle bundle = new Bundle();
            // These values are read back from the form's text views, so the result screen gets
            // them as displayed; for example, the weight keeps the kg suffix that
            // WeightSelectedListener adds.
            bundle.putString("weight",(String) activity.weightText.getText());
            bundle.putString("age",(String) activity.ageText.getText());
            bundle.putString("name",(String) activity.nameText.getText());
            bundle.putString("akfweight",result.getAkfweight());
            bundle.putString("akfheight",result.getAkfheight());
            bundle.putString("tips",result.getTips());
            bundle.putString("myweight",result.getMyweight());
            bundle.putString("myweight_h",result.getMyweight_h());
            bundle.putString("comment", result.getComment());
            it.putExtras(bundle);
            activity.startActivityForResult(it, 3);
        }
    }

    @Override
    public void onResponse(Object o) {
        showResult((DogRequestData) o);
    }
}
