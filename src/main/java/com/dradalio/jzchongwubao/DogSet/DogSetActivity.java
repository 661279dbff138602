/*
 * Settings page with two tappable rows. The feedback row opens the feedback page, and the version
 * row shows a fixed toast.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.dradalio.jzchongwubao.R;

public class DogSetActivity extends Activity {
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold set_opinion and set_version as RelativeLayouts for the casts and
		// listener setup below to work.
		setContentView(R.layout.activity_set_index);
		
		/*
		/意见反馈监听器
		*/
		((RelativeLayout)findViewById(R.id.set_opinion)).setOnClickListener(new OpenOpinionClickListener(this));
		
		((RelativeLayout)findViewById(R.id.set_version)).setOnClickListener(new VersionCheckClickListener(this));
		
	}

}
