/*
 * Posted on the activity's handler; each run calls updateTimer, which shows the time and posts
 * timerTask again.
 */
package com.dradalio.jzchongwubao.tease_dog;

class TimerUpdater implements Runnable {

	final DogSoundRecordActivity activity;

	TimerUpdater(DogSoundRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.updateTimer();
	}

}
