/*
 * Two-wheel picker that offers the years of dateMap and, for the chosen year, that year's months.
 * The constructor sorts both lists and preselects the first year and its first month. The wheel
 * listeners keep selectedFirst, selectedSecond and secondItems current. The OK button hands the
 * pair to listener and closes the dialog.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kankan.wheel.widget.PickerView;

public class MonthPickerDialog extends Dialog {
    private PickerView firstPicker;
    PickerView secondPicker;
    OnDatePickedListener listener;
    /**
     * Maps each year string to its list of month strings. The lists are sorted in place.
     */
    Map dateMap;
    private ArrayList firstItems;
    ArrayList secondItems;
    String selectedFirst;
    String selectedSecond;

    /**
     * dateMap needs at least one key, and its first key in sorted order must have a non-empty
     * list. Otherwise, including when dateMap is null, the get(0) calls below throw
     * IndexOutOfBoundsException.
     */
    public MonthPickerDialog(Context context, int theme, OnDatePickedListener listener, Map dateMap) {
        super(context, theme);
        this.listener = listener;
        this.dateMap = dateMap;
        this.firstItems = new ArrayList();
        this.secondItems = new ArrayList();
        if(dateMap != null) {
            Iterator iterator = dateMap.keySet().iterator();

            while(iterator.hasNext()) {
                String key = iterator.next().toString();
                this.firstItems.add(key);
                Log.d("当月当天账目", "" + this.firstItems.size() + "===" + key);
            }

            // Keys are sorted as strings, so the first wheel lists years in ascending text order.
            Collections.sort(this.firstItems);
            // Shares the map's list rather than copying it.
            this.secondItems = (ArrayList)dateMap.get(this.firstItems.get(0));
            Collections.sort(this.secondItems);
            Log.d("当前月份", this.secondItems.toString());
        }

        this.selectedFirst = (String)this.firstItems.get(0);
        this.selectedSecond = (String)this.secondItems.get(0);
    }

    /**
     * Builds the wheels from the sorted lists and starts both at index 0 to match the preselected
     * values. It then wires cancel, both wheels and OK.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.date_picker);
        // The dialog is full width and its height wraps the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView)this.findViewById(R.id.tv_date_picker_cancle)).setOnTouchListener(new DismissOnTouchListener(this));
        this.firstPicker = (PickerView)this.findViewById(R.id.date_picker_first);
        this.secondPicker = (PickerView)this.findViewById(R.id.date_picker_second);
        this.firstPicker.setItems(this.firstItems);
        this.secondPicker.setItems(this.secondItems);
        this.firstPicker.setCurrentIndex(0);
        this.firstPicker.setOnSelectListener(new FirstPickerChangeListener(this));
        this.secondPicker.setCurrentIndex(0);
        this.secondPicker.setOnSelectListener(new SecondPickerChangeListener(this));
        ((TextView)this.findViewById(R.id.tv_date_picker_ok)).setOnTouchListener(new PickerConfirmTouchListener(this));
    }
}
