/*
 * Each tap shows the same fixed toast; nothing is fetched or compared.
 */
package com.dradalio.jzchongwubao.DogSet;

import android.view.View;
import android.widget.Toast;

//版本检测监听器
class VersionCheckClickListener implements View.OnClickListener{

	final DogSetActivity setActivity;
	
	VersionCheckClickListener(DogSetActivity activity){
		setActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Toast.makeText(setActivity, "当前已是最新版本", 2000).show();
	}

}
