/*
 * Writes a confirmed dosage into the activity's dosage view.
 */
package com.dradalio.jzchongwubao.DogMedication;

class DosageValueListener implements ValueCallback{
	
	final DosageClickListener owner;
	
	DosageValueListener(DosageClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onValueSelected(String value) {
		// A value shorter than three characters gets a leading 0, so the bare unit 毫克 becomes 0毫克,
		// which the calculation parses as 0.
		if(value.length()>=3){
			owner.activity.dosageView.setText(value);
		}else{
			owner.activity.dosageView.setText("0"+value);
		}	
	}
}
