/*
 * Stores a grid cell's label view in the cell's tag for SoundListAdapter to reuse.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.widget.TextView;

class SoundItemHolder {

	final SoundListFragment fragment;
	TextView label;


	SoundItemHolder(SoundListFragment fragment){
		this.fragment = fragment;
	}
}
