package com.dradalio.jzchongwubao.DogTooth;

/**
 * Each 100 ms tick adds the question at index nextIndex and moves nextIndex on by one.
 */
class DogToothShowPlayRunnable implements Runnable {
	final DogToothShowActivity activity;
	
	DogToothShowPlayRunnable(DogToothShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// 如果还有需要上滚的对话
		if (activity.nextIndex < activity.details.size()) {	
			activity.addItem((DogToothQuestion) activity.details.get(activity.nextIndex));
	        activity.nextIndex++;
		} else {
			// Once nextIndex reaches details.size(), no more items are added and the ticks stop.
			activity.handler.removeCallbacks(activity.scrollRunnable);
			return;
		}
		activity.handler.postDelayed(activity.scrollRunnable,100);
	}
}
