/*
 * Draws a pie chart of float values, with a grey ring, a white centre disc and a total-spend
 * caption on top. computeAngles turns the values into ratios, start angles and sweep angles, and
 * onDraw paints one arc per slice. A tap is turned into an angle and a slice index, and selectItem
 * works out a signed rotation. run then steps the canvas rotation on the handler every 10 ms until
 * it reaches that rotation. When it does, rotateAngles folds the rotation into startAngles, so the
 * slice rests in place with no canvas rotation. Touches are ignored while animating is set.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradalio.jzchongwubao.R;

import app.util.DeviceUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Pie chart coloured from SLICE_COLORS, one colour per slice. Tapping a slice spins it toward the
 * side chosen by startPosition, and run() drives the spin through handler.
 */
public class PieChartView extends View implements Runnable {
	private Context context;
	/**
	 * Slices actually drawn: itemValues, plus one remainder slice when total exceeds their sum.
	 */
	private float[] values;
	private float[] itemValues;
	private float[] ratios;
	private float[] startAngles;
	private float[] sweepAngles;
	/**
	 * Kept at least equal to the sum of itemValues by updateTotal, so the ratios add up to at most
	 * 1.
	 */
	private float total;
	/**
	 * Degrees added per 10 ms tick in run; the setters keep it between 0.5 and 10.
	 */
	private float spinSpeed = 1.7f;
	private float radius;
	/**
	 * Canvas rotation applied only while a spin runs; it returns to 0 once the spin is folded into
	 * startAngles.
	 */
	private float currentRotation = 0;
	/**
	 * Signed rotation from computeMidAngle, between -180 and 180 degrees.
	 */
	private float targetRotation = 0;
	private String[] labels;

	private String borderColor;
	private float borderWidth = 0;
	private boolean enabled = true;
	private boolean spinForward;
	/**
	 * While true, touches are ignored and the selected slice is drawn without its offset.
	 */
	private boolean animating;
	/**
	 * Slice drawn offset toward startPosition once a spin ends; -1 means none is selected.
	 */
	private int lastIndex = -1;
	private List listeners;
	/**
	 * 0 to 3 picks the side the selected slice turns to (right, bottom, left, top); -1 turns off
	 * spinning in selectItem.
	 */
	private int startPosition = 1;
	private float padding = 10;
	private int totalSpend;
	private String text = "";
	private Bitmap centerBitmap;
	private float bitmapX;
	private float bitmapY;
	int selectedIndex;

	/**
	 * Leaves values and labels null, so nothing but the border is drawn until setValues and
	 * setLabels are called.
	 */
	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		listeners = new LinkedList();
		handler = new Handler();
		this.borderColor = "#000000";
		this.invalidate();
	}

	public PieChartView(Context context, String[] labels, float[] item,
			float total, int radius, int border, String borderColor,
			int startPosition, float padding, float spinSpeed) {
		super(context);
		handler = new Handler();
		this.context = context;
		listeners = new LinkedList();

		this.startPosition = startPosition;
		if (item != null && item.length > 0) {
			this.itemValues = item;
			this.total = total;
			updateTotal();
			computeAngles();
		}

		
		// A negative radius falls back to 30 dp.
		if (radius < 0)
			this.radius = DeviceUtils.dpToPx(context, 30);
		else
			this.radius = radius;

		// A negative border is ignored and the width stays 0, so no border circle is drawn.
		if (border >= 0)
			this.borderWidth = border;

		this.borderColor = borderColor;

		this.labels = labels;


		
		if(padding<0){
			this.padding=20;
		}else{
			this.padding=padding;
		}
	
		
		// Clamped to the same 0.5 to 10 range that setSpinSpeed uses.
		if (spinSpeed < 0.5f) {
			spinSpeed = 0.5f;
		}
		if (spinSpeed > 10) {
			spinSpeed = 10;
		}
		this.spinSpeed = spinSpeed;

		this.invalidate();
	}

	
	
	
	// Angle in degrees of the point (x2, y2) around the centre (x1, y1)
	private float computeAngle(float x1, float y1, float x2, float y2) {
		// Negated because screen y grows downward, which makes asin give a counter-clockwise math
		// angle.
		float dx = x2 - x1;
		float dy = -(y2 - y1);
		double length = Math.sqrt(dx * dx + dy * dy);
		double alpha = Math.asin(dy / length);
		double angle = 0;
		if (dx > 0)
			if (dy > 0)
				angle = alpha;
			else
				angle = alpha + 2 * Math.PI;
		else if (dy > 0)
			angle = Math.PI - alpha;
		else
			angle = Math.PI - alpha;
		// Converts to degrees and mirrors into the clockwise angles that drawArc uses. For a tap
		// straight below the centre, alpha is -π/2, the angle is 3π/2, which is 270, and the
		// result is 90, the bottom in canvas terms.
		angle = 360 - angle * 180 / Math.PI % 360.0;
		return (float) angle;
	}

	/**
	 * Estimated spin length in milliseconds: steps of spinSpeed degrees, each 10 ms apart. For 90
	 * degrees at 1.7, that is floor(90 / 1.7 * 10) = 529.
	 */
	private float computeTick(float angle) {
		float step = getAnimationStep();
		int tick = (int) Math.floor(angle / step * 10);
		return tick;
	}

	/**
	 * True when every element is strictly greater than the one before; a single element counts as
	 * ascending.
	 */
	private boolean isAscending(float[] values) {
		float val = values[0];
		boolean result = true;
		for (int i = 0; i < values.length - 1; i++)
			if (values[i + 1] - val > 0)
				val = values[i + 1];
			else {
				result = false;
				break;
			}
		return result;
	}

	private boolean isDescending(float[] values) {
		float val = values[0];
		boolean result = true;
		for (int i = 0; i < values.length - 1; i++)
			if (values[i + 1] - val < 0)
				val = values[i + 1];
			else {
				result = false;
				break;
			}
		return result;
	}

	/**
	 * Returns the first index at which the loop's comparison fails, or 0 if it never fails.
	 */
	private int findBreakIndex(float[] values) {
		float val = values[0];
		float result = 0;
		for (int i = 0; i < values.length - 1; i++)
			if (values[i + 1] - val > 0)
				val = values[i];
			else {
				result = i;
				break;
			}
		return (int) result;
	}

	// Index of the slice whose start angle range contains the given angle
	private int findSliceIndex(float currentAngle) {
		// For each slice but the last, the match is start[i] ≤ angle < start[i+1]. Only the last
		// index looks at wrap-around. With starts {0, 135, 180} and an angle of 200, nothing
		// matches earlier, the starts are ascending, and slice 2 is picked.
		int result = 0;
		for (int i = 0; i < startAngles.length; i++) {
			if (i != startAngles.length - 1) {
				if (currentAngle >= startAngles[i]
						&& currentAngle < startAngles[i + 1]) {
					result = i;
					break;
				}
			} else {
				if (currentAngle > startAngles[startAngles.length - 1]
						&& currentAngle < startAngles[0])
					result = values.length - 1;
				else if (isAscending(startAngles) || isDescending(startAngles))
					result = values.length - 1;
				else
					result = findBreakIndex(startAngles);
			}
		}
		return result;
	}

	/**
	 * The offset lies between -180 and 180 and each start lies between 0 and 360, so one
	 * correction of 360 is enough to bring the sum back into range.
	 */
	private void rotateAngles(float offset) {
		for (int i = 0; i < startAngles.length; i++) {
			float temp = startAngles[i] + offset;
			if (temp < 0)
				startAngles[i] = temp + 360;
			else if (temp > 360)
				startAngles[i] = temp - 360;
			else
				startAngles[i] = temp;
		}
	}

	/**
	 * True only for the appended remainder slice.
	 */
	private boolean isOverflowItem(int i) {
		boolean result = false;
		if (i == values.length - 1 && getTotal() > sumValues())
			result = true;
		return result;
	}

	/**
	 * Mid-angle of the slice plus startOffset, turned into the shortest signed turn. With
	 * startPosition 1 and a slice from 0 sweeping 90, the sum is 45 + 270 = 315, the turn is 360 -
	 * 315 = 45, and the mid-angle ends at 90, the bottom.
	 */
	private float computeMidAngle(int index) {
		float result = 0;

		result = startAngles[index] + (sweepAngles[index] / 2) + startOffset();
		if (result >= 360)
			result -= 360;

		if (result <= 180)
			result = -result;
		else
			result = 360 - result;

		return result;
	}

	/**
	 * With itemValues {30, 10} and total 80, values becomes {30, 10, 40}, ratios {0.375, 0.125,
	 * 0.5}, start angles {0, 135, 180} and sweep angles {135, 45, 180}.
	 */
	private void computeAngles() {
		if (itemValues != null && itemValues.length > 0) {
			if (getTotal() > sumValues()) {
				values = new float[itemValues.length + 1];
				for (int i = 0; i < itemValues.length; i++) {
					values[i] = itemValues[i];
					Log.d("当前date", 1+"");
				}
				values[values.length - 1] = getTotal() - sumValues();
			} else {
				values = new float[itemValues.length];
				// values now refers to the same array object as itemValues.
				values = itemValues;
				Log.d("当前date", 2+"");
			}
			Log.d("当前date", 2+"");
			ratios = new float[values.length];
			startAngles = new float[values.length];
			sweepAngles = new float[values.length];
			for (int i = 0; i < values.length; i++) {
				ratios[i] = (float) ((values[i] * 1.0) / getTotal() * 1.0);
				Log.d("当前date", 3+"");
			}
			float itemsBeginAngle=0;
			Log.d("当前date", ratios.length+4+"");
			for (int i = 0; i < ratios.length; i++) {
				if (i == 1) {
					itemsBeginAngle = ratios[i - 1] * 360;
					Log.d("当前date", 1+"");
				} else if (i > 1) {
					itemsBeginAngle += ratios[i - 1] * 360;
					Log.d("当前date", 5+"");
				}
				startAngles[i] = itemsBeginAngle;
				sweepAngles[i] = ratios[i] * 360;
				Log.e("当前date", "itemsBeginAngle="+itemsBeginAngle+"   itemsAngle"+ratios[i] * 360);
			}
		}
	}




	private void updateTotal() {
		float sum = sumValues();
		if (getTotal() < sum){
			this.total = sum;	
		}
	}

	private float sumValues() {
		float result = 0;
		if (itemValues != null && itemValues.length > 0) {
			float[] arr = itemValues;
			for (float a : arr)
				result += a;
		}
		return result;
	}

	/**
	 * Any startPosition other than 1, 2 or 3 gives an offset of 0, so the slice turns to the
	 * right.
	 */
	private float startOffset() {
		float result = 0;
		switch (startPosition) {
		case 1:
			result = 270;
			break;
		case 2:
			result = 180;
			break;
		case 3:
			result = 90;
			break;
		default:
			break;
		}

		return result;
	}

	public float getTotal() {
		return total;
	}

	public void setSpinSpeed(float speed) {
		if (speed < 0.5f)
			speed = 0.5f;
		if (speed > 10)
			speed = 10;
		this.spinSpeed = speed;

	}

	/**
	 * A negative value falls back to 100 pixels.
	 */
	public void setRadius(int val) {
		if (val < 0)
			this.radius = 100;
		else
			this.radius = val;
		this.invalidate();
	}
	
	protected void notifySelected(int index, String label, float value,
			float percentage, boolean isOverflow, float duration) {
		Iterator iter = listeners.iterator();
		while (iter.hasNext()) {
			PieChartListener listener = (PieChartListener) iter.next();
			listener.onSliceChanged(this, index, label, value, percentage,
					isOverflow, duration);
		}
	}

	/**
	 * Indices outside values are ignored. When animated, the spin starts from 0 and its direction
	 * follows the sign of targetRotation. Otherwise the rotation jumps straight to the target.
	 */
	public void selectItem(int p, boolean animated, boolean notify) {
		if (values != null && p < values.length && p >= 0) {
			lastIndex = p;
			if (startPosition != -1) {
				targetRotation = computeMidAngle(p);
				if (animated) {
					currentRotation = 0;
					if (targetRotation > 0)
						spinForward = true;
					else
						spinForward = false;
					animating = true;
				} else {
					currentRotation = targetRotation;
				}
				// Posted in both cases. When not animated, run meets its end test on the first
				// tick and folds targetRotation into startAngles.
				handler.postDelayed(this, 1);
			}
			// The step count is that of the spin just set up.
			if (notify)
				notifySelected(p, labels[p], values[p], ratios[p],
						isOverflowItem(p), computeTick(Math.abs(targetRotation
								- currentRotation)));
		}
	}

	public void addListener(PieChartListener l) {
		listeners.add(l);
	}

	/**
	 * When disabled, getAnimationStep returns 0 and taps select slices without animating.
	 */
	public void setChartEnabled(boolean val) {
		this.enabled = val;
		this.invalidate();
	}

	/**
	 * labels needs at least as many entries as values, including any remainder slice, because
	 * selectItem reports labels[p] for the picked slice.
	 */
	public void setValues(float[] itemValues) {
		if (itemValues != null && itemValues.length > 0) {
			this.itemValues = itemValues;
			updateTotal();
			computeAngles();
			Log.d("当前item长度", itemValues.length + "===");
			setLabels(labels);
		}
		this.invalidate();
	}

	public void setLabels(String[] labels) {
		if (labels != null) {
			this.labels = labels;
		}
		this.invalidate();
	}

	public void setTotalSpend(int spend) {
		this.totalSpend = spend;
		this.invalidate();
	}

	public boolean isChartEnabled() {
		return this.enabled;
	}

	public float getAnimationStep() {
		return isChartEnabled() ? spinSpeed : 0;
	}
	
	/**
	 * Only raises total to at least the current sum; the angles are recomputed only at the next
	 * setValues.
	 */
	public void setTotal(int t){
		this.total = t;
		updateTotal();
		this.invalidate();
	}
	
	/**
	 * Sent to every listener when the centre disc is tapped.
	 */
	protected void notifyClicked() {
		Iterator iter = listeners.iterator();
		while (iter.hasNext()) {
			PieChartListener listener = (PieChartListener) iter.next();
			listener.onReset();
		}
	}

	private Handler handler;

	/**
	 * Stops the run loop so nothing is posted once the view has left the window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(this);
	}



	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();

		// The border circle is drawn centred on the view; its radius is radius + borderWidth.
		float fullRadius = radius + borderWidth;

		float cx = getWidth() / 2;
		float cy = getHeight() / 2;

		paint.setAntiAlias(true);

		if (borderWidth != 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.parseColor(borderColor));
			paint.setStrokeWidth(borderWidth);
			canvas.drawCircle(cx, cy, fullRadius, paint);
		}

		canvas.save();

		if (sweepAngles != null && startAngles != null && this.labels != null) {				
			float top = padding;
			float side = padding;
			// The oval spans from padding to 2(radius + borderWidth) + padding. With onMeasure's
			// size of 2(radius + borderWidth + padding), its centre is the view centre.
			float size = (radius + borderWidth) * 2 + padding;
			
			
			// Rotates around the view centre by the spin in progress; this is 0 when no spin is
			// running.
			canvas.rotate(currentRotation, cx, cy);
			paint.setStrokeWidth(1);
			RectF rect = new RectF(top, side, size, size);
			
			for (int i = 0; i < sweepAngles.length; i++) {
				// The selected slice's oval grows by padding on the side startPosition points to,
				// which pushes that slice outward.
				if (lastIndex == i && !animating) {
					Log.e("ParBarView", "draw last  " + i);
					switch (startPosition) {
					case 0:
						rect = new RectF(top, side, size + padding, size);
						break;
					case 1:
						rect = new RectF(top, side, size, size + padding);
						break;
					case 2:
						rect = new RectF(top - padding, side, size, size);
						break;
					case 3:
						rect = new RectF(top, side - padding, size, size);
						break;
					default:
						break;
					}
				} else
					rect = new RectF(top, side, size, size);
				
				// Colours repeat by index modulo the table length when there are more slices than
				// colours.
				paint.setColor(Color.parseColor(SLICE_COLORS[i % SLICE_COLORS.length]));
				Log.d("color", ""+i+"===当前index"+i+"总长度"+sweepAngles.length+"color"+"总长度"+labels.length);
				canvas.drawArc(rect, startAngles[i], sweepAngles[i], true, paint);							
			}
			canvas.restore();

			Paint outer = new Paint();
			outer.setARGB(130, 177, 177, 177);
			outer.setAntiAlias(true);
			// The ring is 10 dp wider than the white disc. The disc's radius of radius / 2 matches
			// the centre tap area in onTouchEvent.
			canvas.drawCircle(cx, cy, radius / 2+context.getResources().getDimension(R.dimen.dp_10), outer);
			outer.setColor(Color.WHITE);
			canvas.drawCircle(cx, cy, radius / 2, outer);
			

			
			outer.setStyle(Paint.Style.FILL);
			outer.setColor(Color.GRAY);
			outer.setAntiAlias(true);

			float textSize = DeviceUtils.dpToPx(context, 15);
			outer.setTextSize(textSize);
			// Each caption is centred by its measured width.
			float labelWidth = outer.measureText("总支出");
			PointF labelPos = new PointF(cx-labelWidth/2,
					cy-DeviceUtils.dpToPx(context,18));
			canvas.drawText("总支出", labelPos.x, labelPos.y, outer);
			
			
			float totalWidth = outer.measureText("￥" + totalSpend);
			outer.setColor(Color.BLACK);
			PointF totalPos = new PointF(cx - totalWidth / 2, cy
					+ DeviceUtils.dpToPx(context,5));
			canvas.drawText("￥" + totalSpend, totalPos.x, totalPos.y, outer);
			
			Log.d("当前宽度", labelWidth+"=="+totalWidth);
		
	}
		
	}



	
	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The measure specs are ignored; the view is always a square just large enough for the
		// border and padding.
		int width = (int) (2 * (radius + borderWidth + padding));
		int height=(int) (2 * (radius + borderWidth + padding));
		this.setMeasuredDimension(width, height);
	}

	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!animating) {
			if (values == null || values.length <= 0)
				return super.onTouchEvent(event);
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float currentX = event.getX();
				float currentY = event.getY();
				float offset = radius + borderWidth;
				// The slices' oval starts at padding, so its centre is padding further in.
				float centre = offset + padding;

				float distanceSq = (currentX - centre) * (currentX - centre)
						+ (currentY - centre) * (currentY - centre);
				float radiusSq = offset * offset;

				// Only taps inside radius + borderWidth are handled. A tap in the centre disc
				// resets listeners; any other tap picks a slice by angle.
				if (distanceSq - radiusSq <= 0) {
					if (centerBitmap != null) {
						if ((bitmapX <= currentX)
								&& (currentX <= (bitmapX + centerBitmap.getWidth()))
								&& (bitmapY <= currentY)
								&& (currentY <= (bitmapY + centerBitmap.getHeight()))) {
							notifyClicked();
							break;
						}
					}
					if ((this.getWidth() / 2 - currentX)
							* (this.getWidth() / 2 - currentX)
							+ (this.getHeight() / 2 - currentY)
							* (this.getHeight() / 2 - currentY) - radius / 2
							* (radius / 2) <= 0) {
						notifyClicked();
						break;
					} else {
						float currentAngle = computeAngle(centre, centre,
								currentX, currentY);
						selectedIndex = findSliceIndex(currentAngle);
						selectItem(selectedIndex, isChartEnabled(), true);
					}
				}
			default:
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Each tick moves currentRotation by spinSpeed, redraws and reschedules itself. At 1.7 per
	 * tick, a 45 degree target takes 27 ticks, about 270 ms, since 27 × 1.7 = 45.9.
	 */
	public void run() {
		if (spinForward) {
			currentRotation += spinSpeed;
			invalidate();
			handler.postDelayed(this, 10);
			if (currentRotation - targetRotation >= 0) {
				// Resetting here and rotating startAngles by the target keeps the slice where the
				// spin left it.
				currentRotation = 0;
				handler.removeCallbacks(this);
				rotateAngles(targetRotation);
				animating = false;
			}
		} else {
			currentRotation -= spinSpeed;
			invalidate();
			handler.postDelayed(this, 10);
			if (currentRotation - targetRotation <= 0) {
				currentRotation = 0;
				handler.removeCallbacks(this);
				rotateAngles(targetRotation);
				animating = false;
			}
		}
	}
	
	/**
	 * Parsed by Color.parseColor on every draw and picked by slice index.
	 */
	private static final String[] SLICE_COLORS = {
			"#6A5ACD", "#20B2AA", "#00BFFF", "#CD5C5C", "#8B658B", "#CD853F",
			"#006400", "#FF4500", "#D8BFD8", "#4876FF", "#FF00FF", "#FF83FA",
			"#0000FF", "#363636", "#FFDAB9", "#90EE90", "#8B008B", "#00BFFF",
			"#00FF00", "#006400", "#00FFFF", "#00FFFF", "#668B8B", "#000080",
			"#008B8B" };
}
