/*
 * Runs the recording screen: a record button that counts down, then records, pauses and resumes, a
 * running timer, and replay, delete and save buttons enabled only while paused.
 * RecordButtonListener takes the clicks and drives RecordService for the audio and this activity's
 * state for the display. A TimerUpdater posted on handler refreshes the time about every 10 ms.
 * recordService is fetched in onResume, so it is set by the time the screen takes clicks.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class DogSoundRecordActivity extends Activity {

	private TextView timeView;
	Button recordButton ;
	private Button replayButton;
	private Button deleteButton;
	private Button saveButton;
	Handler handler;
	TimerUpdater timerTask;
	CountDownTimer countDown;
	String timeFormat = "hh:mm:ss";
	long segmentStart =0l;
	long segmentMillis =0l;
	long totalMillis =0l;
	/**
	 * Holds the time from earlier segments. setPaused copies the last shown total into it, and
	 * updateTimer adds the running segment on top.
	 */
	long accumulatedMillis = 0l;
	/**
	 * Stays false until the first Start click, which runs the countdown instead of pausing or
	 * resuming.
	 */
	boolean hasStarted = false;
	boolean isPaused;
	RecordService recordService;
	/**
	 * True while the next replay click must build a new player; ActivityPlaybackCallback keeps it
	 * in step with AudioPlayer.
	 */
	boolean replayPending;
	PlaybackCallback playbackCallback;
	
	/**
	 * Puts the screen back to how it was before the first Start. Every counter is zeroed, and
	 * replay, delete and save are disabled. hasStarted goes back to false, so the next Start runs
	 * the countdown again.
	 */
	final void resetUi() {
		recordButton.setText("");
		recordButton.setBackgroundResource(R.drawable.record_idle);
		timeView.setText("00:00:00");
		replayButton.setEnabled(false);
		deleteButton.setEnabled(false);
		saveButton.setEnabled(false);
		segmentStart =0l;
		segmentMillis =0l;
		accumulatedMillis = totalMillis =0;
		isPaused = false;
		hasStarted = false;
	}
	 
	/**
	 * isPaused true means recording is paused: the timer is stopped, and replay, delete and save
	 * are enabled. Each call flips the service between paused and recording.
	 */
	final void setPaused(boolean paused) {
		isPaused  = paused;
		replayButton.setEnabled(isPaused);
		deleteButton.setEnabled(isPaused);
		saveButton.setEnabled(isPaused);
		recordService.pauseOrResume();
		if (isPaused) {
			// keep the time recorded so far
			accumulatedMillis = totalMillis;
			recordButton.setBackgroundResource(R.drawable.record_paused);
		} else {
			segmentStart = System.currentTimeMillis(); // currentTime in millis
			recordButton.setBackgroundResource(R.drawable.record_recording);
		}

	}
	
	final void updateTimer() {
		// Segment time uses the wall clock to match segmentStart. Only the scheduling below uses
		// uptime, which postAtTime expects.
		segmentMillis = System.currentTimeMillis() - segmentStart;
		long now = SystemClock.uptimeMillis();
		totalMillis = accumulatedMillis + segmentMillis;
		String formattedTime = formatTime(totalMillis);
		timeView.setText(formattedTime);
		// For example, now 12345 gives 12350, and now 12340 also gives 12350, a full 10 ms later.
		long next =  now + (10 - (now % 10)); // next 10 ms boundary
		handler.postAtTime(timerTask, next);
	}

	/**
	 * Formats a duration as minutes:seconds:hundredths, or "00:00:00" from one hour on.
	 */
	public String formatTime(long millis) {
		String formatted;
		if (millis >= 3600000L) {
			formatted = "00:00:00";
		} else {
			long minutes = millis / 60000L;
			String minutesText = "0" + minutes;
			// Prefixing "0" and keeping the last two characters pads to two digits: 5 becomes "05"
			// and 12 stays "12". For 125430 ms the result is "02:05:43".
			String minutesPart = minutesText.substring(minutesText.length() - 2, minutesText.length());
			long seconds = (millis - minutes * 60000L) / 1000L;
			String secondsText = "0" + seconds;
			String secondsPart = secondsText.substring(secondsText.length() - 2, secondsText.length());
			String hundredthsText = "0" + (millis - minutes * 60000L - seconds * 1000L) / 10L;
			formatted = minutesPart + ":" + secondsPart + ":"
					+ hundredthsText.substring(hundredthsText.length() - 2, hundredthsText.length());
		}
		return formatted;
	}
	
	void updateRecordIcon(boolean playing) {
		Drawable d;
		if (playing) {
			d = getResources().getDrawable(R.drawable.record_replay_playing);
		} else {
			d = getResources().getDrawable(R.drawable.record_replay_idle);
		}
		// setCompoundDrawables draws only with bounds set, so they take the image's own size; the
		// icon sits above the replay button's text.
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		replayButton.setCompoundDrawables(null, d, null, null);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_sound_record);
		timeView = (TextView) findViewById(R.id.timer);
		recordButton = (Button) findViewById(R.id.record);
		replayButton = (Button) findViewById(R.id.recordlist);
		deleteButton = (Button) findViewById(R.id.delete);
		saveButton = (Button) findViewById(R.id.save);
		
		// RecordButtonListener tells the four buttons apart by these tags.
		recordButton.setTag("start");
		deleteButton.setTag("delete");
		saveButton.setTag("save");
		replayButton.setTag("replay");
		RecordButtonListener recordButtonListener = new RecordButtonListener(this);
		resetUi();
		playbackCallback = new ActivityPlaybackCallback(this);
		// No player exists yet, so the first replay click builds one.
		replayPending = true;
		recordButton.setOnClickListener(recordButtonListener);
		deleteButton.setOnClickListener(recordButtonListener);
		saveButton.setOnClickListener(recordButtonListener);
		replayButton.setOnClickListener(recordButtonListener);
	}
	
	
	@Override
	protected void onDestroy() {
		// Leaving the screen merges without keeping the result, then deletes both the segments and
		// the merged file. A countdown still running stops here, so it starts no recording later,
		// and so does the timer.
		if (countDown != null) {
			countDown.cancel();
		}
		if (handler != null) {
			handler.removeCallbacks(timerTask);
		}
		recordService.finishRecording(true);
		super.onDestroy();
	}



	@Override
	protected void onPause() {
		super.onPause();
	}



	@Override
	protected void onResume() {
		super.onResume();
		recordService = RecordService.getInstance(DogSoundRecordActivity.this);
	}



	@Override
	protected void onStop() {
		super.onStop();
	}


}
