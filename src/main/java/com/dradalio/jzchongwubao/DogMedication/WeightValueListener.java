/*
 * Writes the picked weight with a kg suffix; CalculateClickListener strips those two characters
 * off again before parsing.
 */
package com.dradalio.jzchongwubao.DogMedication;

import com.dradalio.jzchongwubao.DogWeight.WeightSelectListener;

class WeightValueListener implements WeightSelectListener{
	
	final WeightClickListener owner;
	
	WeightValueListener(WeightClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onWeightSelected(String weight) {
		owner.activity.weightView.setText(weight+"kg");
	}

}
