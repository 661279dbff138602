/*
 * Static holders that let the name screens share the lists of selected and favorite names. The
 * getters create an empty list the first time, so callers never receive null; the fields can also
 * be assigned directly.
 */
package com.dradalio.jzchongwubao.DogName;

import java.util.ArrayList;

public class NameCache
{
	public static ArrayList selectedNames;
	public static ArrayList favoriteNames;

	public static ArrayList getSelectedNames()
	{
		if (selectedNames == null)
		{
			selectedNames = new ArrayList();
		}
		return selectedNames;
	}

	public static ArrayList getFavoriteNames()
	{
		if (favoriteNames == null)
		{
			favoriteNames = new ArrayList();
		}
		return favoriteNames;
	}
}
