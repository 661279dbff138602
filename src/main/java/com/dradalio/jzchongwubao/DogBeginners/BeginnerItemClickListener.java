/*
 * Opens the detail screen for a tapped row, passing the entry under the "BeginnersInfo" key that
 * JZBeginnersDetailActivity reads. The row position is used directly as an index into
 * activity.beginners, the same list the adapter was built from.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BeginnerItemClickListener implements AdapterView.OnItemClickListener {


	private final JZBeginnersActivity activity;

	BeginnerItemClickListener(JZBeginnersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, JZBeginnersDetailActivity.class);
		intent.putExtra("BeginnersInfo",
				(BeginnerInfo) activity.beginners.get(position));
		activity.startActivity(intent);
	}

}
