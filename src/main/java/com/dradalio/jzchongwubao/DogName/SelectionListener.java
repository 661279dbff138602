/*
 * Callback that carries a fragment's current list of picked names.
 */
package com.dradalio.jzchongwubao.DogName;

import java.util.ArrayList;

public interface SelectionListener
{
	public void onSelectionChanged(ArrayList names);// 选中的名字
}
