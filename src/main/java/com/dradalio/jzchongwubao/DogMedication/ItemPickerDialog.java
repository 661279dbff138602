/*
 * Grid dialog that lists strings and reports the one tapped. onCreate sets the layout, widens the
 * window and calls initViews. initViews binds PickerAdapter to the grid, PickerItemClickListener
 * to item clicks and DismissTouchListener to the root view.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;

import com.dradalio.jzchongwubao.R;

public class ItemPickerDialog extends Dialog {
	
	/**
	 * Expected to hold Strings, because PickerAdapter and PickerItemClickListener cast each
	 * element to String.
	 */
	ArrayList items;
	
	Context context;
	
	SelectionCallback listener;

	public ItemPickerDialog(Context context,ArrayList items,SelectionCallback listener) {
		super(context, R.style.PickerDialog);
		this.items = items;
		this.context  = context;
		this.listener = listener;
	}

	private GridView gridView;
	
	/**
	 * Must run after setContentView, because findViewById needs the inflated layout.
	 */
	private void initViews(){
		View rootView = this.findViewById(R.id.pickerRoot);
		rootView.setOnTouchListener(new DismissTouchListener(this));
    
	  	gridView = (GridView)findViewById(R.id.itemGrid);
	  	gridView.setAdapter(new PickerAdapter(this));
	  	gridView.setOnItemClickListener(new PickerItemClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.dog_medication_picker_layout);
	       getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
	       initViews();
	}
}
