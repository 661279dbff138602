package com.dradalio.jzchongwubao.thought_read;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

/**
 * When the tap animation ends, flips the tapped cell's label visibility and allows taps again.
 */
class GridAnimationListener implements Animator.AnimatorListener {

    final View view;
    final EmotionGridAdapter adapter;

    GridAnimationListener(EmotionGridAdapter gridAdapter, View v) {
        adapter = gridAdapter;
        view = v;
    }

    public void onAnimationCancel(android.animation.Animator animation) {
    }

    public void onAnimationEnd(android.animation.Animator animator) {
        TextView titleView = (TextView)view.findViewById(0x7f0a0202);
        TextView subtitleView = (TextView)view.findViewById(0x7f0a0203);
        int titleVisibility;
        // Uses INVISIBLE rather than GONE so the cell keeps its size. Any state other than VISIBLE
        // becomes VISIBLE.
        if(titleView.getVisibility() == View.VISIBLE) {
            titleVisibility = View.INVISIBLE;
        } else {
            titleVisibility = View.VISIBLE;
        }
        titleView.setVisibility(titleVisibility);
        int subtitleVisibility;
        if(subtitleView.getVisibility() == View.VISIBLE) {
            subtitleVisibility = View.INVISIBLE;
        } else {
            subtitleVisibility = View.VISIBLE;
        }
        subtitleView.setVisibility(subtitleVisibility);
        // Taps are re-enabled only at this point.
        adapter.grid.clickable = true;
    }

    public void onAnimationRepeat(android.animation.Animator animation) {
    }

    public void onAnimationStart(android.animation.Animator animator) {
    }

}
