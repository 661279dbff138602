/*
 * Per-row cache of the picture and badge views, which BeginnerAdapter stores as the row's tag.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.widget.ImageView;

class ViewHolder {
	final BeginnerAdapter adapter;
	ImageView image;
	ImageView badge;
	ViewHolder(BeginnerAdapter adapter) {
		this.adapter = adapter;
	}
}
