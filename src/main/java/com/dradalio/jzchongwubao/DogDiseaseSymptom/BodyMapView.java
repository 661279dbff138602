/*
 * Draws a fixed diagram of ten dots with connecting lines, placed by dp offsets from the view's
 * centre. Each dot is drawn twice: first as a near-white stroked ring of radius 10, then as a
 * green filled disc of radius 8 on top. Lines then run from each dot's centre to a point near the
 * left or right edge. Offsets pass through a dp-to-pixel conversion so the layout keeps its
 * proportions across screen densities, but the radii are raw pixels.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.util.DeviceUtils;

public class BodyMapView extends View {

	/**
	 * Kept only so scale can convert dp offsets to pixels; set once by the constructor.
	 */
	private Context context;

	public BodyMapView(Context context) {
		super(context);
		this.context = context;
	}

    /**
     * Converts a dp offset to pixels through DeviceUtils; every coordinate is recomputed on each
     * draw, so nothing is cached between draws.
     */
    private int scale(int value) {
        return DeviceUtils.dpToPx(context, value);
    }

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A new Paint is made on every draw, hence the lint suppression above; the same instance
		// serves rings, discs and lines by changing its style and colour in turn.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.argb(255, 253, 253, 253));

		// Ring pass: ten stroked circles with an unscaled 10 px radius. Example: for a 1080x1920
		// view with a conversion factor of 3, the first centre is (540, 960 - 420) = (540, 540).
		canvas.drawCircle(getWidth() / 2,
				getHeight() / 2 - scale(140), 10, paint);
		canvas.drawCircle(getWidth() / 2 - scale(45),
				getHeight() / 2 - scale(115), 10, paint);
		canvas.drawCircle(getWidth() / 2 - scale(40),
				getHeight() / 2 - scale(100), 10, paint);
		canvas.drawCircle(getWidth() / 2 + scale(15),
				getHeight() / 2 - scale(115), 10,
				paint);
		canvas.drawCircle(getWidth() / 2 - scale(20),
				getHeight() / 2 - scale(120), 10, paint);
		canvas.drawCircle(getWidth() / 2 - scale(10),
				getHeight() / 2 - scale(75), 10, paint);
		canvas.drawCircle(getWidth() / 2 + scale(10),
				getHeight() / 2 - scale(30), 10, paint);
		canvas.drawCircle(getWidth() / 2 - scale(25),
				getHeight() / 2 + scale(15), 10, paint);
		canvas.drawCircle(getWidth() / 2 + scale(10),
				getHeight() / 2 + scale(65), 10, paint);
		canvas.drawCircle(getWidth() / 2 + scale(40),
				getHeight() / 2 + scale(115), 10,
				paint);

		// Disc pass: the same ten centres in the same order with radius 8, so each ring sits 2 px
		// outside its disc; both lists must be edited together or dots and rings drift apart.
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(Color.argb(255, 107, 211, 94));

		canvas.drawCircle(getWidth() / 2,
				getHeight() / 2 - scale(140), 8, paint);
		canvas.drawCircle(getWidth() / 2 - scale(45),
				getHeight() / 2 - scale(115), 8, paint);
		canvas.drawCircle(getWidth() / 2 - scale(40),
				getHeight() / 2 - scale(100), 8, paint);
		canvas.drawCircle(getWidth() / 2 + scale(15),
				getHeight() / 2 - scale(115), 8,
				paint);
		canvas.drawCircle(getWidth() / 2 - scale(20),
				getHeight() / 2 - scale(120), 8, paint);
		canvas.drawCircle(getWidth() / 2 - scale(10),
				getHeight() / 2 - scale(75), 8, paint);
		canvas.drawCircle(getWidth() / 2 + scale(10),
				getHeight() / 2 - scale(30), 8, paint);
		canvas.drawCircle(getWidth() / 2 - scale(25),
				getHeight() / 2 + scale(15), 8, paint);
		canvas.drawCircle(getWidth() / 2 + scale(10),
				getHeight() / 2 + scale(65), 8, paint);
		canvas.drawCircle(getWidth() / 2 + scale(40),
				getHeight() / 2 + scale(115), 8,
				paint);

		// drawLine strokes whatever the paint style, so the FILL green paint still draws the
		// lines. Each line starts at a dot's centre and ends at x = width - 85dp or x = 85dp,
		// which is a fixed inset from the view's edge rather than from its centre. End heights
		// come in left/right pairs at -97, -42, +13, +68 and +123 dp from the centre.
		canvas.drawLine(getWidth() / 2, getHeight() / 2
				- scale(140), getWidth() - scale(85),
				getHeight() / 2 - scale(97), paint);
		canvas.drawLine(getWidth() / 2 - scale(45), getHeight() / 2
				- scale(115), scale(85), getHeight() / 2 - scale(97),
				paint);
		canvas.drawLine(getWidth() / 2 - scale(40), getHeight() / 2
				- scale(100), scale(85), getHeight() / 2 - scale(42),
				paint);
		canvas.drawLine(getWidth() / 2 + scale(15), getHeight() / 2
				- scale(115), getWidth() - scale(85),
				getHeight() / 2 - scale(42), paint);
		canvas.drawLine(getWidth() / 2 - scale(20), getHeight() / 2
				- scale(120), getWidth() - scale(85),
				getHeight() / 2 + scale(13), paint);
		canvas.drawLine(getWidth() / 2 - scale(10), getHeight() / 2
				- scale(75), scale(85), getHeight() / 2 + scale(13),
				paint);
		canvas.drawLine(getWidth() / 2 + scale(10), getHeight() / 2
				- scale(30), getWidth() - scale(85),
				getHeight() / 2 + scale(68), paint);
		canvas.drawLine(getWidth() / 2 - scale(25), getHeight() / 2
				+ scale(15), scale(85), getHeight() / 2 + scale(68), paint);
		canvas.drawLine(getWidth() / 2 + scale(10), getHeight() / 2
				+ scale(65), scale(85), getHeight() / 2 + scale(123),
				paint);
		canvas.drawLine(getWidth() / 2 + scale(40), getHeight() / 2
				+ scale(115), getWidth() - scale(85),
				getHeight() / 2 + scale(123), paint);
	}
}
