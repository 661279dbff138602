/*
 * Copies the wheel's position into the dialog's selectedIndex each time the selection changes;
 * DialogConfirmListener reads that index later.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

import com.wheel.widget.OnItemSelectedListener;
import com.wheel.widget.TosAdapterView;

	class WheelSelectListener implements OnItemSelectedListener {
	    final TypeDialog dialog;
	    
		WheelSelectListener(TypeDialog dialog){
			this.dialog = dialog;
		}
	
		@Override
		public void onNothingSelected(TosAdapterView parent) {
			
		}
	
		@Override
		public void onItemSelected(TosAdapterView parent, View view, int position, long id) {
			dialog.selectedIndex = position;
		}
	    
	}
