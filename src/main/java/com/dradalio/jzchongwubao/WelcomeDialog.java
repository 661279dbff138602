/*
 * Welcome dialog built on the welcome_dialog style. On creation it inflates welcome_dialog_layout
 * and closes itself through DismissOnTouchListener when its button is first touched.
 */
package com.dradalio.jzchongwubao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

public class WelcomeDialog extends Dialog{

    public WelcomeDialog(Context context) {
        super(context, R.style.welcome_dialog);
    }


    //设置对话框的布局
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_dialog_layout);
        Button button = (Button)findViewById(R.id.btn_welcome);
        button.setOnTouchListener(new DismissOnTouchListener(this));
    }
}
