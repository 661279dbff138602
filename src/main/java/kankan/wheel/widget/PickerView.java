/*
 * Draws a vertical column of strings with the item at currentIndex centred and the other items
 * spaced a row of divider*minTextSize above and below it. Dragging adds to scrollOffset. Each time
 * the offset passes half a row, the list is rotated by one and the offset is shifted back by a
 * full row, so the list behaves as a ring while currentIndex stays fixed. Text sizes come from the
 * measured height, and nothing is drawn before the first measure. On release with a nonzero
 * offset, a ScrollTask is scheduled every 10 ms on the view's Timer, which is cancelled on detach.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 选择器(类似于年月日选择)
 */
public class PickerView extends View {
    /**
     * 最大适配文字大小
     */
    private float maxTextSize = 50;
    /**
     * 最小适配文字大小
     */
    private float minTextSize = 30;
    /**
     * 最大适配文字透明度
     */
    private float maxAlpha = 255;
    /**
     * 最小适配文字透明度
     */
    private float minAlpha = 120;

    private Paint paint;

    /**
     * Applied to the paint in init, but drawItems sets 0xFF000000 before any text is drawn.
     */
    private int textColor = 0x333333;
    /**
     * 文字间距相对最小文字大小的倍数
     */
    private float divider = 2.8f;

    /**
     * Items are cast to String when drawn or reported. The move methods rotate this list in place,
     * so a list passed to setItems is itself reordered.
     */
    private List items;

    private int viewWidth;

    ScrollTask scrollTask;
    private Timer timer;
    /**
     * 滚动偏移量
     */
	float scrollOffset = 0;
    /**
     * 上一次触摸事件的y坐标
     */
    private float lastTouchY;

    /**
     * Index of the centred slot; scrolling leaves it unchanged and rotates the items through it
     * instead.
     */
    private int currentIndex = 0;

    /**
     * view高度
     */
    private int viewHeight;

    /**
     * Stays false until the first onMeasure, so onDraw skips drawing while the sizes are still
     * zero.
     */
    private boolean measured = false;

    private OnSelectListener listener;
    Handler handler = new RedrawHandler(this);

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 计算文字缩放比例(当前始终返回0)
     *
     * @param areaHeight    区域高度
     * @param textOffsetY   文字据Y轴偏移量
     * @return 缩放比例
     */
    private float calculateScale(float areaHeight, float textOffsetY) {

		return 0;
    }

    /**
     * 通知选中项
     */
    final void notifySelectedItem() {
        if (listener != null) {
            // Reads the item now in the centre slot; with an empty list this get call throws.
            listener.onSelect((String) items.get(currentIndex));
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas canvas对象
     */
    private void drawItems(Canvas canvas) {
        // 绘制选中项
        float textSize = minTextSize + (maxTextSize - minTextSize) * 0.3f;
        // With sizes from onMeasure this is 0.3 of the way from min to max; for a height of 400,
        // min 50 and max 100 give 50 + 50*0.3 = 65.
        paint.setTextSize(textSize);
        paint.setColor(0xFF000000);
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their mean centres
        // the glyphs on y; for example, top -30 and bottom 8 put the baseline at y + 11.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) items.get(currentIndex), x, baseline, paint);

        // 绘制上方data
        for (int i = 1; (currentIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        // 绘制下方data
        for (int i = 1; (currentIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 绘制单个文字
     *
     * @param canvas canvas
     * @param distance 与选中项的距离
     * @param direction 方向，-1为上方，1为下方
     */
    private void drawItem(Canvas canvas, int distance, int direction) {
        // Distance from the center line is distance rows plus the scroll offset taken along the
        // direction.
        float baseSize = divider * minTextSize * distance + direction * scrollOffset;
        // calculateScale returns 0, so every side item is drawn at minTextSize and alpha minAlpha
        // (120).
        float scale = calculateScale(viewHeight / (float) 4.0, baseSize);
        float textSize = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(textSize);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        // For example, with min 50, distance 2 above and offset 10, baseSize = 280 - 10 = 270 and
        // y = h/2 - 270, so a downward drag pulls the upper rows toward the centre.
        float y = (float) (viewHeight / 2.0 + direction * baseSize);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) items.get(currentIndex + direction * distance), (float) (viewWidth / 2.0), baseline, paint);
    }

    /**
     * Event:按下
     *
     * @param event MotionEvent对象
     */
    private void handleTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            // A new touch stops any running ScrollTask, so the finger takes over from the current
            // offset.
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * 将第一个数移动到最后
     */
    private void moveFirstToEnd() {
        Object firstData = items.get(0);
        items.remove(0);
        items.add(firstData);
    }

    /**
     * Event:按下时移动
     *
     * @param event MotionEvent对象
     */
    private void handleTouchMove(MotionEvent event) {
        scrollOffset = scrollOffset + (event.getY() - lastTouchY);
        // Past half a row downward, the last item becomes first and the offset drops a full row,
        // so the picture stays continuous. For example, with a row of 140, an offset of 75 becomes
        // -65.
        if (scrollOffset > divider * minTextSize / 2) {
            moveLastToStart();
            scrollOffset -= divider * minTextSize;
        } else if (scrollOffset < -divider * minTextSize / 2) {
            moveFirstToEnd();
            scrollOffset += divider * minTextSize;
        }

        // Recorded after the rotation, so the next move is measured from this event.
        lastTouchY = event.getY();
        invalidate();
    }

    /**
     * 将最后一个数移动到开始
     */
    private void moveLastToStart() {
        Object lastData = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, lastData);
    }

    /**
     * 处理按下后弹起事件
     *
     * @param event MotionEvent对象
     */
    private void handleTouchUp(MotionEvent event) {
        // A near-zero offset counts as settled: it snaps to zero and reports the centred item.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            notifySelectedItem();
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            // Any earlier task is cancelled first so only one ScrollTask runs; it fires at once
            // and then every 10 ms on the timer's thread.
            scrollTask = new ScrollTask(handler);
            timer.schedule(scrollTask, 0, 10);
        }
    }

    /**
     * 初始化信息
     */
    private void init() {
        timer = new Timer();
        items = new ArrayList();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 声明画笔，画文字
        paint.setStyle(Paint.Style.FILL); // 设置填充样式
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }


    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Rotates the list so the requested item lands at size/2. For example, with 5 items and
        // index 4, initPosition = 2 - 4 = -2, so two first-to-end moves bring currentIndex to 2.
        int initPosition = items.size() / 2 - currentIndex;
        if (initPosition < 0) {
            for (int i = 0; i < -initPosition; i++) {
                moveFirstToEnd();
                this.currentIndex--;
            }
        } else if (initPosition > 0) {
            for (int i = 0; i < initPosition; i++) {
                moveLastToStart();
                this.currentIndex++;
            }
        }
        invalidate();
    }

    public void setItems(List items) {
        this.items = items;
        // Centres on the middle item; for example, 5 items give index 2.
        currentIndex = items.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            return;
        }
        drawItems(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 4.0F;
        minTextSize = maxTextSize / 2.0F;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            default:
                break;
        }
        // Every event is consumed, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the timer after a detach has nulled it; init already made the first one.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the timer's thread and its tasks with the view; attached again, it gets a new one.
        timer.cancel();
        timer = null;
    }

}
