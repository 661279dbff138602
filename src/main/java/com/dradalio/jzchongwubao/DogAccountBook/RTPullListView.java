/*
 * ListView with a pull-down header for requesting an add. init measures a header, hides it with
 * negative top padding and inserts it as the first row. onTouchEvent runs a state machine on drag
 * distance: ADDED to PULLING to RELEASED while dragging, and on lift RELEASED becomes ADDING and
 * calls the AddRequestListener. The owner must call finishRefresh to hide the header again, and
 * pulling stays off until setOnRefreshListener is called.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dradalio.jzchongwubao.R;

public class RTPullListView extends ListView implements AbsListView.OnScrollListener {
	
	private LayoutInflater inflater;
	private LinearLayout headerView;
	private int headerHeight;
	private int firstVisibleItem;
	private int lastVisibleItem;
	private int visibleItemCount;
	/**
	 * Holds one of the constants below; padding and touch handling depend on it.
	 */
	private int state;
	private boolean isPulling;
	private boolean readyToRefresh;
	private boolean enabled;
	/**
	 * Cleared when a pull is dragged back to its start; onScroll then keeps the list pinned at the
	 * header until the next touch-down at the top.
	 */
	private boolean scrollAllowed;
	private AddRequestListener refreshListener;
	private int startY;
	private final static int RELEASED = 0;
	private final static int PULLING = 1;
	private final static int ADDING = 2;
	private final static int ADDED = 3;
	private final static int HOLDING = 4;
	private final static String TAG = "RTPullListView";
	
	public RTPullListView (Context context) {
		super(context);
		init(context);
	}
	
	public RTPullListView (Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(R.layout.rtpulllistview_header, null);
		// Measured by hand because the header has not been laid out yet, and its height is needed
		// for the hiding padding.
		measureHeader(headerView);
		headerHeight = headerView.getMeasuredHeight();
		// A top padding of minus the header height pushes all content above the view, so the
		// header takes no visible space.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();
		// Added as a non-selectable header with no data, so it is row 0 and firstVisibleItem 0
		// means the list is at the top.
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);
		state = ADDED;
		// Pull handling stays off until a listener is supplied through setOnRefreshListener.
		enabled = false;
		scrollAllowed = true;
		setFooterDividersEnabled(false);
	}
	
	/**
	 * Measures a view that has no parent yet, defaulting missing layout params to match-parent
	 * width and wrap-content height.
	 */
	private void measureHeader(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.WRAP_CONTENT);
		}
		
		// With a zero parent spec the width is measured against an unspecified parent.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A positive fixed height is used exactly; otherwise the height is unspecified so the view
		// reports its natural height.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		}
		else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
	}
	
	/**
	 * Sets the header padding for the current state; PULLING and RELEASED padding follows the drag
	 * in onTouchEvent instead.
	 */
	private void updateHeader() {
		switch (state) {
		// Pulling.
		case PULLING:
			Log.v(TAG, "");
			break;
		// Adding: keep the header fully shown.
		case ADDING:
			headerView.setPadding(0, 0, 0, 0);
			break;
		// Done: hide the header.
		case ADDED:
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			Log.v(TAG, "");
			break;
		}
	}
	
	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onAddRequested();
		}
	}
	
	/**
	 * Called by the owner after the add request is handled; it scrolls to the top and hides the
	 * header, returning to ADDED.
	 */
	public void finishRefresh() {
		Log.d("", "");
		setSelection(0);
		state = ADDED;
		updateHeader();
	}
	
	/**
	 * Supplying a listener also turns pull handling on.
	 */
	public void setOnRefreshListener(AddRequestListener listener) {
		refreshListener = listener;
		enabled = true;
	}
	
	public void onScroll(AbsListView view, int first, int visible, int count) {
		firstVisibleItem = first;
		lastVisibleItem = first + visible - 1;
		visibleItemCount = visible;
		// When a pull was dragged back to its start, scrolling past the header is undone until
		// scrollAllowed is reset on a new touch-down.
		if (firstVisibleItem == 1 && !scrollAllowed) {
			setSelection(0);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		if (enabled) {
			switch (event.getAction()) {
			// Handle down actions.
			case MotionEvent.ACTION_DOWN:
				// A pull can only begin when the header row is the first visible item, i.e. the
				// list is at the top.
				if (firstVisibleItem == 0) {
					if (!isPulling) {
						isPulling = true;
						scrollAllowed = true;
						startY = (int) event.getY();
						Log.v(TAG, "");
					}
				}
				break;
			// Handle up actions.
			case MotionEvent.ACTION_UP:
				// While ADDING, lifting the finger changes nothing, so the header stays shown
				// until finishRefresh.
				if (state != HOLDING && state != ADDING) {
					if (state == ADDED) {
						// Nothing.
					}
					// Pulling down but not completed.
					if (state == PULLING) {
						state = ADDED;
						updateHeader();
						Log.v(TAG, "");
					}
					// Release completed.
					if (state == RELEASED) {
						state = ADDING;
						updateHeader();
						notifyRefresh();
						Log.v(TAG, "");
					}
				}
				// Reset on every lift so the next gesture records a fresh startY.
				isPulling = false;
				readyToRefresh = false;
				break;
			// Handle moving.
			case MotionEvent.ACTION_MOVE:
				int moveY = (int) event.getY();
				// A drag that began lower in the list starts counting from the point where the top
				// is reached.
				if (!isPulling) {
					if (firstVisibleItem == 0) {
						Log.v(TAG, "");
						isPulling = true;
						startY = moveY;
					}
				}
				// The blocks below are separate ifs, not else-ifs, so one move event can change
				// state and then be handled by the next block.
				if (state != (ADDING) && isPulling && state != (HOLDING)) {
					if (state == RELEASED) {
						setSelection(0);
						// Pulled back below the header height.
						if(((moveY - startY) / 3) < headerHeight&& (moveY - startY) > 0) {
							state = PULLING;
							updateHeader();
							Log.v(TAG, "");
						}
						// Pulled back to the start.
						else if (moveY - startY <= 0) {
							state = ADDED;
							updateHeader();
							Log.v(TAG, "");
						}
					}
					if (state == PULLING) {
						setSelection(0);
						// Pulled past the header height.
						if (((moveY - startY) / 3) >= headerHeight) {
							state = RELEASED;
							readyToRefresh = true;
							updateHeader();
							Log.v(TAG, "");
						} 
						// Pulled back to the start.
						else if (moveY - startY <= 0) {
							state = ADDED;
							updateHeader();
							scrollAllowed = false;
							Log.v(TAG, "");
						}
					}
					// Start pulling.
					if (state == ADDED && moveY - startY > 0) {
						state = PULLING;
						updateHeader();
					}
					// Reveals the header by a third of the drag: a 60-pixel header dragged 90
					// pixels gets padding -30, showing half of it.
					if (state == PULLING) {
						headerView.setPadding(0, -1 * headerHeight +  (moveY
								- startY) / 3, 0, 0);
					}
					// Past the threshold the padding becomes positive: a 240-pixel drag on a
					// 60-pixel header gives 80 - 60 = 20 pixels of extra space above it.
					if (state == RELEASED) {
						headerView.setPadding(0,  (moveY - startY) / 3
								- headerHeight, 0, 0);	
					}
				}
				break;
			}
		}
		// Always delegated so normal list scrolling and clicks keep working alongside the pull
		// handling.
		return super.onTouchEvent(event);
	}
}
