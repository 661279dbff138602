/*
 * Opens DogResuceRepose for a tapped measure row, turning the row's id into a page id through
 * offsetIndex and passing the title of the entry at that position in the fragment's items.
 */
package com.dradalio.jzchongwubao.resuce;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.dradalio.jzchongwubao.listutil.GroupedListItem;

class MeasuresItemClickListener implements AdapterView.OnItemClickListener {
	final DogMesures owner;

	MeasuresItemClickListener(DogMesures owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int position, long id) {
		// Logs both values because the page id comes from id while the title comes from position.
		Log.d("resuce_debug",  " onItemClick " + " position = " + position + "id = " + id);
		int mapId = owner.offsetIndex((int)id);
		Intent intent = new Intent(owner.getActivity(),
				DogResuceRepose.class);
		intent.putExtra("id", mapId);
		intent.putExtra("title", ((GroupedListItem) owner.items
				.get(position)).getTitle());
		owner.startActivity(intent);
	}

}
