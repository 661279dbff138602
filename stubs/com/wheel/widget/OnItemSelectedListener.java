/*
 * Stand-in for the wheel widget library (package com.wheel.widget) that the app's pickers use and
 * no package registry serves: the listener the wheel calls when its centre item changes.
 */
package com.wheel.widget;

import android.view.View;

public interface OnItemSelectedListener {

	void onItemSelected(TosAdapterView parent, View view, int position, long id);

	void onNothingSelected(TosAdapterView parent);
}
