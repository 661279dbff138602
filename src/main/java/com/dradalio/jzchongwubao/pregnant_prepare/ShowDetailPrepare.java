/*
 * Shows one entry's title and content, read from the "title" and "content" extras that
 * PrepareItemAdapter puts on its intent.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

public class ShowDetailPrepare extends Activity{
    private TextView titleText;
    private TextView contentText;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnant_show_detail);
        titleText = (TextView) findViewById(R.id.detail_title);
        contentText = (TextView) findViewById(R.id.content_detail);
        titleText.setText(this.getIntent().getStringExtra("title"));
        contentText.setText(this.getIntent().getStringExtra("content"));
    }
}
