/*
 * Backs each PregnantOption list with PrepareItem entries and also handles taps on them. getView
 * inflates rows through the activity's inflater, and onItemClick opens ShowDetailPrepare for the
 * tapped entry.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

class PrepareItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private ArrayList items;
    final PregnantOption option;

    public PrepareItemAdapter(PregnantOption pregnant, ArrayList list) {
        super();
        this.option = pregnant;
        items = list;
    }
    
    private void openDetail(int position) {
        PrepareItem item = (PrepareItem) getItem(position);
        Intent intent = new Intent();
        intent.putExtra("title", item.getTitle());
        intent.putExtra("content", item.getContent());
        intent.setClass(option, ShowDetailPrepare.class);
        option.startActivity(intent);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns null for a position at or beyond the count instead of throwing.
        if (null == items || pos >= getCount())
            return null;
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ItemViewHolder holder = null;
        // A new row is inflated only when there is no recycled view. A recycled row already
        // carries its holder as its tag, so the title view is not looked up again.
        if (null == view) {
            holder = new ItemViewHolder(this);
            // Passing false attaches the row's layout parameters from parent without adding the
            // row to it; the list adds the row itself.
            view = option.inflater.inflate(R.layout.pregnant_list_item, parent, false);
            holder.titleView =  (TextView) view.findViewById(R.id.item_title);
            
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        holder.titleView.setText(((PrepareItem) getItem(pos)).getTitle());
        return view;
    }


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    Log.d("jsmith", "onItemClick position" + position);
	    // Position comes from the ListView and indexes the same items list that getView reads.
	    openDetail(position);
	}
}
