/*
 * Opens the screen for a tapped cell of the main-menu grid: the item id indexes
 * MainActivity.menuTargets to choose the Activity class, so every id must fall within that array's
 * bounds.
 */
package com.dradalio.jzchongwubao;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	
	MainItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Toast.makeText(activity, "position===" + position + "id====" + id, 2000);
		Log.d("测试点击Grid", "position===" + position + "id====" + id);

		Intent intent = new Intent(activity, MainActivity.menuTargets[(int) id]);
		activity.startActivity(intent);
	}
	
}
