/*
 * Receives the value a DosageInputDialog reports when it confirms.
 */
package com.dradalio.jzchongwubao.DogMedication;

public interface ValueCallback {
	
	void onValueSelected(String value);

}
