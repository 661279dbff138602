package com.dradalio.jzchongwubao.DogIntensive;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.DeviceUtils;

/**
 * Bubble that moves itself by dx and dy pixels per step. It stays within x 0..maxX and y from 60
 * dp to maxY.
 */
public class DogIntensiveRelativeLayout extends RelativeLayout {
	int dx = 0;
	int dy = 0;
	int maxX = 0;
	int maxY = 0;
	Handler handler = new Handler();
	private Runnable moveTask = new DogIntensiveMoveTask(this);
	private Boolean running = false;

	public DogIntensiveRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public DogIntensiveRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DogIntensiveRelativeLayout(Context context) {
		super(context);
	}

	/**
	 * Flips both axes together, whichever side the contact came from.
	 */
	public void reverseDirection() {
		dx *= -1;
		dy *= -1;
	}

	public void setDx(int dx) {
		this.dx = dx;
	}

	public void setBounds(int maxX, int maxY) {
		this.maxX = maxX;
		this.maxY = maxY;
	}

	public void setDy(int dy) {
		this.dy = dy;
	}

	/**
	 * Starts the move loop (one step every 40 ms) or stops it.
	 */
	void setRunning(boolean run) {
		running = run;
		handler.removeCallbacks(moveTask);
		if (running)
			handler.postDelayed(moveTask, 40);
	}

	// Moves by the given offsets
	public void moveIfInside(int offsetX, int offsetY) {
		// The whole bubble stays inside the move loop's bounds: x from 0 to maxX - width, y from
		// 60 dp to maxY - height. A push across an edge stops at it. For example, x 10 with
		// offsetX -16 moves to 0.
		int l = Math.max(0, Math.min((int) this.getX() + offsetX, maxX - this.getWidth()));
		int t = Math.max(DeviceUtils.dpToPx(this.getContext(), 60.0F),
				Math.min((int) this.getY() + offsetY, maxY - this.getHeight()));
		this.layout(l, t, l + this.getWidth(), t + this.getHeight());
	}

}
