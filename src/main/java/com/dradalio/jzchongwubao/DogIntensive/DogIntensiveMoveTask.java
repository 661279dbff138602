package com.dradalio.jzchongwubao.DogIntensive;

import app.util.DeviceUtils;

/**
 * One movement step for a bubble. It re-posts itself every 40 ms on the bubble's own handler.
 */
class DogIntensiveMoveTask implements Runnable {

	final DogIntensiveRelativeLayout layout;

	DogIntensiveMoveTask(DogIntensiveRelativeLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void run() {
		int l = (int) this.layout.getX();
		int t = (int) this.layout.getY();
		int r = 0;
		int b = 0;
		Boolean xChange = false;
		Boolean yChange = false;
		int nextL = l + this.layout.dx;
		int nextT = t + this.layout.dy;

		// Flips direction when the next step heads across an edge (the top limit is 60 dp), so a
		// bubble already past an edge and heading back in keeps going. Example: l 500, width 100,
		// dx 2, maxX 600 gives 602 ≥ 600, so dx becomes -2.
		if (this.layout.dx > 0 && nextL + this.layout.getWidth() >= this.layout.maxX
				|| this.layout.dx < 0 && nextL < 0) {
			this.layout.dx = this.layout.dx * -1;
			xChange = true;
		}

		if (this.layout.dy > 0 && nextT + this.layout.getHeight() >= this.layout.maxY
				|| this.layout.dy < 0 && nextT < DeviceUtils.dpToPx(this.layout.getContext(), 60.0F)) {
			this.layout.dy = this.layout.dy * -1;
			yChange = true;
		}
		// Recomputes the next position with the flipped velocity, so l 500 above moves to 498
		// instead of 502.
		if (xChange || yChange) {
			if (xChange) {
				nextL = l + this.layout.dx;
			}
			if (yChange) {
				nextT = t + this.layout.dy;
			}
		}
		l = nextL;
		t = nextT;
		r = l + this.layout.getWidth();
		b = t + this.layout.getHeight();
		this.layout.layout(l, t, r, b);
		this.layout.handler.postDelayed(this, 40);
	}

}
