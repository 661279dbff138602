/*
 * Receives the chosen type string from TypeDialog and shows it on the chip page's type label,
 * reaching the activity through the ChipTypeClickListener that created it.
 */
package com.dradalio.jzchongwubao.cku_query;

import com.dradalio.jzchongwubao.DogReminder.ResultCallback;

class TypeSelectListener implements ResultCallback {
	final ChipTypeClickListener listener;
	
	TypeSelectListener(ChipTypeClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onResult(Object... result) { 
		// Only the first element is used, as DialogConfirmListener sends a one-element array.
		listener.query.typeLabel.setText((String) result[0]);  
	}

}
