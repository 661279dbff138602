/*
 * When the view animation ends, creates a label holding the first question's right text and places
 * it at the screen's right edge, 10 dp above the activity's topMargin. It then slides the label
 * left while fading it in. When that set ends, DogToothShowAnimatorListener grows the line view
 * and restarts scrolling. The start and repeat callbacks do nothing.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.util.Log;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import app.util.DeviceUtils;

class DogToothShowAnimationListener implements Animation.AnimationListener {
	final DogToothShowActivity activity;
	
	DogToothShowAnimationListener(DogToothShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {			
		Log.d("动画完成", "========");
        final TextView textView = new TextView(activity);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Fixed 60 dp width with wrapped height. The parent rules pin the label to the top-left
        // corner, so the margins set below give its start position.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(activity,60),RelativeLayout.LayoutParams.WRAP_CONTENT);				
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		//设置初始的X Margin,Y Margin
		int fromX=activity.getWindowManager().getDefaultDisplay().getWidth() - DeviceUtils.dpToPx(activity,60);
		// Example: a 1080 px screen at 3 px per dp gives fromX 1080 − 180 = 900. With centerX 400,
		// toX is 400 + 90 = 490, so the label travels 490 − 900 = −410 px, to the left.
		int toX=activity.centerX+DeviceUtils.dpToPx(activity,30);
		int fromY=activity.topMargin-DeviceUtils.dpToPx(activity,10);
		Log.d("当前坐标",fromX+"from"+toX+"to");
		// The left margin equals fromX, so translationX is measured from that starting point.
		layoutParams.setMargins(activity.getWindowManager().getDefaultDisplay().getWidth() - DeviceUtils.dpToPx(activity,60),
				fromY,
				0, 0);     
		textView.setLayoutParams(layoutParams);
		textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setTextColor(activity.getResources().getColor(R.color.dog_tooth_text));
        textView.setTextSize(16);
        textView.setAlpha(0);
        // details must hold at least one question, and its first element must be a
        // DogToothQuestion for this cast.
        textView.setText(((DogToothQuestion) activity.details.get(0)).getRightText());
        activity.contentLayout.addView(textView);
        AnimatorSet animatorSet = new AnimatorSet();
        //向左移动
        ObjectAnimator translateAnimator=ObjectAnimator.ofFloat(textView, "translationX",0,toX-fromX).setDuration(500);
        //变成不透明
        ObjectAnimator alphaAnimator=ObjectAnimator.ofFloat(textView,"alpha",0, 1).setDuration(300);
        // Both run at once, so the label is fully opaque after 300 ms and keeps moving until 500
        // ms.
        animatorSet.playTogether(translateAnimator,alphaAnimator);
        animatorSet.start();
        // The end callback of this set starts the next stage.
        animatorSet.addListener(new DogToothShowAnimatorListener(this));
	}				

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
