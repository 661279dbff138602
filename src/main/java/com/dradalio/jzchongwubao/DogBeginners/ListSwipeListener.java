/*
 * Watches vertical finger movement on the list to show or hide the bottom bar, without consuming
 * the touch.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.view.MotionEvent;
import android.view.View;

class ListSwipeListener implements View.OnTouchListener {

	final JZBeginnersActivity activity;
	
	int downY;
	ListSwipeListener(JZBeginnersActivity activity) {
		this.activity = activity;
		downY=0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		 final int action = ev.getAction();
         switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                        // 按下的时候 ，将坐标点记录
                        downY = (int) ev.getY();
                        break;
                case MotionEvent.ACTION_MOVE:
                        int moveY = (int) ev.getY();
                        // Measured from the down point on every move. For example, a down at 400
                        // and a move to 360 gives downY-moveY = 40, which is over 30 pixels, so
                        // the bar hides; a move down past 430 shows it.
                        int disY = moveY - downY;
                        if (disY > 30) {
                        	activity.showBottomBar();
                        } else if (downY-moveY > 30) {
                        	activity.hideBottomBar();
                        }
                        break;
                default:
                        break;
        }
		// Returning false lets the ListView still scroll and handle item clicks.
		return false;
	}
}
