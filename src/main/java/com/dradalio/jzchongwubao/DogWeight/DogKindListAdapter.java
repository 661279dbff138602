/*
 * Feeds the breed list's expandable view from two structures on the activity. titles gives the
 * group headings in order, and groupedKinds maps each heading to its list of DogKindInfo rows.
 * Every group or child position is turned into data by looking up the title first and then
 * indexing that title's list, so the two structures must stay consistent. Each child row shows the
 * breed name and a round image loaded from the app assets. It also gets a click listener that
 * sends the chosen breed back to the screen that opened the list.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.io.BufferedInputStream;

class DogKindListAdapter extends BaseExpandableListAdapter{
    final JZWeightDogKindActivity activity;

    DogKindListAdapter(JZWeightDogKindActivity activity){
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child is found by taking the group's title, fetching its list from groupedKinds and
        // indexing that list with childPosition.
        return activity.groupedKinds.get(activity.titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Ids are positions within a group, so they are unique only inside one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent)
    {
        View v;
        // Reuses the recycled row when the list passes one, and otherwise inflates the child
        // layout.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.jzweight_dogkind_listitem, null);
        }
        else
        {
            v = convertView;
        }
        final TextView nameView = ((TextView) v.findViewById(R.id.jzweight_dogkind_listitem_textitem));
        nameView.setText(activity.groupedKinds.get(activity.titles.get(groupPosition)).get(childPosition).getTypeName());
        final DogKindInfo item = activity.groupedKinds.get(activity.titles.get(groupPosition)).get(childPosition);
        CircleImageView roundImageView = (CircleImageView) v.findViewById(R.id.jzweight_dogkind_listitem_roundImg_item);
        String img_id=activity.groupedKinds.get(activity.titles.get(groupPosition)).get(childPosition).getImage();
        // The file is named after the breed's image field, so image "12" loads the asset
        // dog/12.jpg.
        String img_path = "dog/"+img_id+".jpg";
        // Any failure opening or decoding the asset is caught and printed. The row is then still
        // returned, just without a new image set.
        try (BufferedInputStream istr = new BufferedInputStream(activity.getAssets().open(img_path))) {
            roundImageView.setImageBitmap(BitmapFactory.decodeStream(istr));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("==========file not found======");
        }
        // A fresh listener is attached on every bind, so a recycled row reports the breed it now
        // shows rather than an earlier one.
        v.setOnClickListener(new DogKindChildClickListener(this,nameView,item));
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return activity.groupedKinds.get(activity.titles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return activity.titles.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return activity.titles.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent)
    {
        View v;
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.jzweight_dogkind_listgroup, null);
        }
        else
        {
            v = convertView;
        }
        ((TextView) v.findViewById(R.id.jzweight_dogkind_listgroup_textitem)).setText(activity.titles.get(groupPosition));
        return v;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }
}
