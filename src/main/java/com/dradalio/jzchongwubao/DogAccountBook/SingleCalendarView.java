/*
 * A ViewGroup that inflates the single-calendar layout once, in its constructor, and stretches
 * that single child over its whole area.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalio.jzchongwubao.R;

/**
 * ViewGroup holding the inflated single-calendar layout as its only child.
 */
public class SingleCalendarView extends ViewGroup {

	public SingleCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view is inflated with no root, so the layout's own root params are dropped, and
		// addView gives the child default params.
		View view = LayoutInflater.from(context).inflate(R.layout.dog_accountbook_single_calendar, null);
		this.addView(view);
		Log.d("点击position", "++++");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The child fills the group; r - l and b - t turn parent coordinates into the group's own
		// size, so l=10 and r=310 give a width of 300.
		getChildAt(0).layout(0, 0, r - l, b - t);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The calendar child gets the specs given by the parent.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// The group's own size comes from the specs by View's default rules, not from the child's
		// measured size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	
	
}
