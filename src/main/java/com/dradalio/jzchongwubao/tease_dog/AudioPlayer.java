/*
 * Plays one audio file through a MediaPlayer made in the constructor, and reports to a
 * PlaybackCallback whether it is playing and whether a replay is pending. needsPrepare turns true
 * when playback ends or stop releases the player, and false on play. Each change goes to
 * onReplayPendingChanged, so the caller knows whether to build a new player.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

public class AudioPlayer {

	MediaPlayer mediaPlayer;

	PlaybackCallback callback;
	boolean needsPrepare;

	private File file;
	private Context context;

	public AudioPlayer(Context context,File file) {
		this.context = context;
		this.file = file;
		prepare();
	}

	private void prepare() {
		try {
			// MediaPlayer.create returns null on failure. The next line then throws, and
			// mediaPlayer stays null; play, toggle and stop all check for that.
			mediaPlayer = MediaPlayer.create(context, Uri.fromFile(file));
			mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
			mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
		} catch (Exception e) {
			// a file that cannot be opened leaves the player unusable
		}
	}

	public void play() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			if (callback != null) {
				callback.onPlayingChanged(mediaPlayer.isPlaying());
				needsPrepare = false;
				callback.onReplayPendingChanged(needsPrepare);
			}
		}
	}

	public void setCallback(PlaybackCallback callback) {
		this.callback = callback;
	}

	public void toggle() {
		if (mediaPlayer != null) {
			if (needsPrepare) {
				prepare();
			}
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			} else {
				mediaPlayer.start();
			}
			callback.onPlayingChanged(mediaPlayer.isPlaying());
		}
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			needsPrepare = true;
			callback.onReplayPendingChanged(needsPrepare);
			
		}
	}
}
