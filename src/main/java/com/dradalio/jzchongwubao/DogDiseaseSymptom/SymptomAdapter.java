/*
 * List adapter that shows the symptom names held in the item activity's items list, one row per
 * entry. Rows reuse convertView when one is given and otherwise inflate item2 without a parent;
 * only the symptom_name label is filled. getItem returns the name string rather than the Symptom,
 * and ids equal positions.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class SymptomAdapter extends BaseAdapter {

    final DogDiseaseItemActivity activity;

    SymptomAdapter(DogDiseaseItemActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return ((Symptom) activity.items.get(position)).getSymptomName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = activity.getLayoutInflater();
            v = vi.inflate(R.layout.item2, null);
        }
        TextView lblName = (TextView) v.findViewById(R.id.symptom_name);
        lblName.setText(((Symptom) activity.items.get(position)).getSymptomName());
        return v;
    }
}
