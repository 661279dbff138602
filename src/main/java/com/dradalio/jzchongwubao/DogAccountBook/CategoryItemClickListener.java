/*
 * Handles taps on the category grid of the add screen. Tapping the item whose text is "自定义" opens
 * a centered input dialog, and the dialog's callback adds a new category. Tapping any other item
 * makes the add screen animate that category's icon, starting from the tapped cell's position on
 * screen.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final DogAccountBookItemAddActivity activity;

    CategoryItemClickListener(DogAccountBookItemAddActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Log.d("position", "当前位置" + position + "id" + id);
        TextView itemText = (TextView)view.findViewById(R.id.itemNmae);
        if(itemText.getText().equals("自定义")) {
            InputDialog dialog = new InputDialog(activity, R.style.Transparent, new CustomCategoryCallback(this));
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // Each call sets the whole mode, so the activity ends with STATE_HIDDEN.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The dialog's own window asks for the keyboard to be shown, so the input field can be
            // typed into at once.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            // The screen coordinates of the tapped cell, x then y, give the animation its start
            // point.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            activity.animateIconIn(itemText.getText().toString(), location);
        }

    }
}
