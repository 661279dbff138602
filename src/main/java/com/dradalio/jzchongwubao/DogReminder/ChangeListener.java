/*
 * Callback with no arguments that EventManager fires after each stored change.
 */
package com.dradalio.jzchongwubao.DogReminder;

public interface ChangeListener {
	void onChanged();
}
