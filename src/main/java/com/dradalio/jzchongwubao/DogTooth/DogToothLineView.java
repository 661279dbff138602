package com.dradalio.jzchongwubao.DogTooth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.dradalio.jzchongwubao.R;

import app.util.DeviceUtils;

public class DogToothLineView extends View {

	int currentHeight;
	/**
	 * Only stored by this class. DogToothShowActivity sets it to the line's laid-out height minus
	 * 10dp.
	 */
	int targetHeight;
	
	private Paint paint = new Paint();
	
	Handler handler = new Handler();
	Runnable growRunnable = new DogToothLineAnimator(this);
	

	public DogToothLineView(Context context) {
		super(context);
	}
	
	public DogToothLineView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	public DogToothLineView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	
	public void startGrowing(){
		currentHeight = 0;
		handler.postDelayed(growRunnable, 10);
	}
	
	public void setTargetHeight(int h){
		targetHeight = h;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		
		paint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 2));
		paint.setColor(getResources().getColor(R.color.part_color));
		// The same x at both ends makes the line vertical. A currentHeight of 0 draws nothing
		// visible.
		canvas.drawLine(DeviceUtils.dpToPx(getContext(), 2), 0, DeviceUtils.dpToPx(getContext(), 2), currentHeight, paint);
		
	}
	
	

}
