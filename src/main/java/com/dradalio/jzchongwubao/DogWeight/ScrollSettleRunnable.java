package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;

/**
 * Repeats every idleCheckDelay ms while scrollX keeps changing, reporting FLING on each change and
 * IDLE once it is at rest.
 */
class ScrollSettleRunnable implements Runnable {
    final ScrollListenerHorizontalScrollView view;

    ScrollSettleRunnable(ScrollListenerHorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Scroll position unchanged since the last check: scrolling has stopped
        if (view.getScrollX() == view.lastScrollX) {
            Log.d("","停止滚动");
            view.scrollState=ScrollState.IDLE;
            if(view.listener!=null){
                view.listener.onScrollStateChanged(view.scrollState);
            }
            // Polling stops here, so a later scroll must post this runnable again.
            view.handler.removeCallbacks(this);
        } else {
            Log.d("","Fling。。。。。");
            view.scrollState=ScrollState.FLING;
            if(view.listener!=null){
                view.listener.onScrollStateChanged(view.scrollState);
            }
            // Saved after reporting, so the next poll compares against this position.
            view.lastScrollX = view.getScrollX();
            view.handler.postDelayed(this, view.idleCheckDelay);
        }
    }
}
