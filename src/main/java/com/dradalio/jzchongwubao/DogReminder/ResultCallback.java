/*
 * Untyped result hook; sender and receiver must agree on argument count and types.
 */
package com.dradalio.jzchongwubao.DogReminder;

public interface ResultCallback {
	void onResult(Object... p);
}
