/*
 * Opens the pie-chart screen for the month currently shown in the month-detail activity.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.view.View;

class PieViewClickListener implements View.OnClickListener {
	final DogAccountBookMonthDetailActivity activity;

	PieViewClickListener(DogAccountBookMonthDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// start diagram view
		Intent intent = new Intent(activity, DogAccountBookPieviewActivity.class);
		// The month string is passed under the "date" key.
		intent.putExtra("date", activity.date);
		activity.startActivity(intent);
	}
}
