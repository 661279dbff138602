/*
 * Toggles a price group open or closed with animation when its header is tapped, asking the held
 * list view for the group's current state. Returning true marks the click as handled, so the
 * default non-animated expand or collapse does not also run.
 */
package com.dradalio.jzchongwubao.DogHospitalPrice;

import android.view.View;
import android.widget.ExpandableListView;

import com.listview.widget.AnimatedExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    final HospitalPriceDetailActivity activity;
    final AnimatedExpandableListView listView;

    GroupClickListener(HospitalPriceDetailActivity activity, AnimatedExpandableListView listView) {
        super();
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition);
        } else {
            listView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }

}
