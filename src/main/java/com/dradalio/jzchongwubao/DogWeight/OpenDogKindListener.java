/*
 * Opens the breed list screen for result with request code 0. That screen answers with result code
 * 1 and the chosen breed's name, type and id.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Intent;
import android.view.View;

class OpenDogKindListener implements View.OnClickListener {
    final JZWeightActivity activity;

    OpenDogKindListener(JZWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,JZWeightDogKindActivity.class);
        activity.startActivityForResult(intent,0);
    }
}
