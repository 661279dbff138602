/*
 * Shows a fragment's DogConfig items as grid cells and handles taps on them. A cell shows the
 * playing icon only when playing is set and it is the fragment's selectedPosition. Tapping the
 * playing cell pauses it. A tap while paused, or with no player, plays the tapped sound from the
 * start.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

class SoundListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	private ArrayList items;
	final SoundListFragment fragment;


	public SoundListAdapter(SoundListFragment soundListFragment, ArrayList items) {
		super();
		this.fragment = soundListFragment;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		SoundItemHolder holder = new SoundItemHolder(fragment);
		// A new cell is inflated and its holder stored in the tag. A recycled cell reuses that
		// holder, so the holder made above goes unused.
		if (convertView == null) {
			view = fragment.inflater.inflate(
					R.layout.tease_sound_cell, parent,false);
			holder.label = (TextView) view.findViewById(R.id.label_sound);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SoundItemHolder) view.getTag();
		}
		holder.label.setText(((DogConfig) items.get(position)).getLabel());
		((ImageButton) view.findViewById(R.id.play_button)).setImageResource(
				fragment.playing && fragment.selectedPosition == position ? R.drawable.tease_sound_playing : R.drawable.tease_sound_idle);
		return view;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (fragment.mediaPlayer != null) {
			// While a sound is playing, taps on other cells do nothing.
			if (fragment.playing) {
				if (fragment.selectedPosition == position) {
					fragment.togglePlayback();
				}
			} else {

				fragment.selectedPosition = position;
				fragment.playSound(position);
			}
		} else {
			fragment.playSound(position);
		}
	}


}
