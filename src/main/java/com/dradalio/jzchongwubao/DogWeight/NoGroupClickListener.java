/*
 * Consumes every group click on the breed list by returning true, so tapping a heading never
 * expands or collapses its group.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.view.View;
import android.widget.ExpandableListView;

class NoGroupClickListener implements ExpandableListView.OnGroupClickListener{
    final JZWeightDogKindActivity activity;

    NoGroupClickListener(JZWeightDogKindActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
