/*
 * Relays AudioPlayer events to DogSoundRecordActivity: play-state changes swap the replay icon,
 * and the replay-pending flag tells the replay button whether to build a new player.
 */
package com.dradalio.jzchongwubao.tease_dog;

class ActivityPlaybackCallback implements PlaybackCallback {

	final DogSoundRecordActivity activity;
	
	ActivityPlaybackCallback(DogSoundRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int percent) {

	}

	@Override
	public void onPlayingChanged(boolean playOn) {
		activity.updateRecordIcon(playOn);
	}

	@Override
	public void onReplayPendingChanged(boolean replayPendingIsOn) {
		activity.replayPending = replayPendingIsOn;
	}

}
