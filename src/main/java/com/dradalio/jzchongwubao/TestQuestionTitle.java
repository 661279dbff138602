/*
 * Custom view that draws a round badge with one letter: a circle filled in fillColor, a green
 * outline, and the first character of text centered in strokeColor. Both color fields hold color
 * resource ids, resolved through getResources().getColor at draw time.
 */
package com.dradalio.jzchongwubao;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.util.DeviceUtils;

public class TestQuestionTitle extends View {

    private Paint paint = new Paint();

    private int radius;

    private int center;

    private Context context;

    public String text = "A";

    private int fillColor = R.color.test_title_blue;

    private int strokeColor = R.color.green;

    /**
     * Calls invalidate so the new fill shows right away. setText and setStrokeColor do not, so
     * their changes appear on the next redraw.
     */
    public void setFillColor(int color){
    	this.fillColor = color;
    	invalidate();
    }
    
    public void setText(String t){
    	text = t;
    }

    public void setStrokeColor(int color){
    	strokeColor = color;
    }
    
    public TestQuestionTitle(Context context) {
        super(context);
        this.context = context;
    }


    public TestQuestionTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius 10 and center 13, both passed through DeviceUtils.dpToPx, leave a margin of 3
        // between the circle and the top and left edges for the outline.
        radius = DeviceUtils.dpToPx(context, 10);
        center = DeviceUtils.dpToPx(context, 13);
        // 画圆
        paint.setColor(context.getResources().getColor(fillColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center, center, radius, paint);

        // 描线
        paint.setColor(context.getResources().getColor(R.color.green));
        paint.setAntiAlias(true); //消除锯齿
        paint.setStyle(Paint.Style.STROKE);
        // Integer division halves the converted 3. A stroke is centered on the path, so half of it
        // lies outside the radius.
        paint.setStrokeWidth(DeviceUtils.dpToPx(context, 3) / 2);
        canvas.drawCircle(center, center, radius, paint);

        // 画文字
        paint.setStyle(Paint.Style.FILL);
        // Paint text size is in pixels and is not scaled like the sizes above.
        paint.setTextSize(38);
        paint.setColor(getResources().getColor(strokeColor));

        Rect rect = new Rect();
        // Only the first character is measured, so text must be non-empty. Its bounds are relative
        // to the baseline, with top negative.
        paint.getTextBounds(text, 0, 1, rect);
        Log.d("当前长度", rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom);
        // Shifts by half the glyph box so the letter centers on the circle. Example: bounds left
        // 2, right 22, top -28, bottom 0 with center 26 give x = 26-11-1 = 14 and y = 26+14-0 =
        // 40.
        canvas.drawText(text, center - rect.right/2 - rect.left/2,
        		center - rect.top/2 - rect.bottom/2, paint);
    }
}
