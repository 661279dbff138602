package com.dradalio.jzchongwubao;

import android.view.View;

class UndoAnswerListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    UndoAnswerListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Steps back and takes back the points of the question it returns to.
        if(activity.questionIndex > 0){
            activity.questionIndex --;
            activity.totalScore -= activity.scores[activity.questionIndex];
            activity.refreshQuestion();
        }
    }
}
