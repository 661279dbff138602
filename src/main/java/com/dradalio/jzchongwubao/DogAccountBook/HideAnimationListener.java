/*
 * Finishes the icon fly-in on the add screen when the animation ends. The real category icon gets
 * iconRes, the animation layer is cleared and hidden, the flying copy is dropped, and
 * animationPending is set. The other two callbacks do nothing.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final DogAccountBookItemAddActivity activity;

    HideAnimationListener(DogAccountBookItemAddActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        activity.categoryIcon.setImageDrawable(activity.getResources().getDrawable(activity.iconRes));
        activity.animationLayer.removeAllViews();
        activity.flyingIcon.destroyDrawingCache();
        activity.flyingIcon = null;
        activity.animationPending = true;
        activity.animationLayer.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
