/*
 * Counts down before recording starts. The constructor shows the countdown image and blocks
 * clicks, and each tick shows the whole seconds left. onFinish starts the timer and the recorder,
 * then unblocks the button.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.os.CountDownTimer;
import android.os.Handler;

import com.dradalio.jzchongwubao.R;

class RecordCountDownTimer extends CountDownTimer{

	final DogSoundRecordActivity activity;
	
	public RecordCountDownTimer(DogSoundRecordActivity activity,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		activity.recordButton.setBackgroundResource(R.drawable.record_countdown);
		activity.recordButton.setClickable(false);
	}

	@Override
	public void onFinish() {
		activity.recordButton.setText("");
		activity.recordButton.setBackgroundResource(R.drawable.record_recording);
		activity.handler = new Handler();
		activity.segmentStart = System.currentTimeMillis(); // currentTime in millis
		activity.timerTask = new TimerUpdater(activity);
		activity.timerTask.run();
		activity.recordService.startRecorder();
		activity.recordButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the remainder, so about 3100 ms left shows 3 and about 2100 ms
		// shows 2.
		long seconds = millisUntilFinished/1000;
		activity.recordButton.setText(seconds +"");
	}
	
}
