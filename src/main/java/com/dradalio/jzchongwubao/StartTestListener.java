/*
 * Opens InteligenceTestActivity from the intelligence entry screen when its button is clicked,
 * using an explicit intent built from the held activity.
 */
package com.dradalio.jzchongwubao;

import android.content.Intent;
import android.view.View;

class StartTestListener implements View.OnClickListener {

    final JZIntelligenceActivity activity;

    StartTestListener(JZIntelligenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity,
        		InteligenceTestActivity.class);
        activity.startActivity(intent);
    }
}
