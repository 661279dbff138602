/*
 * Stand-in for the wheel widget library (package com.wheel.widget) that the app's pickers use and
 * no package registry serves: a vertical wheel of the adapter's rows. The row in the middle, between
 * two lines, is the selection; dragging up or down by whole rows moves it and tells the listener.
 */
package com.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelView extends TosAdapterView {

	static final int VISIBLE_ROWS = 5;

	private boolean scrollCycle = true;
	private int rowHeight;
	private float downY;
	private int dragOffset;
	private final Paint linePaint = new Paint();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.GRAY);
		setWillNotDraw(false);
	}

	/**
	 * With false the wheel stops at the first and last rows, with true it wraps round.
	 */
	public void setScrollCycle(boolean scrollCycle) {
		this.scrollCycle = scrollCycle;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		int centreTop = (b - t - rowHeight) / 2 + dragOffset;
		for (int i = 0; i < count; i++) {
			int distance = i - selectedPosition;
			if (scrollCycle && distance > count / 2)
				distance -= count;
			else if (scrollCycle && distance < -count / 2)
				distance += count;
			int top = centreTop + distance * rowHeight;
			getChildAt(i).layout(0, top, r - l, top + rowHeight);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int centreTop = (getHeight() - rowHeight) / 2;
		canvas.drawLine(0, centreTop, getWidth(), centreTop, linePaint);
		canvas.drawLine(0, centreTop + rowHeight, getWidth(), centreTop + rowHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			dragOffset = (int) (event.getY() - downY);
			requestLayout();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragOffset = 0;
			int count = getChildCount();
			if (count > 0 && rowHeight > 0) {
				int position = selectedPosition - Math.round((event.getY() - downY) / rowHeight);
				if (scrollCycle)
					position = ((position % count) + count) % count;
				else
					position = Math.max(0, Math.min(count - 1, position));
				setSelectedPosition(position);
			}
			requestLayout();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
