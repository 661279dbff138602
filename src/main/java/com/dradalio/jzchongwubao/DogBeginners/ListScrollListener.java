/*
 * Mirrors the list's first visible row into the seek bar's progress. Progress set this way does
 * not come from the user, so SeekBarListener does not scroll the list back.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {

	final JZBeginnersActivity activity;
	
	ListScrollListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
	
	/** 
	 * firstVisibleItem 处于listvie当前的第一个位置
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// seekBar may still be unset here, because setupViews attaches this listener before it
		// looks up the seek bar.
		if(activity.seekBar!=null){
			activity.seekBar.setProgress(firstVisibleItem);
		}
		
	}
}
