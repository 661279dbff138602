package com.dradalio.jzchongwubao.pregnant_prepare;

import android.animation.Animator;
import android.view.View;

/**
 * Listens to the move of movingText to the centre. PulseAnimatorListener has already started the
 * one counting thread, so this only shows the count text once the moving text has landed.
 */
class MoveAnimatorListener implements Animator.AnimatorListener {
    
    final PreparePregnant activity;

    MoveAnimatorListener(PreparePregnant preparePregnant) {
        activity = preparePregnant;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.countText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
