package com.dradalio.jzchongwubao.listutil;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that draws a header view over its top edge showing the group of the first visible
 * row. The header is filled by the CustomAdapter set on it.
 */
public class PinnedHeaderListView extends ListView {

	static final int PINNED_HEADER_GONE = 0;
	static final int PINNED_HEADER_VISIBLE = 1;
	static final int PINNED_HEADER_PUSHED_UP = 2;

	private View headerView;
	private boolean headerVisible;
	private int headerWidth;
	private int headerHeight;
	private CustomAdapter adapter;

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		requestLayout();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter instanceof CustomAdapter ? (CustomAdapter) adapter : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	/** Shows the group of the row at position; near a group's end the next group pushes it up. */
	void configureHeaderView(int position) {
		if (headerView == null || adapter == null) {
			return;
		}
		int state = adapter.getPinnedHeaderState(position);
		if (state == PINNED_HEADER_GONE) {
			headerVisible = false;
			return;
		}
		int y = 0;
		View firstView = getChildAt(0);
		if (state == PINNED_HEADER_PUSHED_UP && firstView != null && firstView.getBottom() < headerHeight) {
			y = firstView.getBottom() - headerHeight;
		}
		adapter.configurePinnedHeader(headerView, position);
		if (headerView.getTop() != y) {
			headerView.layout(0, y, headerWidth, headerHeight + y);
		}
		headerVisible = true;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

}
