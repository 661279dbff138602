package com.dradalio.jzchongwubao.listutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.List;

/**
 * One row per item, in list order. The first row of each group shows the group name above the
 * item; while scrolling, the list's pinned header shows the group of the top row.
 */
public class CustomAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

	private Context context;
	private List<GroupedListItem> items;

	public CustomAdapter(Context context, List<GroupedListItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	// Callers turn the id into a page id, so it is the row position
	@Override
	public long getItemId(int position) {
		return position;
	}

	final boolean isGroupStart(int position) {
		return position == 0 || !items.get(position).getGroup().equals(items.get(position - 1).getGroup());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.grouped_list_item, parent, false);
		}
		GroupedListItem item = items.get(position);
		TextView header = (TextView) v.findViewById(R.id.header);
		header.setText(item.getGroup());
		header.setVisibility(isGroupStart(position) ? View.VISIBLE : View.GONE);
		((TextView) v.findViewById(R.id.content)).setText(item.getTitle());
		return v;
	}

	/**
	 * GONE with no rows, PUSHED_UP when the next row starts another group (the next header pushes
	 * this one out), else VISIBLE.
	 */
	int getPinnedHeaderState(int position) {
		if (position < 0 || position >= items.size()) {
			return PinnedHeaderListView.PINNED_HEADER_GONE;
		}
		if (position + 1 < items.size() && isGroupStart(position + 1)) {
			return PinnedHeaderListView.PINNED_HEADER_PUSHED_UP;
		}
		return PinnedHeaderListView.PINNED_HEADER_VISIBLE;
	}

	void configurePinnedHeader(View header, int position) {
		((TextView) header.findViewById(R.id.header)).setText(items.get(position).getGroup());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (view instanceof PinnedHeaderListView) {
			((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
