/*
 * Entry screen of the intelligence test: it reports an analytics event on creation, and its button
 * starts InteligenceTestActivity through StartTestListener.
 */
package com.dradalio.jzchongwubao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;

public class JZIntelligenceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MobclickAgent.onEvent(this, AnalyticsEvents.intelEvent);
		
		setContentView(R.layout.activity_jzintelligence);

		Button testButton = (Button)this.findViewById(R.id.inteligence_test_next);
		testButton.setOnClickListener(new StartTestListener(this));

	}

}
