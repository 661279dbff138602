/*
 * Shows the second rescue tab, a flat list of first-aid measures under pinned group headers, built
 * from the two static arrays. onCreateView inflates the layout and builds the items. It installs
 * the header view and a CustomAdapter that also serves as scroll listener, then hands clicks to
 * MeasuresItemClickListener, which reads items and calls offsetIndex.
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

public class DogMesures extends Fragment {

	private PinnedHeaderListView listView;
	public static String[] groupNames = new String[] { "自我保护", "包扎", "血液循环",
			"运送" };
	/**
	 * Row i holds the entries of groupNames[i], so both arrays must keep the same length and
	 * order; 3+4+6+2 gives 15 entries.
	 */
	public static String[][] itemNames = new String[][] { { "固定", "绳嘴套", "侧卧" },
			{ "伤口包扎", "压力包扎","头部包扎", "爪子包扎" },
			{ "眼睛反应检查", "心跳/脉搏检查", "取出异物", "嘴-鼻人工呼吸", "心脏按摩", "心-肺复苏抢救" },
			{ "抱在手上", "放在毯子/衣物上运送" } };
	List items;
	
	// Page ids of the measures start at 30
	final int offsetIndex(int index){
		// A non-negative id is shifted, so 3 becomes 33; any negative id falls back to 0.
		if(index >= 0){
			return index + 30;
		}
		return 0;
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

		View view = inflater.inflate(R.layout.layout_injury, container,
				false);
		listView = (PinnedHeaderListView) view
				.findViewById(R.id.list_measures);
		// The click listener indexes this list by position, so it must be filled before clicks
		// arrive.
		items = buildItems();
		View headerView = inflater.inflate(R.layout.list_section_header, listView,
				false);
		listView.setPinnedHeaderView(headerView);
		CustomAdapter adapter = new CustomAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		listView.setOnItemClickListener(new MeasuresItemClickListener(this));
		return view;
	}

}
