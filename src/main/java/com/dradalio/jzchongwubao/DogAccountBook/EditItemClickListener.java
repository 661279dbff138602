/*
 * Opens the add-item screen in edit mode for the detail activity's current item by passing its id.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.view.View;

class EditItemClickListener implements View.OnClickListener {
	final DogAccountBookItemDetailActivity activity;

	EditItemClickListener(DogAccountBookItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent data = new Intent(activity, DogAccountBookItemAddActivity.class);
		data.putExtra("id", activity.itemId);
		// Request code 18 separates this edit result from the add flow's code 10 in the caller's
		// onActivityResult.
		activity.startActivityForResult(data, 18);
	}
}
