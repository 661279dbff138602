/*
 * Turns the horizontal scroll position of the age picker into a year and a month, and writes them
 * into the activity's yearView and monthView. It reads and writes the activity's package-visible
 * fields. That includes unitWidth, which it recomputes on every call from the scroll view's
 * current width. A position at or past 20 years snaps back to the 20-year offset.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import android.util.Log;

import com.dradalio.jzchongwubao.DogWeight.ScrollState;
import com.dradalio.jzchongwubao.DogWeight.ScrollStateListener;

class HorizontalScrollListener implements ScrollStateListener {

	final JZDogAgeConversionActivity activity;
	HorizontalScrollListener(JZDogAgeConversionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(ScrollState scrollState) {
		//获得每一份的长度
		activity.unitWidth = activity.scrollView.getWidth()/36;
		//获得当前HorizontalScrollView已经滚动的长度
		int mScrollX = activity.scrollView.getScrollX();
		// Each unit is one month, counted from zero. For example, a width of 720 gives a unitWidth
		// of 20, and a scrollX of 500 gives nSections 25; adding one gives Year 2 and month 2.
		int nSections = (int) (mScrollX/activity.unitWidth);
		int Year = (nSections+1)/12;
		int month = (nSections+1)%12;
		
		Log.d("\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",(activity.scrollView.getWidth())+"\ufffd\u0733\ufffd\ufffd\ufffd"+activity.unitWidth+"\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd"+nSections+"\ufffd\ufffd\ufffd\ufffd"+Year+"\ufffd\ufffd\ufffd\ufffd\ufffd"+month);
		
		//超过20年时停在20年的位置
		if(nSections>=239){
			// Section 239 is the first one where (n+1)/12 gives 20 with month 0. With a width of
			// 720 the view scrolls back to 4800 - 17 = 4783.
			activity.scrollView.scrollTo(20*activity.scrollView.getWidth()/3-activity.scrollView.getWidth()/42,0);
			activity.yearView.setText("20");
			activity.monthView.setText("0");
		}else{
		activity.yearView.setText(Year+"");
		activity.monthView.setText(month+"");
		}
		Log.d("\ufffd\ufffd\u01f0HorizontalScrollView\ufffd\ufffd\ufffd",(activity.scrollView.getScrollX())+"===========");
		
		
		
	}

}
