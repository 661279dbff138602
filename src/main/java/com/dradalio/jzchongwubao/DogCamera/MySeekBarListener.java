package com.dradalio.jzchongwubao.DogCamera;

/**
 * Told when a finger starts and stops dragging a MySeekBar.
 */
public interface MySeekBarListener {
	void onTrackStart(MySeekBar seekBar);

	void onTrackStop(MySeekBar seekBar);
}
