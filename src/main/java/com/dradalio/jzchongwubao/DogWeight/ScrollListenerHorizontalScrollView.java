/*
 * A HorizontalScrollView that reports scroll states to a ScrollStateListener. Each move event sets
 * TOUCH_SCROLL, notifies the listener and cancels a pending ScrollSettleRunnable. Lifting the
 * finger posts that runnable, built with this view, on the supplied handler. setHandler and
 * setScrollStateListener must be called before touches arrive, since both are used without null
 * checks.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * @Description: 增加ScrollState状态监听的HorizontalScrollView
 */
public class ScrollListenerHorizontalScrollView extends HorizontalScrollView {
    int idleCheckDelay = 50;

    int lastScrollX = -9999999;

    // 滚动停止检测任务
    private Runnable idleRunnable = new ScrollSettleRunnable(this);

    // 当前滚动状态
    ScrollState scrollState = ScrollState.IDLE;

    Handler handler;

    ScrollStateListener listener;

    public ScrollListenerHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // 手指离开后开始检测卷轴停止
                handler.post(idleRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollState = ScrollState.TOUCH_SCROLL;
                listener.onScrollStateChanged(scrollState);
                // Removing the pending runnable keeps it from running while the finger is still
                // moving.
                handler.removeCallbacks(idleRunnable);
                break;
        }
        // The event still goes to HorizontalScrollView, so normal scrolling and flinging keep
        // working.
        return super.onTouchEvent(ev);
    }

}
