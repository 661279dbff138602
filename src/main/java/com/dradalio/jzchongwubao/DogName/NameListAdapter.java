/*
 * Feeds DogNameFragment.currentNames into the name list and rereads the owner's fields on every
 * call, so a letter switch shows after notifyDataSetChanged. Each row is drawn red when its name
 * is in selectedNames and black otherwise.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class NameListAdapter extends BaseAdapter {
    final DogNameFragment owner;

    NameListAdapter(DogNameFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        Log.d("当前长度",owner.currentNames.size()+"===");
        return owner.currentNames.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.currentNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            LayoutInflater inflater=(LayoutInflater) owner.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.dogname_text_item,null);
        } else
            view = convertView;
        TextView cell =(TextView)view.findViewById(R.id.textView);
        // This first setText only puts the plain name into the cell so its text can be checked
        // against selectedNames. Because the check is by string, a name listed under two letters
        // shows as marked under both.
        cell.setText(owner.unselectedText((String) owner.currentNames.get(position)));
        if (owner.selectedNames.contains(cell.getText().toString())) {
            cell.setText(owner.selectedText((String) owner.currentNames.get(position)));
            Log.d("当前选中",cell.getText().toString());
        } else {
            cell.setText(owner.unselectedText((String) owner.currentNames.get(position)));
        }
        Log.d("当前长度",(String) owner.currentNames.get(position));
        return view;
    }

}
