/*
 * On a replay error, resets, releases and nulls the player so play, toggle and stop skip it;
 * returning false leaves the error marked as not handled.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

	final AudioPlayer audioPlayer;

	PlayerErrorListener(AudioPlayer audioPlayer) {
		this.audioPlayer = audioPlayer;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		audioPlayer.mediaPlayer.reset();
		audioPlayer.mediaPlayer.release();
		audioPlayer.mediaPlayer = null;
		return false;
	}

}
