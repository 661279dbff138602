/*
 * Draws one filled circle, 92 dp in radius, centred in the view, once setColor has given it a
 * color. PreparePregnant colors it from the day's count and then animates its scaleX and scaleY as
 * a pulse.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PrepareCenterCircle extends View {
    
    private Context context;
    private Paint paint;
    private float density;
    private int width;
    private int height;
    
    private boolean hasColor = false;

    public PrepareCenterCircle(Context context) {
        super(context);
        
        initPaint(context);
    }

    public PrepareCenterCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initPaint(context);
    }

    public PrepareCenterCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        initPaint(context);
    }

    private void initPaint(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        density = this.context.getResources().getDisplayMetrics().density;
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setColor(int[] rgb) {
        paint.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
        hasColor = true;
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reads the size at draw time, so the circle stays centred after any relayout.
        width = getWidth();
        height = getHeight();
        if(!hasColor)
            return ;
        float radius = 92;
        
        // For example, at density 3 the radius is 92*3+0.5 = 276.5 px. Scale animations on the
        // view enlarge or shrink this drawing as a whole.
        canvas.drawCircle(width / 2, height / 2, radius * density + 0.5f, paint);
    }
}
