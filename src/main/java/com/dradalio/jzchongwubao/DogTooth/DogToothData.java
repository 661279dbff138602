/*
 * Static lookups over the shared infos list of DogToothInfo entries: hasName reports whether any
 * entry carries the given name, and getImageRes maps the first matching entry's id to a drawable
 * through iconIds. infos must be assigned before either method is called, since both read its
 * size.
 */
package com.dradalio.jzchongwubao.DogTooth;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class DogToothData {

	public static ArrayList infos;
	/**
	 * Indexed by DogToothInfo id: both index 0 and index 1 hold chai_tooth_1, so id 1 gives
	 * chai_tooth_1 and id 10 gives yong_tooth_1.
	 */
	private static int[] iconIds = { R.drawable.chai_tooth_1, R.drawable.chai_tooth_1,
			R.drawable.chai_tooth_2, R.drawable.chai_tooth_3,
			R.drawable.chai_tooth_4, R.drawable.chai_tooth_5,
			R.drawable.chai_tooth_6, R.drawable.chai_tooth_7,
			R.drawable.chai_tooth_8, R.drawable.chai_tooth_9,
			R.drawable.yong_tooth_1, R.drawable.yong_tooth_2,
			R.drawable.yong_tooth_3, R.drawable.yong_tooth_4,
			R.drawable.yong_tooth_5, R.drawable.yong_tooth_6 };

	public static Boolean hasName(String name) {
		for (int i = 0; i < infos.size(); i++) {
			DogToothInfo info = (DogToothInfo) infos.get(i);
			if (info.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public static int getImageRes(String name) {
		int result = 0;
		for (int i = 0; i < infos.size(); i++) {
			DogToothInfo info = (DogToothInfo) infos.get(i);
			if (info.getName().equals(name)) {
				result = iconIds[info.getId()];
				break;
			}
		}
		// Stays 0 when no entry has the name.
		return result;
	}
}
