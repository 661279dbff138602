/*
 * Runs one collision pass, then re-posts the activity's collisionTask, which is this same task, so
 * it loops until onStop removes it.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.util.Log;

class DogIntensiveTickTask implements Runnable {

	final DogIntensiveActivity activity;

	DogIntensiveTickTask(DogIntensiveActivity dogIntensiveActivity) {
		activity = dogIntensiveActivity;
	}

	@Override
	public void run() {
		Log.d("启动线程", "运行线程");
		activity.checkCollisions();
		activity.handler.postDelayed(activity.collisionTask, 50);// 每隔0.05秒运行
	}
}
