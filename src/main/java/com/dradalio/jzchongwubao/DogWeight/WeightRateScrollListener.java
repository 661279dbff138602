/*
 * Turns the scroll offset into a weight value on each scroll state change. Step width is the view
 * width / 30 (integer division), position is scrollX / step, and the value is (position + 1) ×
 * currentRate. From position 99 on, the value is held at 100 × currentRate and the view is
 * scrolled to its end. Example: width 900, scrollX 300 and rate 0.5 give step 30, position 10 and
 * value 5.5.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;

class WeightRateScrollListener implements ScrollStateListener {
	final WeightRateDialog dialog;

	WeightRateScrollListener(WeightRateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onScrollStateChanged(ScrollState scrollState) {
		dialog.scrollStepWidth = dialog.scrollView.getWidth() / 30;
		int currentPostion = (int) (dialog.scrollView.getScrollX() / dialog.scrollStepWidth);
		float weightRate = (currentPostion + 1) * dialog.currentRate * 10 / 10;
		dialog.rateText.setText(dialog.formatRate(weightRate));
		// 滚动到最后的位置时，固定为最大值
		if (currentPostion >= 99) {
			dialog.rateText.setText(dialog.formatRate(dialog.currentRate * 100));
			// Example: width 900 scrolls to 3000 - 30 = 2970.
			dialog.scrollView.scrollTo(
					dialog.scrollView.getWidth() * 10 / 3
							- dialog.scrollView.getWidth() / 30, 0);
		}
		Log.d("当前HorizontalScrollView宽度", dialog.scrollView.getScrollX()
				+ "===========");
	}
}
