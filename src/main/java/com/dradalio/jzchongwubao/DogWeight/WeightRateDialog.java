/*
 * Dialog with a horizontal scale for picking a weight value. currentRate sets the step: the eleven
 * tick labels read 0, 10 times the rate, up to 100 times the rate. WeightRateScrollListener maps
 * the scroll offset to a value shown in rateText, and confirming passes that text to the
 * WeightSelectListener. setCurrentRate must be called before the dialog is first shown, since
 * onCreate reads the rate to label the scale.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.text.DecimalFormat;

public class WeightRateDialog extends Dialog {
	ScrollListenerHorizontalScrollView scrollView;
	/**
	 * Pixels per scale step, recomputed by the scroll listener as the scroll view's width / 30.
	 */
	float scrollStepWidth;
	TextView rateText;
	/**
	 * Value of one step; 1 unless setCurrentRate changes it.
	 */
	float currentRate;
	WeightSelectListener listener;

	private static int[] textViewIds = new int[] { R.id.textView1,
			R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
			R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9,
			R.id.textView10, R.id.textView11 };

	public WeightRateDialog(Context context, int theme,
			WeightSelectListener listener) {
		super(context, theme);

		currentRate = 1;
		this.listener = listener;
	}

	/**
	 * Whole numbers print with no decimals, others with one: 3.0 gives "3", 0.5 gives "0.5" and
	 * 1.26 gives "1.3".
	 */
	final String formatRate(float weightRate) {
		int roundRate = (int) weightRate;
		if (roundRate == weightRate) {
			return roundRate + "";
		} else {
			return new DecimalFormat("##0.0").format(weightRate);
		}
	}

	public void setCurrentRate(float currentRate) {
		this.currentRate = currentRate;
		Log.d("当前currentRate", currentRate + "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widget_weight_rate_picker);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		scrollView = (ScrollListenerHorizontalScrollView) findViewById(R.id.scrollViewer);
		scrollView.scrollTo(scrollView.getWidth() * 19 / 30, 0);

		rateText = (TextView) this.findViewById(R.id.rateText);
		rateText.setText(formatRate(currentRate));
		for (int i = 0; i < textViewIds.length; i++) {
			TextView textView = (TextView) this.findViewById(textViewIds[i]);
			// Example: rate 0.5 labels the ticks 0, 5, 10 and so on up to 50.
			textView.setText(formatRate(currentRate * 10 * i));
		}

		// The handler is created on the thread running onCreate, so the scroll view's posted
		// checks run on that thread.
		scrollView.setHandler(new Handler());
		scrollView.setScrollStateListener(new WeightRateScrollListener(this));
		TextView confirmButton = (TextView) this.findViewById(R.id.confirmText);
		confirmButton.setOnTouchListener(new ConfirmTouchListener(this));
		TextView cancelButton = (TextView) this.findViewById(R.id.cancelText);
		cancelButton.setOnTouchListener(new DismissTouchListener(this));
	}

}
