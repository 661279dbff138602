/*
 * Shows a fixed list of names in a grid through SelectedNameAdapter. The list is passed in, or
 * taken from NameCache when the framework rebuilds the fragment.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class SelectedNameFragment extends Fragment
{
	/**
	 * A shared reference; the adapter reads this same list.
	 */
	ArrayList names;
	private SelectedNameAdapter adapter;
	private GridView gridView;

	/**
	 * Needed when the framework recreates the fragment; it then shows the shared selected names.
	 */
	public SelectedNameFragment()
	{
		this(NameCache.getSelectedNames());
	}

	/**
	 * The list is stored, not copied.
	 */
	public SelectedNameFragment(ArrayList names)
	{
		this.names = names;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.m11_selected_fragment,
				container, false);
		gridView = (GridView) view.findViewById(R.id.categoryGridView);
		adapter = new SelectedNameAdapter(this);
		gridView.setAdapter(adapter);
		return view;
	}
}
