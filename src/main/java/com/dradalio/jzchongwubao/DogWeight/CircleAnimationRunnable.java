/*
 * Steps the circle view's sweep animation. Each run adds 2 to sweepProgress and reposts itself
 * after 10 ms. From 118 on, it pins the value at 118, updates the colors, removes tickRunnable and
 * redraws.
 */
package com.dradalio.jzchongwubao.DogWeight;

class CircleAnimationRunnable implements Runnable {
    final JZWeightCircleView view;

    CircleAnimationRunnable(JZWeightCircleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if(view.sweepProgress<118){
            view.sweepProgress+=2;
            view.invalidate();
            view.handler.postDelayed(this,10);
        }else{
            view.sweepProgress=118;
            view.updateColors();
            view.handler.removeCallbacks(view.tickRunnable);
            view.invalidate();
        }
    }
}
