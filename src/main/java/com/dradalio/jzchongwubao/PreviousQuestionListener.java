/*
 * Moves the list-based test back one question and does nothing on the first. It notifies the
 * adapter and calls refreshQuestion so both the list options and the question text follow the new
 * index.
 */
package com.dradalio.jzchongwubao;

import android.view.View;

class PreviousQuestionListener implements View.OnClickListener {

    final JZIntelligenceTestActivity activity;

    PreviousQuestionListener(JZIntelligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	if(activity.questionIndex > 0){
    		activity.questionIndex --;
    		activity.adapter.notifyDataSetChanged();
    		activity.refreshQuestion();
    	}
    }
}
