/*
 * Stand-in for the wheel widget library (package com.wheel.widget): the same selection listener
 * under the short name the library's shrunk build gives it (the CKU type picker implements it).
 * a(parent) is onNothingSelected, a(parent, view, position, id) is onItemSelected.
 */
package com.wheel.widget;

import android.view.View;

public interface j {

	void a(TosAdapterView parent);

	void a(TosAdapterView parent, View view, int position, long id);
}
