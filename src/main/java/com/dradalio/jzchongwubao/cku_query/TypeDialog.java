/*
 * Popup with a wheel that lists two query types. WheelSelectListener records the wheel position in
 * selectedIndex, and the OK button's DialogConfirmListener turns it into selectedItem and passes
 * it to callback. The views and the item list are built in onCreate, which Dialog runs on the
 * first show, so items stays null until then.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dradalio.jzchongwubao.DogReminder.ResultCallback;
import com.dradalio.jzchongwubao.R;
import com.wheel.widget.OnItemSelectedListener;
import com.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TypeDialog extends Dialog {  
	
	private WheelView wheelView = null;
	/**
	 * Built during field initialisation, so it already exists when initViews installs it.
	 */
	private OnItemSelectedListener wheelListener = new WheelSelectListener(this);
	List items;
	/**
	 * Starts at 0, so confirming without turning the wheel picks the first item.
	 */
	int selectedIndex;
	String selectedItem;
	/**
	 * Set by ChipTypeClickListener on each show; DialogConfirmListener calls it, so it must be set
	 * before OK is pressed.
	 */
	ResultCallback callback;

	public void setCallback(ResultCallback callback) {
		this.callback = callback;
	}

	public TypeDialog(Context context) {
		super(context, R.style.dialog);
	} 

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_dialog_content); 
		initViews();
	}  
	
	private void initViews() {
		
		// The action bar and the cancel button both only close the dialog and leave the label
		// unchanged.
		findViewById(R.id.action_bar).setOnClickListener(new DialogCloseListener(this));
		findViewById(R.id.cancel).setOnClickListener(new DialogCancelListener(this));
		findViewById(R.id.ok).setOnClickListener(new DialogConfirmListener(this));
		wheelView = (WheelView) findViewById(R.id.wheel); 
		wheelView.setScrollCycle(false);
		items = new ArrayList();  
		items.add("\u6309CKU\u8840\u7edf\u8bc1\u4e66\u53f7\u67e5\u8be2");  
		items.add("\u6309\u82af\u7247\u53f7\u7801\u67e5\u8be2"); 
		TypeWheelAdapter adapter = new TypeWheelAdapter(this, getContext(), items); 
		wheelView.setAdapter(adapter); 
		wheelView.setOnItemSelectedListener(wheelListener);
	}
	
}
