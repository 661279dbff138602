/*
 * Self-reposting runnable that adds 18 to the view's sweepAngle and redraws every 10 ms until the
 * angle reaches 360. At that point it clamps the angle to 360, redraws once more and stops
 * reposting itself.
 */
package com.dradalio.jzchongwubao.DogTooth;

class DogToothCircleAnimator implements Runnable {
	final DogToothCircleView view;
	
	DogToothCircleAnimator(DogToothCircleView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		if (view.sweepAngle < 360) {
			view.sweepAngle += 18;
			view.invalidate();
		} else {
			view.sweepAngle = 360;
			view.handler.removeCallbacks(view.animationRunnable);
			view.invalidate();
			return;
		}
		view.handler.postDelayed(this, 10);
	}
}
