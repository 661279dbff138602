/*
 * Performs one tick of CountDialog's count-up, reading and writing the counter fields it shares
 * with that dialog.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;

class CountRunnable implements Runnable {
	
	final CountDialog dialog;
	
	CountRunnable(CountDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// Below the target it adds step, shows the new value and reschedules itself. The first run
		// at or past the target sets the count to exactly the target and stops.
		if(dialog.currentCount<dialog.targetCount){
		  dialog.currentCount+=dialog.step;
		  dialog.countView.setText(""+dialog.currentCount);
		  dialog.handler.postDelayed(this, 30);
		}else{
			dialog.currentCount=dialog.targetCount;
			dialog.handler.removeCallbacks(dialog.animator);
			dialog.countView.setText(""+dialog.currentCount);
		}	
		Log.d("点击毫克毫升", ""+dialog.currentCount);
	}

}
