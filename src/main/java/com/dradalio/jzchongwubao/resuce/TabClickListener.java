/*
 * Maps a tab label click to page 0 or 1, animating the underline and then moving the pager; any
 * other view id counts as tab 0.
 */
package com.dradalio.jzchongwubao.resuce;

import android.view.View;

import com.dradalio.jzchongwubao.R;

class TabClickListener implements View.OnClickListener {
	private final DogResuce activity;

	TabClickListener(DogResuce activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int index = 0;
		if (view.getId() == R.id.title1) {
			index = 0;
		} else if (view.getId() == R.id.title2) {
			index = 1;
		}

		if (index != activity.currentTab) {
			activity.switchTab(index);
			// The pager's page-selected callback then finds currentTab already matching, so it
			// only updates the title.
			activity.pager.setCurrentItem(index);
		}

	}

}
