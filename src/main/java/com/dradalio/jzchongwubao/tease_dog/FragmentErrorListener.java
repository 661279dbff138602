/*
 * On a playback error, releases the fragment's player and shows the cell as idle; returning false
 * leaves the error marked as not handled.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.media.MediaPlayer;

class FragmentErrorListener implements MediaPlayer.OnErrorListener {

	final SoundListFragment fragment;

	FragmentErrorListener(SoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		fragment.mediaPlayer.release();
		fragment.playing = false;
		fragment.updatePlayIcon(fragment.playing);
		return false;
	}

}
