/*
 * Receives an AudioPlayer's play-state changes and whether replay needs a new player.
 */
package com.dradalio.jzchongwubao.tease_dog;

public interface PlaybackCallback {

	public void onProgress(int percent);
	
	public void onPlayingChanged(boolean playOn);
	
	public void onReplayPendingChanged(boolean replayPendingIsOn);
}
