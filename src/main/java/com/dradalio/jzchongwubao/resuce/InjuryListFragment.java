/*
 * Shows the first rescue tab: injury and emergency entries flattened from the two static arrays
 * into one list under pinned group headers. onCreateView builds the items and installs the header
 * view and a CustomAdapter that also handles scrolling. It then sends clicks to
 * InjuryItemClickListener, which reads items and mapPosition.
 */
package com.dradalio.jzchongwubao.resuce;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.listutil.CustomAdapter;
import com.dradalio.jzchongwubao.listutil.GroupedListItem;
import com.dradalio.jzchongwubao.listutil.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class InjuryListFragment extends Fragment {

	private PinnedHeaderListView listView;
	public static String[] groupNames = new String[] { "受伤", "外界因素", "血液循环",
			"更糟糕的情况……" };
	/**
	 * Row i lists the entries of groupNames[i]; 7+5+6+1 gives 19 entries, positions 0 to 18.
	 */
	public static String[][] itemNames = new String[][] { { "爪子和指甲", "癫痫（羊癫疯）/痉挛发作", "骨折",
			"伤口和流血", "咬伤", "胃胀气", "意外事故/内伤" }, { "烫伤/灼伤", "蚊叮虫咬", "中毒", "异物", "感冒" },
			{ "体温过低", "中暑", "溺水", "休克", "呼吸停止", "心跳停止" }, { "饥饿" } };
	List items;

	// Maps a list item id to the page id on the server
	final int mapPosition(int index) {
		// Ids above 18 keep this 0.
		int position = 0;
		if (index == 0) {
			position = 4;
		} else if (index > 0 && index < 12) {
			position = index + 5;
		} else if (index < 18) {
			position = index + 6;
		} else if (index == 18) {
			position = 25;
		}
		return position;
	}

	private List buildItems() {
		List items = new ArrayList();
		for (int i = 0; i < groupNames.length; i++) {
			for (int j = 0; j < itemNames[i].length; j++) {
				items.add(new GroupedListItem(groupNames[i], itemNames[i][j]));
			}

		}
		return items;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_injury_music,
				container, false);
		listView = (PinnedHeaderListView) view
				.findViewById(R.id.from_main_musical_instruments_listview);
		items = buildItems();
		View headerView = inflater.inflate(R.layout.list_section_header, listView,
				false);
		listView.setPinnedHeaderView(headerView);
		CustomAdapter adapter = new CustomAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		listView.setOnItemClickListener(new InjuryItemClickListener(this));
		return view;
	}

}
