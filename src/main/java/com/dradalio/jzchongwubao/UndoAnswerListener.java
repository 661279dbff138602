package com.dradalio.jzchongwubao;

import android.view.View;

class UndoAnswerListener implements View.OnClickListener {

    final InteligenceTestActivity activity;

    UndoAnswerListener(InteligenceTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // lastScore is the only score history, so this takes back the latest answer's points
        // before stepping back.
        activity.totalScore -= activity.lastScore;
        if(activity.questionIndex > 0){
            activity.questionIndex --;
            activity.refreshQuestion();
        }
    }
}
