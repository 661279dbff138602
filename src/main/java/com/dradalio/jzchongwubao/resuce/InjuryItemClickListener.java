/*
 * Opens DogResuceRepose for a tapped injury row, turning the row's id into a page id through
 * mapPosition and taking the title extra from the entry at that position in the fragment's items.
 */
package com.dradalio.jzchongwubao.resuce;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dradalio.jzchongwubao.listutil.GroupedListItem;

class InjuryItemClickListener implements AdapterView.OnItemClickListener {
	final InjuryListFragment owner;

	InjuryItemClickListener(InjuryListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int position, long id) {
		int mapId = owner.mapPosition((int) id);
		Intent intent = new Intent(owner.getActivity(),
				DogResuceRepose.class);
		intent.putExtra("id", mapId);
		intent.putExtra("title", ((GroupedListItem) owner.items
				.get(position)).getTitle());
		owner.startActivity(intent);
	}

}
