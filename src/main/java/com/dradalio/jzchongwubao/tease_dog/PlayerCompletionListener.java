/*
 * When a replay ends, frees and nulls the player and reports it stopped. It also sets
 * needsPrepare, so the next replay click builds a new AudioPlayer instead of toggling.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayer audioPlayer;

	PlayerCompletionListener(AudioPlayer audioPlayer) {
		this.audioPlayer = audioPlayer;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		audioPlayer.mediaPlayer.reset();
		audioPlayer.mediaPlayer.release();
		audioPlayer.mediaPlayer = null;
		audioPlayer.callback.onPlayingChanged(false);
		audioPlayer.needsPrepare = true;
		audioPlayer.callback.onReplayPendingChanged(audioPlayer.needsPrepare);
	}

}
