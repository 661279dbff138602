package com.dradalio.jzchongwubao.DogTooth;

/**
 * Each 100 ms tick adds the question at index textX and moves textX on by one.
 */
class DogToothShowPlayRunnable implements Runnable {
	final DogToothShowActivity activity;
	
	DogToothShowPlayRunnable(DogToothShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// 如果还有需要上滚的对话
		if (activity.textX < activity.details.size()) {	
			activity.addItem((DogToothQuestion) activity.details.get(activity.textX));
	        activity.textX++;
		} else {
			// Once textX reaches details.size(), no more items are added and the ticks stop.
			activity.handler.removeCallbacks(activity.scrollRunnable);
			return;
		}
		activity.handler.postDelayed(activity.scrollRunnable,100);
	}
}
