/*
 * Draws the weight-result gauge: a ring of three grey 118-degree arcs, a yellow arc growing from
 * the start of the arc picked by level, and the labels 偏重, 标准 and 偏轻 around the centre. size fixes
 * the centre at (size/2, size/2), and the size and attrs constructors and setSize set radius to
 * size/2 - 50. startAnimation zeroes sweepProgress and posts tickRunnable on the handler after one
 * second. Label colours change only when updateColors runs; setLevel does not call it.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dradalio.jzchongwubao.R;

import app.util.DeviceUtils;

/**
 * 圆形进度条
 */
public class JZWeightCircleView extends View {
    private Context context;

    private int size = 200;
    // 圆环半径
    private int radius = 60;
    /**
     * Sweep of the yellow arc in degrees; at 0 it draws nothing.
     */
    int sweepProgress = 0;
    private Paint paint = new Paint();
    Handler handler = new Handler();
    private int level = 1;
    private int normalColor;
    private int lightColor;
    private int heavyColor;

    /**
     * Built with this view and posted by startAnimation to advance the animation.
     */
    Runnable tickRunnable = new CircleAnimationRunnable(this);

    public JZWeightCircleView(Context context) {
        super(context);
        normalColor = Color.rgb(164, 164, 164);
        lightColor = Color.rgb(164, 164, 164);
        heavyColor = Color.rgb(164, 164, 164);
        this.context = context;
    }

    public JZWeightCircleView(Context context, int size) {
        super(context);
        normalColor = Color.rgb(164, 164, 164);
        lightColor = Color.rgb(164, 164, 164);
        heavyColor = Color.rgb(164, 164, 164);
        this.size = size;
        Log.d("当前宽度", "" + size);
        // Example: size 400 gives centre 200 and ring radius 150.
        radius = size / 2 - 50;
        sweepProgress = 0;
        this.level = 1;
        this.context = context;
    }

    public JZWeightCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = Color.rgb(164, 164, 164);

        lightColor = Color.rgb(164, 164, 164);

        heavyColor = Color.rgb(164, 164, 164);
        // Views inflated from XML start at size 300 and radius 100 until setSize changes them.
        size = 300;
        Log.d("当前宽度", "" + size);
        radius = size / 2 - 50;
        sweepProgress = 0;
        this.level = 1;
        this.context = context;
    }

    /**
     * Makes the label matching the level white and the other two grey. Level 1 colours 标准
     * (normalColor), 2 colours 偏轻 (lightColor), 3 colours 偏重 (heavyColor).
     */
    final void updateColors() {
        if (this.level == 1) {
            heavyColor = Color.rgb(164, 164, 164);
            lightColor = Color.rgb(164, 164, 164);
            normalColor = Color.rgb(255, 255, 255);
        } else if (this.level == 2) {
            normalColor = Color.rgb(164, 164, 164);
            heavyColor = Color.rgb(164, 164, 164);
            lightColor = Color.rgb(255, 255, 255);
        } else {
            normalColor = Color.rgb(164, 164, 164);
            lightColor = Color.rgb(164, 164, 164);
            heavyColor = Color.rgb(255, 255, 255);
        }
    }

    /***
     * 动画，-88度扩张到118度
     */
    public void startAnimation() {
        sweepProgress = 0;
        handler.postDelayed(tickRunnable, 1000);
    }

    public void setSize(int size) {
        this.size = size;
        // Views built with only a Context keep size 200 and radius 60 until this is called.
        radius = size / 2 - 50;
        this.invalidate();
        Log.d("当前宽高", this.getMeasuredHeight() + "======" + this.getMeasuredWidth());
        Log.d("当前宽高", this.getHeight() + "======" + this.getWidth());
    }

    /**
     * @param level 1为适中，2为偏瘦，3为偏重
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 圆心的x坐标
        int center = size / 2;

        // 绘制圆圈，进度圈
        paint.setStrokeWidth(DeviceUtils.dpToPx(context, 20.0F));
        paint.setColor(getResources().getColor(R.color.light_gray));
        paint.setAntiAlias(true);// 设置画笔的抗锯齿效果
        // A square around the centre whose side is the ring diameter, so the arcs form a circle.
        RectF oval = new RectF(center - radius, center - radius, center
                + radius, center + radius); // 用于定义的圆弧的形状和大小的界限
        // Angles run clockwise from 3 o'clock, so the three arcs cover -88 to 30, 32 to 150 and
        // 152 to 270, with 2-degree gaps between them.
        paint.setStyle(Paint.Style.STROKE);

        // 绘制三段各118度的灰色光块
        canvas.drawArc(oval, -88, 118, false, paint);
        canvas.drawArc(oval, 32, 118, false, paint);
        canvas.drawArc(oval, 152, 118, false, paint);

        // Level 2 starts the yellow arc at 32 and level 3 at 152; level 1 or any other value
        // starts it at -88.
        int startAngle = -88;
        if (this.level == 2) {
            startAngle = 32;
        } else if (this.level == 3) {
            startAngle = 152;
        }
        paint.setColor(getResources().getColor(R.color.yellow));

        // 绘制高亮光块的动画效果
        canvas.drawArc(oval, startAngle, sweepProgress, false, paint);

        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalColor);
        paint.setTextSize(DeviceUtils.dpToPx(context, 15.0F));// 设置文字大小

        // 画布逆时针转动60度,绘制“偏重”
        canvas.rotate(-60, center, center);
        paint.setColor(heavyColor);
        // The label's width centres it on the rotated vertical axis; its baseline sits 16 px below
        // the top of the ring's centre line.
        float fontLength = paint.measureText("偏重");
        // 文字水平居中
        PointF pointF = new PointF(center - fontLength / 2,
                center - radius + 1 + 15);
        canvas.drawText("偏重", pointF.x, pointF.y, paint);

        // 画布顺时针转动120度,绘制标准
        canvas.rotate(-60 + 180, center, center);
        // Rotations add up: -60 puts the ring's top near 210 degrees inside the 152-270 arc for
        // 偏重, and the extra +120 brings it near -30 inside the -88-30 arc for 标准.
        paint.setColor(normalColor);
        fontLength = paint.measureText("标准");
        pointF = new PointF(center - fontLength / 2, center - radius + 1 + 15);
        canvas.drawText("标准", pointF.x, pointF.y, paint);

        // 画布转到初始位置
        canvas.rotate(-60, center, center);
        paint.setColor(lightColor);
        fontLength = paint.measureText("偏轻");
        // After the last rotation the canvas is back at 0, so 偏轻 goes 1 px below the ring's
        // bottom, over the 32-150 arc.
        pointF = new PointF(center - fontLength / 2, center + radius + 1);
        canvas.drawText("偏轻", pointF.x, pointF.y, paint);

        canvas.save();
    }
}
