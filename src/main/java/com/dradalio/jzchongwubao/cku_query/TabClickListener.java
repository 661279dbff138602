/*
 * Moves the indicator and the pager to the page of the tapped tab.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

import com.dradalio.jzchongwubao.R;

class TabClickListener implements View.OnClickListener {
	
	final CKUQuery query; 
	TabClickListener(CKUQuery query){
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		// A view with none of the three ids falls back to page 0.
		int page = 0; 
		if (v.getId() == R.id.cu) {
            page = 0;
        } else if (v.getId() == R.id.chip) {
            page = 1;
        } else if (v.getId() == R.id.kennel) {
        	page = 2;
        }
		// animateToPage sets currentPage to the new page first, so the pager follows it; the check
		// skips taps on the tab already shown.
		if (page != query.currentPage) {
            query.animateToPage(page);
            query.pager.setCurrentItem(query.currentPage);
        }
	}

}
