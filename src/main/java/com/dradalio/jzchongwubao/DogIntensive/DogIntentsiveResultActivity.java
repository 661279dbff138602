/*
 * Shows the likely cause for one question. It looks up the cause list for the "name" extra and
 * displays the entry at the "index" extra, the tapped question's position.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class DogIntentsiveResultActivity extends Activity {
	private ArrayList causes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_intensive_causes);
		TextView topTitle = (TextView) findViewById(R.id.topTitle);
		String topName = this.getIntent().getStringExtra("name");
		topTitle.setText(topName);
		causes = DogIntensiveSymptomData.getCauses(topName);
		// Defaults to the first cause when no index was passed.
		int index = getIntent().getIntExtra("index", 0);
		TextView causesText = (TextView) findViewById(R.id.causesText);
		causesText.setText("狗狗现在可能的病因是：" + causes.get(index));
	}
}
