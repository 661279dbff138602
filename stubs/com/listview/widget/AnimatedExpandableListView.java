/*
 * Stand-in for com.listview.widget.AnimatedExpandableListView, an outside ExpandableListView widget that no
 * package registry serves. Written from its callers in DogHospitalPrice, with only the members they use:
 * expandGroupWithAnimation and collapseGroupWithAnimation slide a group's rows open or shut; the nested
 * adapter takes the real children count from getRealChildrenCount and the real child rows from getRealChildView.
 * While a group slides, the adapter shows its rows as one row whose height is animated.
 */
package com.listview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

public class AnimatedExpandableListView extends ExpandableListView {

    static final long SLIDE_MILLIS = 300;

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof AnimatedExpandableListAdapter) {
            this.adapter = (AnimatedExpandableListAdapter) adapter;
        }
    }

    // expands a group, its rows sliding open
    public boolean expandGroupWithAnimation(int groupPos) {
        if (adapter == null) {
            return expandGroup(groupPos);
        }
        slide(groupPos, true);
        return expandGroup(groupPos);
    }

    // collapses a group once its rows have slid shut
    public boolean collapseGroupWithAnimation(int groupPos) {
        if (adapter == null) {
            return collapseGroup(groupPos);
        }
        slide(groupPos, false);
        adapter.notifyDataSetChanged();
        return true;
    }

    private void slide(int groupPos, boolean opening) {
        Slide old = adapter.slides.get(groupPos);
        float from = old != null ? old.shown : (opening ? 0f : 1f);
        float to = opening ? 1f : 0f;
        Slide slide = new Slide();
        slide.shown = from;
        slide.animator = ValueAnimator.ofFloat(from, to);
        slide.animator.setDuration((long) (SLIDE_MILLIS * Math.abs(to - from)));
        slide.animator.addUpdateListener(new SlideUpdateListener(slide));
        slide.animator.addListener(new SlideEndListener(this, slide, groupPos, opening));
        adapter.slides.put(groupPos, slide);
        if (old != null) {
            old.animator.cancel();
        }
        slide.animator.start();
    }

    void endSlide(Slide slide, int groupPos, boolean opening) {
        if (adapter.slides.get(groupPos) != slide) {
            return;
        }
        adapter.slides.remove(groupPos);
        if (opening) {
            adapter.notifyDataSetChanged();
        } else {
            collapseGroup(groupPos);
        }
    }

    /** A group's rows on their way open or shut: the part shown, 0 to 1, and the row that shows them. */
    static class Slide {
        float shown;
        ValueAnimator animator;
        SlideRow row;
    }

    static class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        final Slide slide;

        SlideUpdateListener(Slide slide) {
            this.slide = slide;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            slide.shown = (Float) animation.getAnimatedValue();
            if (slide.row != null) {
                slide.row.requestLayout();
            }
        }
    }

    static class SlideEndListener extends AnimatorListenerAdapter {
        final AnimatedExpandableListView listView;
        final Slide slide;
        final int groupPos;
        final boolean opening;

        SlideEndListener(AnimatedExpandableListView listView, Slide slide, int groupPos, boolean opening) {
            this.listView = listView;
            this.slide = slide;
            this.groupPos = groupPos;
            this.opening = opening;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            listView.endSlide(slide, groupPos, opening);
        }
    }

    /** One list row holding all of a group's child rows, as tall as the part of them shown. */
    static class SlideRow extends LinearLayout {
        Slide slide;

        SlideRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * slide.shown));
        }
    }

    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        final SparseArray<Slide> slides = new SparseArray<Slide>();

        // the real number of children in a group
        public abstract int getRealChildrenCount(int groupPosition);

        // the real view of a child row
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public int getChildrenCount(int groupPosition) {
            return slides.get(groupPosition) != null ? 1 : getRealChildrenCount(groupPosition);
        }

        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            return slides.get(groupPosition) != null ? 1 : 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Slide slide = slides.get(groupPosition);
            if (slide == null) {
                return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            }
            SlideRow row = new SlideRow(parent.getContext());
            row.slide = slide;
            int count = getRealChildrenCount(groupPosition);
            for (int i = 0; i < count; ++i) {
                row.addView(getRealChildView(groupPosition, i, i == count - 1, null, row));
            }
            slide.row = row;
            return row;
        }
    }
}
