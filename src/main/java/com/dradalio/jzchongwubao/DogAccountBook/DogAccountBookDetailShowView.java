/*
 * Draws a vertical timeline of expenses grouped under headings. setData takes a map from each
 * heading to a list of StringPair entries, records the keys, sums each group's amounts into a
 * "共计…元" label and calls invalidate. onDraw walks the keys in the map's iteration order, drawing
 * each heading and its total to the left of a centre line and each entry's label and amount to the
 * right. getContentHeight uses the same spacing as onDraw: 50dp per heading, 40dp per entry, plus
 * 20dp.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.util.DeviceUtils;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DogAccountBookDetailShowView extends View {

	private Context context;
	/**
	 * Maps each heading key to an ArrayList of StringPair; setData replaces it as a whole.
	 */
	private Map entriesByPage;
	/**
	 * Keys of entriesByPage in the map's iteration order; this order sets the order in which
	 * headings are drawn.
	 */
	private ArrayList pageKeys;
	/**
	 * Maps each heading key to its formatted total text.
	 */
	private Map pageTotals;

	public DogAccountBookDetailShowView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.entriesByPage = new HashMap();
		this.context = context;
		this.pageKeys = new ArrayList();
		this.pageTotals = new HashMap();
	}

	public DogAccountBookDetailShowView(Context context) {
		super(context);
		this.context = context;
		this.entriesByPage = new HashMap();
		this.pageKeys = new ArrayList();
	}

	public DogAccountBookDetailShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.entriesByPage = new HashMap();
		this.pageKeys = new ArrayList();
		this.pageTotals = new HashMap();
	}

	private int toPixels(int dpUnit) {
		return DeviceUtils.dpToPx(this.context, dpUnit);
	}

	/**
	 * Example: two headings with 3 and 1 entries give 50*2 + 20 + 40*4 = 280 dp, which is then
	 * converted to pixels.
	 */
	public int getContentHeight() {
		int totalEntries = 0;
		if (this.pageKeys.size() > 0) {
			for (int i = 0; i < this.pageKeys.size(); ++i) {
				totalEntries += ((ArrayList) this.entriesByPage
						.get(this.pageKeys.get(i))).size();
			}
		}
		// 根据总条数,算出当前所需高度/天数、每条日志的条数，算出这个大条目总高度
		return toPixels(50 * this.pageKeys.size() + 20 + 40 * totalEntries);
	}

	/**
	 * Keeps the caller's map by reference. With an empty map the keys are cleared, but the old
	 * totals stay and no redraw is requested.
	 */
	public void setData(Map entries) {
		this.entriesByPage = entries;
		this.pageKeys.clear();
		if (entries.size() > 0) {
			Iterator keyIterator = entries.keySet().iterator();
			while (keyIterator.hasNext()) {
				String key = keyIterator.next().toString();
				this.pageKeys.add(key);
			}

			this.pageTotals = new HashMap();
			for (int i = 0; i < this.pageKeys.size(); ++i) {
				ArrayList entryPairs = (ArrayList) entries.get(this.pageKeys
						.get(i));
				float totalMoney = 0.0f;
				for (int j = 0; j < entryPairs.size(); ++j) {
					StringPair pair = (StringPair) entryPairs.get(j);
					// Drops the amount's last character, taken to be a unit sign, before parsing;
					// text that does not parse as a float throws NumberFormatException.
					String amount = pair.getSecond().substring(0,
							pair.getSecond().length() - 1);
					totalMoney += Float.valueOf(amount).floatValue();
				}
				Log.d("当前page", (String) this.pageKeys.get(i) + "===="
						+ totalMoney);
				// The total is concatenated as a float, so a sum of 30 shows as "共计30.0元".
				this.pageTotals.put(this.pageKeys.get(i), "共计"
						+ totalMoney + "元");
			}
			//获取去计算好的内容/高度，进行绘制
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 取得视图宽度,并除以2，画笔不用移动
		float midXPos = getWidth() / 2;
		float midYPos = getHeight() / 2;
		// 大画笔
		Paint bigCirclePaint = new Paint();
		bigCirclePaint.setColor(getResources().getColor(
				R.color.account_book_activity_detail_show_divider_color));
		bigCirclePaint.setAntiAlias(true);
		// 小画笔
		Paint smallCirclePaint = new Paint();

		smallCirclePaint.setColor(Color.GRAY);
		smallCirclePaint.setAntiAlias(true);

		// Running y position in pixels; each heading adds 50dp and each entry 40dp, which matches
		// getContentHeight.
		float usedHeight = 0.0f;

		if (this.entriesByPage.size() > 0) {
			for (int i = 0; i < this.pageKeys.size(); ++i) {
				bigCirclePaint.setStrokeWidth(toPixels(1));

				// Short 5dp tick to the left of the centre line, 10dp below the top of the
				// heading.
				canvas.drawLine(midXPos, usedHeight + toPixels(10), 
						midXPos - toPixels(5),
                        usedHeight + toPixels(10), bigCirclePaint);

				smallCirclePaint
						.setColor(getResources()
								.getColor(
										R.color.account_book_activity_detail_show_date_label_color));
				smallCirclePaint.setTextSize(toPixels(13));
				String label = (String) this.pageKeys.get(i);

				float txtWidth = smallCirclePaint.measureText(label);
				// Right-aligns the heading text so it ends 10dp left of the centre line, on a
				// baseline 15dp below the heading's top.
				PointF position = new PointF(
						midXPos - txtWidth - toPixels(10), usedHeight
								+ toPixels(10) + toPixels(5));

				canvas.drawText((String) this.pageKeys.get(i), position.x,
						position.y, smallCirclePaint);

				smallCirclePaint.setColor(getResources().getColor(
						R.color.account_book_activity_detail_show_divider_color));
				smallCirclePaint.setTextSize(toPixels(13));
	           
				String total = (String) this.pageTotals.get(this.pageKeys.get(i));

				float totalWidth = smallCirclePaint.measureText(total);
				
				// The total is right-aligned the same way, on a baseline 33dp below the heading's
				// top.
				position = new PointF(midXPos - totalWidth - toPixels(10),
						usedHeight + toPixels(28) + toPixels(5));

				canvas.drawText((String) this.pageTotals.get(this.pageKeys
						.get(i)), position.x, position.y, smallCirclePaint);

				// Segment of the centre line spanning the heading's 50dp band.
				canvas.drawLine(midXPos, usedHeight, midXPos, 
						usedHeight + toPixels(50), bigCirclePaint);

				usedHeight += toPixels(50);

				canvas.save();

				ArrayList entryPairs = (ArrayList) this.entriesByPage
						.get(this.pageKeys.get(i));
				for (int j = 0; j < entryPairs.size(); ++j) {
					StringPair pair = (StringPair) entryPairs.get(j);

					bigCirclePaint.setStrokeWidth(toPixels(4));
					// The 4dp stroke makes the point a dot on the centre line at the entry's top.
					canvas.drawPoint(midXPos, usedHeight, bigCirclePaint);

					smallCirclePaint.setColor(getResources().getColor(
							R.color.account_book_activity_detail_show_divider_color));
					smallCirclePaint.setTextSize(toPixels(13));
					float itemLabelWidth = smallCirclePaint.measureText(pair
							.getFirst());

					position = new PointF(midXPos + toPixels(10), usedHeight
							+ toPixels(5));

					canvas.drawText(pair.getFirst(), position.x, position.y,
							smallCirclePaint);

					smallCirclePaint.setTextSize(toPixels(13));
					smallCirclePaint
							.setColor(getResources()
									.getColor(
											R.color.account_book_activity_detail_show_date_label_color));

					smallCirclePaint.measureText(pair.getSecond());
					
					// The amount starts 5dp after the label, which itself starts 10dp right of the
					// centre line.
					float amountX = midXPos + toPixels(15)
							+ itemLabelWidth;
					
					position = new PointF(amountX, usedHeight
							+ toPixels(5));
					
					canvas.drawText(pair.getSecond(), position.x, position.y,
							smallCirclePaint);

					bigCirclePaint.setStrokeWidth(toPixels(1));

					// Segment of the centre line running down through the entry's 40dp band.
					canvas.drawLine(midXPos, usedHeight, midXPos, toPixels(40)
							+ usedHeight, bigCirclePaint);

					usedHeight += toPixels(40);
				}
			}
		}
	}

	/**
	 * Uses the default measurement; the height here does not come from getContentHeight.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		Log.d("总长度", "" + heightMeasureSpec);
	}
}
