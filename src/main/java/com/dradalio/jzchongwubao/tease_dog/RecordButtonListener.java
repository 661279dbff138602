/*
 * Handles all four record-screen buttons, telling them apart by the tags set in onCreate. Start
 * runs a countdown the first time, then pauses or resumes. Delete and save end the recording and
 * reset the screen. Replay builds a player the first time and toggles it after that.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;
import android.widget.Button;

class RecordButtonListener implements View.OnClickListener {

	final DogSoundRecordActivity activity;
	
	RecordButtonListener(DogSoundRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String tag = (String) ((Button) v).getTag();
		// The button's tag is "start"; equalsIgnoreCase lets it match.
		if ("Start".equalsIgnoreCase(tag)) {
			if (! activity.hasStarted) {
				activity.hasStarted = true;
				activity.countDown = new RecordCountDownTimer(activity,3100, 1000).start();
			} else {
				if (activity.isPaused) {
					activity.handler.post(activity.timerTask); // update the timerView
					// The post runs only after this returns, so setPaused has already reset
					// segmentStart when the first update reads it.
					activity.setPaused(false);
				} else {
					activity.handler.removeCallbacks(activity.timerTask); // remove pending updates
					activity.setPaused(true);
				}
			}
			
		} else if ("delete".equalsIgnoreCase(tag)){
			activity.recordService.finishRecording(true);
			activity.handler.removeCallbacks(activity.timerTask); // remove pending updates
			activity.timerTask = null;
			activity.resetUi();
		} else if ("save".equalsIgnoreCase(tag)){
			
			activity.recordService.finishRecording(false);
			activity.handler.removeCallbacks(activity.timerTask); // remove pending updates
			activity.timerTask = null;
			activity.resetUi();
			// Save hands result code 288 back to the screen's caller before finishing.
			activity.setResult(288);
			activity.finish();
		} else if ("replay".equalsIgnoreCase(tag)){
			// replayPending stays true until a player exists, and AudioPlayer sets it again when
			// playback ends or stops.
			if (activity.replayPending) {
				activity.recordService.startPlayback(activity.playbackCallback);
				activity.replayPending  = false;
			} else {
				activity.recordService.togglePlayback();
			}
		}
	}

}
