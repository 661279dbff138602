/*
 * Callback receiving the text confirmed in an InputDialog.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface InputCallback {

	public void onInputConfirmed(String input);
	
}
