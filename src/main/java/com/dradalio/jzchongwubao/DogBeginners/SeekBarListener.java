/*
 * Scrolls the list to the row matching a dragged seek bar position. Only user changes act, so
 * progress set by ListScrollListener does not scroll the list again. On API 11 and later the
 * scroll uses a duration of 0; older versions jump with setSelection.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final JZBeginnersActivity activity;

	SeekBarListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if(fromUser){
			if(android.os.Build.VERSION.SDK_INT >= 11) {
				activity.listView.smoothScrollToPositionFromTop(progress,0,0);// 平滑滚动到指定位置
		    } else {
		    	activity.listView.setSelection(progress); // 立即滚动到指定位置
		    }
		}
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
