/*
 * Shows a screen of text from layout m12_idea_activity and lets the text view scroll its content
 * by itself.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class DogNameIdeaActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m12_idea_activity);
		TextView contentTextView = (TextView) findViewById(R.id.tx_list);
		// Without a movement method, text taller than the TextView would be cut off and could not
		// be scrolled.
		contentTextView.setMovementMethod(new ScrollingMovementMethod());// 设置滑动
	}
}
