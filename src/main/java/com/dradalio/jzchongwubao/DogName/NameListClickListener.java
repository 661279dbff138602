/*
 * Toggles a tapped name in DogNameFragment.selectedNames and restyles only that row in place. It
 * then publishes the list to NameCache and to the selection listener.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class NameListClickListener implements AdapterView.OnItemClickListener {
    final DogNameFragment owner;

    NameListClickListener(DogNameFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView cell=(TextView) view.findViewById(R.id.textView);
        Log.d("当前选中",cell.getText().toString()+"++++++");
        // The contains check keeps each name in the list at most once; with a String argument,
        // remove takes the Object overload and drops that name, not an index.
        if (owner.selectedNames.contains(cell.getText().toString())) {
            owner.selectedNames.remove(cell.getText().toString());
            cell.setText(owner.unselectedText((String) owner.currentNames.get(position)));
            Log.d("当前选中",cell.getText().toString()+"新家++++++");
        } else {
            owner.selectedNames.add(cell.getText().toString());

            cell.setText(owner.selectedText((String) owner.currentNames.get(position)));
        }
        // Stores the same list object, so later taps keep NameCache.favoriteNames current without
        // another assignment.
        NameCache.favoriteNames = owner.selectedNames;
        owner.selectionListener.onSelectionChanged(owner.selectedNames);
    }
}
