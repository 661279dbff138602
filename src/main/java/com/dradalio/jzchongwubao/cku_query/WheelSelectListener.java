package com.dradalio.jzchongwubao.cku_query;

import android.view.View;

import com.wheel.widget.TosAdapterView;

	/**
	 * Keeps TypeDialog.selectedIndex in step with the wheel.
	 */
	class WheelSelectListener implements com.wheel.widget.j {
	    final TypeDialog dialog;
	    
		WheelSelectListener(TypeDialog dialog){
			this.dialog = dialog;
		}
	
		@Override
		public void a(TosAdapterView parent) {
			
		}
	
		@Override
		public void a(TosAdapterView parent, View view, int position, long id) {
			// Stored for DialogConfirmListener to read when OK is pressed.
			dialog.selectedIndex = position;
		}
	    
	}
