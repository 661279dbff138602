/*
 * Draws one anti-aliased filled circle in the color resource set through setColorRes, which
 * defaults to the green bubble color. Both the center and the radius are half the width, so the
 * circle fills the top-left square and the height plays no part. For example, width 120 draws
 * radius 60 at (60, 60).
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dradalio.jzchongwubao.R;

public class DogIntensiveCircleView extends View {
	private Paint paint;
	private int colorRes = R.color.bubble_green;

	public DogIntensiveCircleView(Context context, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public DogIntensiveCircleView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public DogIntensiveCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DogIntensiveCircleView(Context context) {
		super(context);
	}

	/**
	 * Takes a color resource id, not a color value; onDraw resolves it each time it draws.
	 */
	public void setColorRes(int colorRes) {
		this.colorRes = colorRes;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint = new Paint();
		int width = this.getWidth();
		width = width / 2;
		paint.setColor(this.getResources().getColor(colorRes));
		paint.setAntiAlias(true);
		canvas.drawCircle(width, width, width, paint);

	}

}
