/*
 * Stand-in for the wheel widget library (package com.wheel.widget) that the app's pickers use and
 * no package registry serves: the base of the wheel, holding the adapter's rows as children, the
 * selected position and the selection listener.
 */
package com.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;

public abstract class TosAdapterView extends ViewGroup {

	Adapter adapter;
	int selectedPosition = -1;
	OnItemSelectedListener onItemSelectedListener;

	public TosAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Builds one child row per item from the adapter and selects the first one.
	 */
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
		selectedPosition = -1;
		setSelectedPosition(0);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;
	}

	/**
	 * Tells the listener when the selection changes; an empty adapter selects nothing.
	 */
	void setSelectedPosition(int position) {
		int count = adapter == null ? 0 : adapter.getCount();
		if (count == 0) {
			selectedPosition = -1;
			if (onItemSelectedListener != null)
				onItemSelectedListener.onNothingSelected(this);
		} else if (position != selectedPosition) {
			selectedPosition = position;
			long id = adapter.getItemId(position);
			if (onItemSelectedListener != null)
				onItemSelectedListener.onItemSelected(this, getChildAt(position), position, id);
		}
		requestLayout();
	}
}
