/*
 * Supplies grid cells listing the names of the owning SelectedNameFragment, one name per cell.
 */
package com.dradalio.jzchongwubao.DogName;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

class SelectedNameAdapter extends BaseAdapter
{
	final SelectedNameFragment owner;

	SelectedNameAdapter(SelectedNameFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public int getCount()
	{
		// The list is read on every call, so changes to the shared list show up the next time the
		// grid asks the adapter.
		return owner.names.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return owner.names.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;// position
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2)
	{
		LayoutInflater vi;

		// A recycled cell is reused and only its text is replaced.
		if (arg1 == null)
		{
			vi = (LayoutInflater) owner.getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			arg1 = vi.inflate(R.layout.m11_name_cell, null);
		}

		TextView textView = ((TextView) arg1.findViewById(R.id.cell_name));
		textView.setText((CharSequence) owner.names.get(arg0));

		return arg1;
	}
}
