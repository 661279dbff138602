/*
 * When an entry is picked in the index dialog, scrolls the list so that entry's row sits at the
 * top, then dismisses the dialog. The entry's index is its list position, assigned while parsing.
 */
package com.dradalio.jzchongwubao.DogBeginners;

class IndexSelectListener implements BeginnerSelectionListener {

	private final JZBeginnersActivity activity;
	private final BeginnersDialog popup;

	IndexSelectListener(JZBeginnersActivity activity, BeginnersDialog popup) {
		this.activity = activity;
		this.popup = popup;
	}

	@Override
	public void onBeginnerSelected(BeginnerInfo beginner) {
		int index = beginner.getIndex();
		   // Devices at API 11 and later scroll smoothly over 100 ms; older ones jump with
		   // setSelection.
		   if(android.os.Build.VERSION.SDK_INT >= 11) {
			   activity.listView.smoothScrollToPositionFromTop(index,0,100);// 平滑滚动到指定位置
		    } else {
		    	activity.listView.setSelection(index); // 立即滚动到指定位置
		    }
		popup.dismiss();
	}
}
