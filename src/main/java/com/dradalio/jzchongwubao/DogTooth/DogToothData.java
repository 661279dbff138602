package com.dradalio.jzchongwubao.DogTooth;

import java.util.ArrayList;

/**
 * Looks up tooth entries by name in the shared infos list.
 */
public class DogToothData {

	/**
	 * Must be filled with DogToothInfo items before hasName or getImageRes is called.
	 */
	public static ArrayList infos;
	/**
	 * Indexed by DogToothInfo id, so ids must stay within 0..15.
	 */
	private static int[] iconIds = { 2130837660, 2130837660,
			2130837667, 2130837668,
			2130837669, 2130837670,
			2130837671, 2130837672,
			2130837673, 2130837674,
			2130837661, 2130837662,
			2130837663, 2130837664,
			2130837665, 2130837666 };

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
		// Stays 0 when no entry has this name.
		int result = 0;
		for (int i = 0; i < infos.size(); i++) {
			DogToothInfo info = (DogToothInfo) infos.get(i);
			if (info.getName().equals(name)) {
				result = iconIds[info.getId()];
				break;
			}
		}
		return result;
	}
}
