/*
 * Feeds price groups to the animated expandable list: each group is a header row with a title and
 * an arrow, and each PriceItem is a child row with name, price and remark. Views are inflated once
 * and then reused through holder objects kept in each view's tag. setGroups must be called before
 * the list uses the adapter, because every count and lookup reads the groups list directly. Ids
 * are plain positions, and hasStableIds reports true.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.listview.widget.AnimatedExpandableListView;

import java.util.List;

class PriceListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	/**
	 * Set only by setGroups and null until then; the list is kept by reference, not copied.
	 */
	private List<PriceGroup> groups;

	private LayoutInflater inflater;

    final HospitalPriceDetailActivity activity;

    public PriceListAdapter(HospitalPriceDetailActivity activity, Context context) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
	}

	// number of children in a group
	@Override
	public int getRealChildrenCount(int groupPosition) {
		// Child count per group, read by the animated base adapter in place of the plain count.
		return groups.get(groupPosition).items.size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildItem(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	// view of a child row
	@Override
	public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		PriceItem item = getChildItem(groupPosition, childPosition);

		PriceViewHolder holder;

		// Inflated against parent without attaching it, so the row layout's parameters apply. A
		// holder is created only for a new view; a recycled view's holder comes from its tag.
		if (convertView == null) {
            holder = new PriceViewHolder();
			convertView = inflater.inflate(R.layout.hospitalprice_item,
					parent, false);

            holder.nameView = (TextView) convertView.findViewById(R.id.lbl_name);
            holder.remarkView = (TextView) convertView.findViewById(R.id.remark);
            holder.priceView = (TextView) convertView.findViewById(R.id.price);

			convertView.setTag(holder);

		} else {
            holder = (PriceViewHolder) convertView.getTag();
        }

        holder.nameView.setText(item.name);
        holder.remarkView.setText(item.remark);
        holder.priceView.setText(item.price);
        // Visibility is set both ways on every bind, because a recycled row may come from an item
        // with or without a remark; a null or empty remark hides the line.
        if (!TextUtils.isEmpty(item.remark)) {
            holder.remarkView.setVisibility(View.VISIBLE);
        } else {
            holder.remarkView.setVisibility(View.GONE);
        }

		return convertView;
	}

	public PriceItem getChildItem(int groupPosition, int childPosition) {
		return groups.get(groupPosition).items.get(childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		PriceGroup group = getGroupItem(groupPosition);

        GroupViewHolder holder;

		if (convertView == null) {
            holder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.hospitalprice_list,
					parent, false);

            holder.titleView = (TextView) convertView.findViewById(R.id.lbl_name);
            holder.indicatorView = (ImageView) convertView.findViewById(R.id.header_imageview_1);

            convertView.setTag(holder);
		} else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.titleView.setText(group.name);
        // Expanded groups show arrow and collapsed ones show arrow_up; this is set on every bind
        // because header views are recycled.
        if (isExpanded) {
            holder.indicatorView.setImageResource(R.drawable.arrow);
        } else {
            holder.indicatorView.setImageResource(R.drawable.arrow_up);
        }
		return convertView;
	}

	public PriceGroup getGroupItem(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public boolean hasStableIds() {
		// Ids equal positions, so they stay stable only while the groups list keeps its order.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row reports itself as selectable, so child rows can take clicks.
		return true;
	}

	public void setGroups(List<PriceGroup> groups) {
		this.groups = groups;
	}

}
