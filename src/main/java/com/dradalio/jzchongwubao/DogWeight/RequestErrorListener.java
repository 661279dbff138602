package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed weight test request unlocks the form, so the next tap on the test button sends again.
 */
class RequestErrorListener implements Response.ErrorListener {
    final JZWeightActivity activity;

    RequestErrorListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("hck", "返回失败" + error);
        activity.submitted = false;
    }
}
