/*
 * Draws an opaque black overlay with a transparent circle cut out of it, then a white ring on the
 * circle's edge. The circle is centred in the size given to setSize (100x100 until then). Its
 * radius is half the width minus circleMargin. The camera activity passes the screen size, so the
 * hole sits in the middle of the screen.
 */
package com.dradalio.jzchongwubao.DogCamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.util.DeviceUtils;

public class BgView extends View {
	private float width = 100;
	private float height = 100;
	private int circleMargin;
	private int arcMargin;
	public BgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circleMargin = DeviceUtils.dpToPx(context, 20);
		arcMargin = DeviceUtils.dpToPx(context, 15);
		Log.d("\ufffd\ufffd\ufffd", circleMargin+"===="+arcMargin);
	}
	public void setSize(int width,int height) {
		this.height = height;
		this.width = width;
		// Redraws so the circle moves to the new size at once.
		invalidate();
	}
	Paint paint = new Paint();
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.argb(255, 0, 0, 0));
		paint.setAlpha(0);
		// CLEAR erases pixels instead of painting them, so the filled circle punches a hole in the
		// black fill, whatever colour is set.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.argb(255, 0, 0, 0));
		// For example, at 1080x1920 with a circleMargin of 60 px, the centre is (540, 960) and the
		// radius is 480.
		canvas.drawCircle(width/2, height/2, width/2 - circleMargin, paint);
		canvas.save();
		canvas.restore();
		//--------------------------------------------画弧------------------------
		paint.setStrokeWidth(10f);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		// This is the square bounding the cut circle: with the numbers above it runs from (60,
		// 480) to (1020, 1440).
		RectF oval = new RectF(circleMargin, height/2 - width/2 + circleMargin, width- circleMargin , height/2 + width/2 - circleMargin);
		paint.setStyle(Paint.Style.STROKE);
		// The transfer mode is cleared so the stroke paints white rather than erasing.
		paint.setXfermode(null);
		canvas.drawArc(oval, 0, 360, false, paint);
		canvas.save();
		canvas.restore();
	}
}
