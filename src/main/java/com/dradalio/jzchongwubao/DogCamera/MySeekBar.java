/*
 * Vertical seek bar built by swapping the axes of a normal SeekBar. onMeasure measures with the
 * specs swapped and swaps the result, onSizeChanged hands swapped sizes to the parent class, and
 * onDraw rotates the canvas so the horizontal drawing appears upright. onTouchEvent handles
 * touches itself: it maps the finger's y position to progress, with 0 at the bottom and max at the
 * top. It also reports track start and stop to touchListener when one is set.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {

    private Drawable thumbDrawable;
    private MySeekBarListener touchListener;

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Height 400 with 20 px padding at top and bottom leaves 360 px. A touch at y 200 gives
     * (400-20-200)/360 = 0.5, which is progress 15 of 30. Below y 380 the result is 0; above y 20
     * it is max. The result is truncated, not rounded.
     */
    private void setProgressFromTouch(MotionEvent event) {
        int topPadding = getPaddingTop();
        int bottomPadding = getPaddingBottom();
        int height = getHeight();
        int available = height - bottomPadding - topPadding;
        int y = (int)event.getY();

        float scale;
        if (y > height - bottomPadding) {
            scale = 0.0f;
        } else if (y < topPadding){
            scale = 1.0f;
        } else {
            scale = (float)(height - bottomPadding - y) / (float)available;
        }

        int max = getMax();
        float progress = scale * max;
        setProgress((int)progress);
    }

    /**
     * Keeps a scrolling parent from taking over a drag in progress.
     */
    private void disallowParentIntercept() {
        if (getParent() != null){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    void notifyTouchStart() {
        if (touchListener != null) {
            touchListener.onTrackStart(this);
        }
    }

    void notifyTouchStop() {
        if (touchListener != null) {
            touchListener.onTrackStop(this);
        }
    }

    protected void onDraw(Canvas canvas) {
        canvas.rotate(-90f);
        // After rotating by -90 degrees, this shift maps the parent class's left end to the view's
        // bottom and its right end to the top.
        canvas.translate(-(float)getHeight(), 0f);
        super.onDraw(canvas);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent class measures a horizontal bar in the swapped specs, and the result is
        // swapped back so the view takes a tall box.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent class sees a width equal to this view's height, so the track runs along the
        // vertical length.
        super.onSizeChanged(h, w, oldw, oldh);
    }

    /**
     * A disabled bar returns false so touches pass through; otherwise it consumes every event.
     * After each update, onSizeChanged is re-run with the current size so the parent class places
     * the thumb using the swapped dimensions.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                notifyTouchStart();
                setProgressFromTouch(event);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressFromTouch(event);
                disallowParentIntercept();
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel stops tracking without moving the progress; a release sets the final
                // progress first, then reports the stop.
                notifyTouchStop();
                setPressed(false);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                setProgressFromTouch(event);
                notifyTouchStop();
                setPressed(false);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }

        return true;
    }

    /**
     * The thumb is kept in a field as well as handed to the parent class.
     */
    public void setThumb(Drawable thumb) {
        thumbDrawable = thumb;
        super.setThumb(thumb);
    }
}
