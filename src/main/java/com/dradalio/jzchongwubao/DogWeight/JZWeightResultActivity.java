/*
 * Result screen of the weight test. It reads its values from the launching intent's extras
 * (akfheight, akfweight, myweight, weight, age, name, tips and comment) and fills the text views.
 * It sizes the gauge and its container to half the display width, sets the gauge level from
 * myweight and starts the animation. Pressing back returns result code 4 before finishing, which
 * JZWeightActivity takes as the signal to clear its form.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

/**
 * 体重测试结果
 */
public class JZWeightResultActivity extends Activity {
    JZWeightCircleView circleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_result);
        circleView = (JZWeightCircleView) this
                .findViewById(R.id.weightProgressBar);
        // Example: a 1080-px-wide display gives gauge size 540 and ring radius 220, and the
        // container below is made 540 px tall.
        circleView.setSize(this.getWindowManager().getDefaultDisplay()
                .getWidth() / 2);
        RelativeLayout framework = (RelativeLayout) this
                .findViewById(R.id.weightFrameLayout);
        ViewGroup.LayoutParams params = framework.getLayoutParams();
        params.height = this.getWindowManager().getDefaultDisplay()
                .getWidth() / 2;
        Log.d("当前设置高度", "" + this.getWindowManager().getDefaultDisplay()
                .getWidth() / 2);
        framework.setLayoutParams(params);

        // The intent must carry extras; getExtras is used without a null check.
        Bundle bundle = this.getIntent().getExtras();
        TextView heightText = (TextView) this
                .findViewById(R.id.weightHeightText);
        heightText.setText(bundle.getString("akfheight") + "cm");
        TextView weightText = (TextView) this
                .findViewById(R.id.weightWeightText);
        weightText.setText(bundle.getString("akfweight") + "kg");
        TextView weightLevelText = (TextView) this
                .findViewById(R.id.weightLevelText);
        weightLevelText.setText(bundle.getString("myweight"));
        TextView myWeightText = (TextView) this
                .findViewById(R.id.weightText);
        myWeightText.setText(bundle.getString("weight"));
        // Exact text 适中 gives level 1, 偏瘦 gives level 2, and any other value gives 3; myweight
        // must be present since equals is called on it.
        if (bundle.getString("myweight").equals("适中")) {
            circleView.setLevel(1);
        } else if (bundle.getString("myweight").equals("偏瘦")) {
            circleView.setLevel(2);
        } else {
            circleView.setLevel(3);
        }
        // The level is set first, so the yellow arc grows from the matching start angle.
        circleView.startAnimation();
        TextView conclusionText = (TextView) this
                .findViewById(R.id.weightConclusionText);
        String conclusion = bundle.getString("age")
                + bundle.getString("name")
                + "AKC标准: 体重为"
                + bundle.getString("akfweight") + "公斤,身高为"
                + bundle.getString("akfheight") + "cm.";

        SpannableStringBuilder builder = new SpannableStringBuilder(conclusion);

        // 体重 is in the fixed text, so indexOf finds it unless age or name already contain it; the
        // colour runs from there to the end.
        int start = conclusion.indexOf("体重");
        int gColor = Color.argb(0xff, 0xff, 0x4b, 0x4a);
        builder.setSpan(new ForegroundColorSpan(gColor), start,
                conclusion.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        conclusionText.setText(builder);

        TextView tipsText = (TextView) this.findViewById(R.id.weightTipsText);
        tipsText.setText(bundle.getString("tips"));
        TextView resultText = (TextView) this
                .findViewById(R.id.weightResultText);
        resultText.setText(bundle.getString("comment"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of back is handled, and returning true skips the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.d("当前状态", "点击返回");
            this.setResult(4, this.getIntent());
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
