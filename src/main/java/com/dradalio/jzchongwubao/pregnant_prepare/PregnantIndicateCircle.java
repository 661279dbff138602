/*
 * Draws two concentric stroked rings centred in the view, with radii given in dp and converted to
 * pixels. Nothing is drawn until setColors supplies one color for each ring. Width and height are
 * cached in onSizeChanged, so onDraw centres on the most recent layout size. PulseAnimatorListener
 * colors this view once the pulse ends and fades its view alpha from 0 to 0.3.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PregnantIndicateCircle extends View{
    
    private Context context;
    private Paint innerPaint;
    private Paint outerPaint;
    private float density;
    /**
     * Read only in initPaints, so changing it affects only views created afterwards.
     */
    public static float strokeWidth = 16f;
    private int width;
    private int height;
    
    private boolean hasColors = false;
    
    public PregnantIndicateCircle(Context context) {
        super(context);
        
        initPaints(context);
    }


    public PregnantIndicateCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        this.context = context;
        innerPaint = new Paint();
        innerPaint.setAlpha(76);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(5f);
        
        outerPaint = new Paint();
        outerPaint.setAlpha(76);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setAntiAlias(true);
        outerPaint.setStrokeWidth(strokeWidth);
        
        // Converts the dp radii used in onDraw into pixels for this screen.
        density = this.context.getResources().getDisplayMetrics().density;
    }
    
    public void setColors(int[] rgbInner, int[] rgbOuter) {
        innerPaint.setColor(Color.rgb(rgbInner[0], rgbInner[1], rgbInner[2]));
        outerPaint.setColor(Color.rgb(rgbOuter[0], rgbOuter[1], rgbOuter[2]));
        hasColors = true;
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stays blank until setColors has run, because the paints have no chosen color before
        // then.
        if(!hasColors)
            return ;
        float radiusInner = 128;
        float radiusOuter = 92;
        
        // The +0.5f rounds the dp-to-pixel value. For example, at density 2 the first ring's
        // radius is 128*2+0.5 = 256.5 px, and the second is 92*2+0.5+5 = 189.5 px, with the extra
        // 5 px added only to that ring.
        canvas.drawCircle(width / 2, height / 2, radiusInner * density + 0.5f, innerPaint);
        canvas.drawCircle(width / 2, height / 2, radiusOuter * density + 0.5f + 5f, outerPaint);
    }
    
    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Cached for onDraw, which divides both values by 2 in integer math to find the centre.
        this.width = newWidth;
        this.height = newHeight;
    }
    
    
}
