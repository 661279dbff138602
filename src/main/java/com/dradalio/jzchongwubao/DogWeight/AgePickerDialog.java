/*
 * A bottom-anchored dialog that lets the user pick a dog's age from a wheel of month labels plus
 * one adult entry. onCreate fills the wheel, and an AgeWheelChangeListener copies each wheel
 * selection into selectedAge. Touching the select view hands selectedAge to the callback given at
 * construction and dismisses the dialog. Touching the cancel view only dismisses it.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.PickerView;

public class AgePickerDialog extends Dialog {
    /**
     * Holds the label now chosen on the wheel. AgeConfirmTouchListener reads it when the user
     * confirms.
     */
    String selectedAge="";
    AgeSelectCallback callback;
    private PickerView picker;

    public AgePickerDialog(Context context, int theme,AgeSelectCallback callback) {
        super(context, theme);
        this.callback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jzweight_picker_layout);
        // Widens the window to the full screen width, keeping its height to the content.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);// 设置窗口大小
        TextView tvNoSelect = (TextView) findViewById(R.id.tv_cancel);
        tvNoSelect.setOnTouchListener(new DialogDismissTouchListener(this));
        picker=(PickerView)findViewById(kankan.wheel.R.id.pickerview);
        // AgeSelectedListener parses these labels: only "成年" is special, and the others keep the
        // number before "个月", so keep both in step.
        List<String> ageList = new ArrayList<String>();
        ageList.add("3个月");
        ageList.add("4个月");
        ageList.add("5个月");
        ageList.add("6个月");
        ageList.add("7个月");
        ageList.add("8个月");
        ageList.add("9个月");
        ageList.add("10个月");
        ageList.add("成年");
        // Matches the index 0 set below, so confirming without moving the wheel still reports the
        // first label.
        selectedAge="3个月";
        picker.setItems(ageList);
        picker.setCurrentIndex(0);
        // Attached after the items and index are set, so selectedAge changes only when the user
        // moves the wheel.
        picker.setOnSelectListener(new AgeWheelChangeListener(this));
        TextView tvSelect = (TextView) findViewById(R.id.tv_select);
        tvSelect.setOnTouchListener(new AgeConfirmTouchListener(this));
    }
}
