/*
 * Start screen of the dog-tooth age check: it shows its layout, logs a visit event, and hands the
 * test button's clicks to DogToothMainClickListener.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.app.Activity;
import android.os.Bundle;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

//狗牙年龄判断首页
public class DogToothMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dog_tooth_main);
		MobclickAgent.onEvent(this, AnalyticsEvents.dogToothEvent);
		findViewById(R.id.btn_test).setOnClickListener(new DogToothMainClickListener(this));
	}

	@Override
	protected void onPause() {
		// Pause and resume are reported to the analytics agent so that its session tracking covers
		// this screen.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
