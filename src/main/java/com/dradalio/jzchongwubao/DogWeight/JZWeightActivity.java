/*
 * Weight-test input screen that binds the breed, age, weight and two sex views to click listeners.
 * It keeps the inputs in package-visible fields and sends them as a GET query in
 * requestWeightTest. onActivityResult takes a chosen breed under result code 1 and sets
 * weightFactor from its type, or clears the form when a screen returns code 4. One Volley queue is
 * created on first use and stopped in onDestroy.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import http.DogRequestData;
import http.JsonRequestWithAuth;

import java.util.HashMap;

public class JZWeightActivity extends Activity {

    private Button testButton;

    TextView ageText;

    // 体重类型
    TextView weightText;

    TextView nameText;

    // 性别
    TextView maleText;

    TextView femaleText;
    String age;

    /**
     * Scale from the breed type: 0.1 for type "1", 0.5 for "5", 1.0 for anything else; resetViews
     * leaves it unchanged.
     */
    float weightFactor = 1.0f;
    /**
     * Sent as the sex parameter; set to 0 in onCreate and in resetViews.
     */
    int sexCode;
    String weight = "";

    Boolean submitted = false;
    /**
     * Breed id from the breed list result, sent as the type parameter; until a breed is picked it
     * is null and string concatenation writes "null" into the query.
     */
    private String selectedId;
    private String selectedType;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, AnalyticsEvents.weightEvent);
        setContentView(R.layout.activity_weight);
        sexCode = 0;
        bindViews();
    }

    /**
     * 初始化控件及点击事件
     */
    private void bindViews() {
        testButton = (Button) this.findViewById(R.id.testButton);

        // The age field is the view with id categoryText, and the sex options are the views
        // sexText (male) and heightText (female).
        ageText = (TextView) this.findViewById(R.id.categoryText);
        weightText = (TextView) this.findViewById(R.id.weightText);
        nameText = (TextView) this.findViewById(R.id.nameText);
        maleText = (TextView) this.findViewById(R.id.sexText);
        femaleText = (TextView) this.findViewById(R.id.heightText);


        nameText.setOnClickListener(new OpenDogKindListener(this));
        weightText.setOnClickListener(new WeightPickerClickListener(this));
        ageText.setOnClickListener(new AgePickerClickListener(this));
        maleText.setOnClickListener(new GenderMaleClickListener(this));
        femaleText.setOnClickListener(new GenderFemaleClickListener(this));
        testButton.setOnClickListener(new SubmitClickListener(this));
    }




    /**
     * 处理返回结果：选择品种后更新界面，结果页返回后重置界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("当前code", "====" + requestCode + "====" + resultCode);
        // Result code 1 arrives with extras name, type and id; data must be non-null here because
        // getExtras is called on it directly.
        if (resultCode == 1) {
            Bundle b = data.getExtras(); //data为B中回传的Intent
            String str = b.getString("name");

            nameText.setText(str);
            selectedType = b.getString("type");
            selectedId = b.getString("id");
            // Example: type "5" gives weightFactor 0.5, while type "3" or a missing type gives
            // 1.0.
            if ("1".equals(selectedType)) {
                weightFactor = 0.1f;
            } else if ("5".equals(selectedType)) {
                weightFactor = 0.5f;
            } else {
                weightFactor = 1.0f;
            }
            Log.d("当前类型", selectedType + "===" + weightFactor);
        } else if (resultCode == 4) {
            // Code 4 is what JZWeightResultActivity sets when back is pressed, so returning from a
            // result clears the form.
            resetViews();
        }
    }

    /* 重新初始化界面
     */
    private void resetViews() {
        ageText.setText("");
        weightText.setText("");
        nameText.setText("");
        // Puts both sex views back to the look that goes with sexCode 0.
        maleText.setTextColor(Color.WHITE);
        maleText.setBackgroundResource(R.drawable.female_box_background);
        femaleText.setTextColor(Color.argb(255, 47, 47, 47));
        femaleText.setBackgroundResource(R.drawable.male_box_background);
        sexCode = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop();
    }

    /**
     * 发起体重测试请求
     */
    final void requestWeightTest() {
        // Every input is appended as it stands: type from selectedId, then age, sex from sexCode
        // and weight.
        String url = "http://api.petweight.example/app/weightest/begintest?type="
                + selectedId + "&age=" + age
                + "&sex=" + sexCode + "&weight=" + weight;
        // One request queue serves every request of this screen; onDestroy stops its threads.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        Log.d("当前设置高度", url);
        // The response is parsed into DogRequestData and given to DogResponseListener; errors go
        // to RequestErrorListener.
        JsonRequestWithAuth<DogRequestData> jsObjRequest = new JsonRequestWithAuth<DogRequestData>(
                url, DogRequestData.class, new DogResponseListener(this),
                new HashMap<String, String>(), new RequestErrorListener(this));
        requestQueue.add(jsObjRequest);
    }


}
