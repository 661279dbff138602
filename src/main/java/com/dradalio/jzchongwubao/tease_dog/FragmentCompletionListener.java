/*
 * When a grid sound ends, releases the fragment's player, clears its playing flag and shows that
 * cell's icon as idle.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.media.MediaPlayer;

class FragmentCompletionListener implements MediaPlayer.OnCompletionListener {

	final SoundListFragment fragment;

	FragmentCompletionListener(SoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		fragment.mediaPlayer.release();
		fragment.playing = false;
		fragment.updatePlayIcon(fragment.playing);
	}

}
