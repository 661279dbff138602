/*
 * Opens the screen for adding a new account-book item when the add control is clicked, passing
 * along the date the host activity is currently showing.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AddItemClickListener implements View.OnClickListener {
	final DogAccountBookActivity activity;

	AddItemClickListener(DogAccountBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, DogAccountBookItemAddActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("date", activity.currentDate);
		intent.putExtras(bundle);
		// Request code 10 lets the host activity's onActivityResult tell this add flow's result
		// apart from other launches.
		activity.startActivityForResult(intent, 10);
	}
}
