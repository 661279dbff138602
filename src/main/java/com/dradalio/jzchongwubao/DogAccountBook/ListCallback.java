/*
 * Callback for adding, removing and clearing string items of a list.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface ListCallback {
	
	public void onAdd(String item);
	public void onRemove(String item);
	public void onClear();
	
}
