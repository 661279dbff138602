package com.dradalio.jzchongwubao.thought_read;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

/**
 * When the tap animation ends, flips the tapped position's revealed flag, shows or hides its labels
 * to match, and allows taps again.
 */
class GridAnimationListener implements Animator.AnimatorListener {

    final View view;
    final EmotionGridAdapter adapter;
    final int position;

    GridAnimationListener(EmotionGridAdapter gridAdapter, View v, int position) {
        adapter = gridAdapter;
        view = v;
        this.position = position;
    }

    public void onAnimationCancel(android.animation.Animator animation) {
    }

    public void onAnimationEnd(android.animation.Animator animator) {
        TextView titleView = (TextView)view.findViewById(R.id.thought_string_en);
        TextView subtitleView = (TextView)view.findViewById(R.id.thought_string_zh);
        adapter.revealed[position] = !adapter.revealed[position];
        // Uses INVISIBLE rather than GONE so the cell keeps its size.
        int visibility = adapter.revealed[position] ? View.VISIBLE : View.INVISIBLE;
        titleView.setVisibility(visibility);
        subtitleView.setVisibility(visibility);
        // Taps are re-enabled only at this point.
        adapter.grid.clickable = true;
    }

    public void onAnimationRepeat(android.animation.Animator animation) {
    }

    public void onAnimationStart(android.animation.Animator animator) {
    }

}
