/*
 * Reacts only to the end of the centre-circle pulse started in PreparePregnant.playPulseAnimation.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class PulseAnimatorListener implements Animator.AnimatorListener{
    
    final PreparePregnant activity;
    
    PulseAnimatorListener(PreparePregnant preparePregnant) {
        activity = preparePregnant;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Starts the count only after the pulse ends, using the value chosen in onCreate.
        new ProgressThread(activity, activity.randomValue).start();
        // playPulseAnimation has already filled these arrays, because this listener is attached
        // only there.
        activity.indicateCircle.setColors(activity.startColors, activity.endColors);
        // Fades the ring's view alpha from 0 to 0.3 over 300 ms, so the ring appears faint.
        ObjectAnimator animInner = ObjectAnimator.ofFloat(activity.indicateCircle, "alpha", 0f,0.3f);
        animInner.setDuration(300);
        animInner.start();
        activity.animateMoveToCenter();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
