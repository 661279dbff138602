/*
 * Small circle marker: each draw paints a white disc and then a coloured outline arc of sweepAngle
 * degrees. startAnimation resets sweepAngle to zero and posts animationRunnable on this view's
 * handler after 10 ms. Every redraw paints from whatever sweepAngle holds at that moment.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.dradalio.jzchongwubao.R;

import app.util.DeviceUtils;

public class DogToothCircleView extends View{

	/**
	 * Degrees of arc drawn clockwise from the 3 o'clock direction. At 0 no arc is visible.
	 */
	int sweepAngle = 0;
	Handler handler = new Handler();
	Runnable animationRunnable = new DogToothCircleAnimator(this);
	
	
	public DogToothCircleView(Context context) {
		super(context);
		
	}
	
	public DogToothCircleView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	public DogToothCircleView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	
	public void startAnimation(){
		sweepAngle = 0;
		handler.postDelayed(animationRunnable, 10);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		
		
        // centreY also comes from the width, so the disc is centred only in a square view. The
        // 12dp-square params used by DogToothShowActivity meet this.
        final int centreX = getWidth() / 2;
        final int centreY = getWidth() / 2;
        // Keeps the disc 1dp inside the edge. Example: a 24px-wide view where dpToPx(1) is 2 gives
        // centre (12,12) and radius 10.
        final int radius = getWidth() / 2 - DeviceUtils.dpToPx(getContext(), 1);
		
        // The shared paint keeps the STROKE style left by the previous draw, so FILL must be set
        // again before the disc.
        paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
        canvas.drawCircle(centreX, centreY, radius, paint);
		
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE); // Set circle colour to white
        // Draw solid white circle
        canvas.drawCircle(centreX, centreY, radius, paint);
        
        final RectF oval = new RectF();
        oval.set(centreX - radius, centreY
                - radius, centreX + radius, centreY + radius);
        
        paint.setColor(getResources().getColor(R.color.part_color));
        paint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 1));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(oval, 0, sweepAngle, false, paint);
	}
	
	
	/**
	 * One Paint reused across draws; each draw sets style, colour and width again as it goes.
	 */
	private Paint paint = new Paint();
	

}
