/*
 * Result page: shows the "age" string extra from the launching intent, with an underlined link
 * whose tap goes to DogToothResultClickListener.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

//结果页面
public class DogToothResultActivity extends Activity {
	
	private TextView ageView;
	private TextView detailLink;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dog_tooth_result);
		
		ageView = (TextView)findViewById(R.id.dog_tooth_age);
		// With no "age" extra, getStringExtra returns null.
		ageView.setText(this.getIntent().getStringExtra("age"));
		
		detailLink = (TextView)findViewById(R.id.dog_tooth_detail_link);
		detailLink.setText(Html.fromHtml("<u>查看分析</u>"));
		detailLink.setOnClickListener(new DogToothResultClickListener(this));
	}
	
	
}
