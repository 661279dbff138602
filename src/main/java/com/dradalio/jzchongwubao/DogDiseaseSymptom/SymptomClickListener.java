/*
 * Handles a tap on a symptom row. It stores the tapped Symptom in the activity's static
 * selectedItem, then starts the detail activity with the row's label text as the detaltitle extra.
 * The Symptom object is not put in the Intent; only the title travels with it, so the static field
 * is set before the activity starts.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class SymptomClickListener implements AdapterView.OnItemClickListener {

    final DogDiseaseItemActivity activity;

    SymptomClickListener(DogDiseaseItemActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView parent, View view, int position, long id) {
        DogDiseaseItemActivity.selectedItem = (Symptom) this.activity.items.get(position);
        // Reads the title from the clicked row's own view, so it matches what SymptomAdapter drew
        // at that position.
        TextView lblName = (TextView) view.findViewById(R.id.symptom_name);
        Log.d("当前点击的第几项", "============" + position + "+" + lblName.getText());
        Intent intent = new Intent(this.activity, DogDiseaseItemDetailActivity.class);
        intent.putExtra("detaltitle", lblName.getText());
        this.activity.startActivity(intent);
    }

}
