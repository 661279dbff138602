/*
 * Self-reposting runnable that adds 50 to the view's currentHeight and redraws every 10 ms until
 * it reaches targetHeight. It then sets the height to exactly targetHeight, redraws and stops
 * reposting.
 */
package com.dradalio.jzchongwubao.DogTooth;

class DogToothLineAnimator implements Runnable {
	final DogToothLineView view;
	
	DogToothLineAnimator(DogToothLineView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		if (view.currentHeight < view.targetHeight) {
			view.currentHeight += 50;
			view.invalidate();
		} else {
			view.currentHeight = view.targetHeight;
			view.handler.removeCallbacks(view.growRunnable);
			view.invalidate();
			return;
		}
		view.handler.postDelayed(this, 10);
	}
}
