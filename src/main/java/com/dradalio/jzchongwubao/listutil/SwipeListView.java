package com.dradalio.jzchongwubao.listutil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dradalio.jzchongwubao.R;

/**
 * A list whose rows slide sideways. Each row holds a back view (R.id.back) under a front view
 * (R.id.front). Swiping a row to the left moves its front view until only offsetLeft pixels of it
 * stay visible, which shows the right part of the back view; one row is open at a time. A tap on
 * a row's front view goes to the listener's onItemClick, and dismiss collapses a row and reports
 * it through onItemsRemoved.
 */
public class SwipeListView extends ListView {

	/** Swipe modes: none, both directions, right only, left only. Rows open to the left only. */
	public static final int SWIPE_MODE_NONE = 0;
	public static final int SWIPE_MODE_BOTH = 1;
	public static final int SWIPE_MODE_RIGHT = 2;
	public static final int SWIPE_MODE_LEFT = 3;
	/** What a swipe to the left does: reveal the back view, or dismiss the row. */
	public static final int SWIPE_ACTION_REVEAL = 0;
	public static final int SWIPE_ACTION_DISMISS = 1;

	private int swipeMode = SWIPE_MODE_BOTH;
	private int swipeActionLeft = SWIPE_ACTION_REVEAL;
	private float offsetLeft;
	private long animationTime;
	private boolean openOnLongPress;
	private SwipeListViewListener listener;
	private int openedPosition = INVALID_POSITION;

	private final int touchSlop;
	private float downX;
	private float downY;
	private int downPosition = INVALID_POSITION;
	private View downFront;
	private boolean swiping;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setSwipeMode(int swipeMode) {
		this.swipeMode = swipeMode;
	}

	public void setSwipeActionLeft(int swipeActionLeft) {
		this.swipeActionLeft = swipeActionLeft;
	}

	/** The width in pixels of the front view that stays in sight while its row is open. */
	public void setOffsetLeft(float offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	/** Length of the open, close and dismiss animations; 0 takes the system's short duration. */
	public void setAnimationTime(long animationTime) {
		this.animationTime = animationTime;
	}

	/** Only false is used: a long press stays the list's own and opens no row. */
	public void setSwipeOpenOnLongPress(boolean openOnLongPress) {
		this.openOnLongPress = openOnLongPress;
	}

	public void setSwipeListViewListener(SwipeListViewListener listener) {
		this.listener = listener;
	}

	/** A new adapter brings new rows, all closed. */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		openedPosition = INVALID_POSITION;
	}

	long duration() {
		return animationTime > 0 ? animationTime
				: getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	private float openTranslation() {
		return offsetLeft - getWidth();
	}

	private View frontAt(int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		return row == null ? null : row.findViewById(R.id.front);
	}

	private void openAnimate(int position) {
		if (openedPosition != position) {
			closeOpenedItems();
		}
		openedPosition = position;
		View front = frontAt(position);
		if (front != null) {
			front.animate().translationX(openTranslation()).setDuration(duration());
		}
	}

	public void closeAnimate(int position) {
		if (openedPosition == position) {
			openedPosition = INVALID_POSITION;
		}
		View front = frontAt(position);
		if (front != null) {
			front.animate().translationX(0).setDuration(duration());
		}
	}

	public void closeOpenedItems() {
		if (openedPosition != INVALID_POSITION) {
			closeAnimate(openedPosition);
		}
	}

	/**
	 * Collapses the row at position, then tells the listener it was removed. A row out of sight is
	 * reported at once.
	 */
	public void dismiss(int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (row == null) {
			dismissed(position);
			return;
		}
		ValueAnimator animator = ValueAnimator.ofInt(row.getHeight(), 1).setDuration(duration());
		DismissAnimationListener animationListener = new DismissAnimationListener(this, row, position);
		animator.addUpdateListener(animationListener);
		animator.addListener(animationListener);
		animator.start();
	}

	final void dismissed(int position) {
		if (openedPosition == position) {
			openedPosition = INVALID_POSITION;
		} else if (openedPosition > position) {
			openedPosition--;
		}
		if (listener != null) {
			listener.onItemsRemoved(new int[] { position });
		}
	}

	/** A tap on an open row closes it; a tap on a closed row goes to the listener. */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		boolean handled = super.performItemClick(view, position, id);
		if (listener == null) {
			return handled;
		}
		if (position == openedPosition) {
			closeAnimate(position);
		} else {
			listener.onItemClick(position);
		}
		return true;
	}

	/** Rows are recycled between positions, so each bound row gets the front offset of its position. */
	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		int first = getFirstVisiblePosition();
		for (int i = 0; i < getChildCount(); i++) {
			View front = getChildAt(i).findViewById(R.id.front);
			if (front != null && !(swiping && front == downFront)) {
				front.setTranslationX(first + i == openedPosition ? openTranslation() : 0);
			}
		}
	}

	/**
	 * Only an open row lets a touch through to the buttons of its back view; on the other rows the
	 * list takes the touch itself, for scrolling, taps and swipes.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			downPosition = pointToPosition((int) downX, (int) downY);
			downFront = downPosition == INVALID_POSITION ? null : frontAt(downPosition);
			return super.onInterceptTouchEvent(ev) || downPosition != openedPosition;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * A mostly sideways move past the touch slop on a row turns the gesture into a swipe of that
	 * row: the list and the pager around it stop scrolling and clicking for it.
	 */
	private boolean startSwipe(MotionEvent ev) {
		float dx = ev.getX() - downX;
		if (swiping || downFront == null || swipeMode == SWIPE_MODE_NONE || swipeMode == SWIPE_MODE_RIGHT
				|| Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
			return false;
		}
		swiping = true;
		if (openedPosition != downPosition) {
			closeOpenedItems();
		}
		getParent().requestDisallowInterceptTouchEvent(true);
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			startSwipe(ev);
		}
		if (!swiping) {
			return super.onTouchEvent(ev);
		}
		float start = downPosition == openedPosition ? openTranslation() : 0;
		float x = Math.max(openTranslation(), Math.min(0, start + ev.getX() - downX));
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			downFront.setTranslationX(x);
			break;
		case MotionEvent.ACTION_UP:
			swiping = false;
			if (x < openTranslation() / 2) {
				if (swipeActionLeft == SWIPE_ACTION_DISMISS) {
					dismiss(downPosition);
				} else {
					openAnimate(downPosition);
				}
			} else {
				closeAnimate(downPosition);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			swiping = false;
			downFront.animate().translationX(start).setDuration(duration());
			break;
		}
		return true;
	}
}
