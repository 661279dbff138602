/*
 * Hosts the dog age picker, made of a scrolling ruler and a result button.
 * HorizontalScrollListener converts the ruler's position into the year and month text views.
 * ResultClickListener hands those two texts to the result screen. The four package-visible fields
 * are shared state that these listeners read and write, so onCreate assigns them before attaching
 * either listener. The analytics calls record the event on creation and pair with the pause and
 * resume callbacks.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.dradalio.jzchongwubao.DogWeight.ScrollListenerHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

public class JZDogAgeConversionActivity extends Activity {
	float unitWidth;
	ScrollListenerHorizontalScrollView scrollView;
	TextView yearView;
	TextView monthView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jz_age_conversion);
		MobclickAgent.onEvent(this, AnalyticsEvents.ageEvent);
		yearView = (TextView) findViewById(R.id.year);
		monthView = (TextView) findViewById(R.id.month);
		scrollView = (ScrollListenerHorizontalScrollView) findViewById(R.id.horizontalScrollView);
		scrollView.setHandler(new Handler());
		//设置滑动监听器
		scrollView.setScrollStateListener(new HorizontalScrollListener(this));
		Button getResultButton =  (Button) this.findViewById(R.id.getResult);
		getResultButton.setOnClickListener(new ResultClickListener(this));
	}
	@Override
	protected void onPause()
	{
	    super.onPause();
	    MobclickAgent.onPause(this);
	};
	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		
	};
}
