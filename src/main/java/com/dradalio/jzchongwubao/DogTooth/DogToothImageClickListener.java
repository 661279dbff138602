/*
 * On click, reads the bound ImageView's screen position and passes it, with the view, to the
 * activity's zoomFromView.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

class DogToothImageClickListener implements View.OnClickListener {
	final DogToothShowActivity activity;
	final ImageView view;
	
	DogToothImageClickListener(DogToothShowActivity activity, ImageView view) {
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) {
		// getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		Log.d("当前位置", "X="+location[0] + ",Y=" + location[1]);  
		activity.zoomFromView(location,view);
	}
}
