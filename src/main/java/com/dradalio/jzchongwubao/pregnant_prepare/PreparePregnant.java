/*
 * Main screen. onCreate derives a count from today's month and day and picks a color pair from
 * that count. It then colors the centre circle and pulses it through four scale steps. When the
 * pulse ends, PulseAnimatorListener starts ProgressThread with the count, colors and fades in the
 * ring, and calls animateMoveToCenter. The three option tiles open PregnantOption on the matching
 * page. randomValue, the color arrays, indicateCircle and handler are package-visible so the
 * listener and the thread can read them.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.Random;

public class PreparePregnant extends Activity{
    private RelativeLayout optionFirst;
    private RelativeLayout optionSecond;
    private RelativeLayout optionThird;
    private PrepareCenterCircle centerCircle;
    PregnantIndicateCircle indicateCircle;
    private RelativeLayout container;
    TextView countText;
    TextView movingText;
    
    private float startX;
    private float startY;
    
    private int screenWidth;
    
    /**
     * Three RGB components each, filled by playPulseAnimation. The end colors fill the centre
     * circle, and both arrays later color the ring.
     */
    int[] startColors;
    int[] endColors;
    
    /**
     * Set once in onCreate before the pulse starts. ProgressThread later sends this many messages.
     */
    int randomValue;
    
    Handler handler = new PrepareHandler(this);
    
    /**
     * Date.getMonth is 0-based, so +1 gives 1 to 12. Seeding Random with the day of the month
     * makes the same day always yield the same count. For example, any January day gives 3 plus
     * nextInt(10), a value from 3 to 12.
     */
    private int randomDayCount() {
        Date date = new Date();
        int month = date.getMonth() + 1;
        int day = date.getDate();
        Random random = new Random(day);
        int count;
        switch(month) {
        case 1 :
            count = 3 + random.nextInt(10);
            break;
        case 3 :
            count = 32 + random.nextInt(35);
            break;
        case 4 :
            count = 52 + random.nextInt(49);
            break;
        case 5 :
            count = 42 + random.nextInt(36);
            break;
        case 6 :
            count = 3 + random.nextInt(9);
            break;
        case 7 :
            count = 7 + random.nextInt(14);
            break;
        case 8 :
            count = 12 + random.nextInt(31);
            break;
        case 9 :
            count = 32 + random.nextInt(24);
            break;
        case 10 :
            count = 52 + random.nextInt(49);
            break;
        case 11 :
            count = 42 + random.nextInt(25);
            break;
        case 12 :
            count = 17 + random.nextInt(17);
            break;
        // Months with no case of their own, which here is only month 2, use 5 to 18.
        default :
            count = 5 + random.nextInt(14); 
        }
        return count;
    }
    
    private void playPulseAnimation() {
        startColors = new int[3];
        endColors = new int[3];
        
        // Counts from 2 to 20 take the first pair and 21 to 40 take the second; everything else,
        // including the 42 to 100 range of several months, takes the third.
        if (randomValue > 1 && randomValue < 21) {
            startColors[0] = 86;
            startColors[1] = 227;
            startColors[2] = 151;
            endColors[0] = 124;
            endColors[1] = 222;
            endColors[2] = 81;
        } else if (randomValue > 20 && randomValue < 41) {
            startColors[0] = 255;
            startColors[1] = 168;
            startColors[2] = 0;
            endColors[0] = 255;
            endColors[1] = 210;
            endColors[2] = 0;
        } else {
            startColors[0] = 227;
            startColors[1] = 84;
            startColors[2] = 83;
            endColors[0] = 255;
            endColors[1] = 148;
            endColors[2] = 90;
        }
        
        // Colors the circle before it is scaled, so the pulse is visible from its first frame.
        centerCircle.setColor(endColors);
        
        PropertyValuesHolder GrowX = PropertyValuesHolder.ofFloat("scaleX", 0.85f, 1.2f);
        PropertyValuesHolder GrowY = PropertyValuesHolder.ofFloat("scaleY", 0.85f, 1.2f);
        PropertyValuesHolder ShrinkX = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 0.9f);
        PropertyValuesHolder ShrinkY = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 0.9f);
        PropertyValuesHolder SmigX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.05f);
        PropertyValuesHolder SmigY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.05f);
        PropertyValuesHolder SmallX = PropertyValuesHolder.ofFloat("scaleX", 1.05f, 1f);
        PropertyValuesHolder SmallY =PropertyValuesHolder.ofFloat("scaleY", 1.05f, 1f);
        
        // The four steps run back to back for 550+550+200+200 = 1500 ms. The scale goes 0.85, 1.2,
        // 0.9, 1.05 and settles at 1.
        ObjectAnimator Grow = ObjectAnimator.ofPropertyValuesHolder(centerCircle, GrowX, GrowY).setDuration(550);
        ObjectAnimator Shrink = ObjectAnimator.ofPropertyValuesHolder(centerCircle, ShrinkX, ShrinkY).setDuration(550);
        ObjectAnimator Smig = ObjectAnimator.ofPropertyValuesHolder(centerCircle, SmigX, SmigY).setDuration(200);
        ObjectAnimator Small = ObjectAnimator.ofPropertyValuesHolder(centerCircle, SmallX, SmallY).setDuration(200);
        
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(Grow, Shrink, Smig, Small);
        animSet.start();
        // When the whole sequence ends, PulseAnimatorListener starts the count, ring and text
        // animations.
        animSet.addListener(new PulseAnimatorListener(this));
    }
    
    /**
     * Moves movingText from its current position so that it ends centred horizontally on the
     * screen and vertically on the main body, while a rotation animator runs on it in parallel.
     */
    final void animateMoveToCenter() {
        float currentX = movingText.getX();
        float currentY = movingText.getY();
        // Integer division. For example, a 1080 px screen and a 200 px wide text give x = 540 -
        // 100 = 440.
        float moveToX = screenWidth / 2 - movingText.getWidth() / 2;
        // getY places the container within its parent, so the target is the container's vertical
        // centre minus half the text height.
        float moveToY = container.getHeight() / 2 + container.getY() - movingText.getHeight() / 2;
        startX = currentX;
        startY = currentY;
        Log.d("jsmith", "mCurrenX = " + currentX + "mCurrenY = " + startY);
        Log.d("jsmith", "tempX = " + moveToX + "tempY = " + moveToY);
        
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat("x", startX, moveToX);
        PropertyValuesHolder moveY = PropertyValuesHolder.ofFloat("y", startY, moveToY);
        PropertyValuesHolder rotateFromX = PropertyValuesHolder.ofFloat("rotation", 0f, -50f);
        PropertyValuesHolder rotateToX = PropertyValuesHolder.ofFloat("rotation", -50f, 0f);
        
        ObjectAnimator animate = ObjectAnimator.ofPropertyValuesHolder(movingText, moveX, moveY);
        ObjectAnimator animatorRotate = ObjectAnimator.ofPropertyValuesHolder(movingText, rotateFromX, rotateToX);
        
        animate.setInterpolator(new AccelerateInterpolator(2));
        animate.setDuration(300);
        // Only the movement animator carries MoveAnimatorListener; the rotation runs for the same
        // 300 ms.
        animate.addListener(new MoveAnimatorListener(this));
        animatorRotate.setInterpolator(new LinearInterpolator());
        animatorRotate.setDuration(300);
        
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animate, animatorRotate);
        set.start();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnant_main_prepare);
        MobclickAgent.onEvent(PreparePregnant.this, AnalyticsEvents.pregnantEvent);
        
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        optionFirst = (RelativeLayout) findViewById(R.id.firstOption);
        optionSecond = (RelativeLayout) findViewById(R.id.secondOption);
        optionThird = (RelativeLayout) findViewById(R.id.thirdOption);
        centerCircle = (PrepareCenterCircle) findViewById(R.id.centerCircle);
        indicateCircle = (PregnantIndicateCircle) findViewById(R.id.indicateCircle);
        countText = (TextView)findViewById(R.id.tvCountPrepare);
        movingText = (TextView)findViewById(R.id.movingText);
        container = (RelativeLayout) findViewById(R.id.main_body);
        // String tags that OptionLaunchListener forwards as the "current" extra and PregnantOption
        // parses as a page index.
        optionFirst.setTag("0");
        optionSecond.setTag("1");
        optionThird.setTag("2");
        
        OptionLaunchListener optionListener = new OptionLaunchListener(this);
        optionFirst.setOnClickListener(optionListener);
        optionSecond.setOnClickListener(optionListener);
        optionThird.setOnClickListener(optionListener);
        
        // Must run before playPulseAnimation, which chooses its colors from this value.
        randomValue = randomDayCount();
        playPulseAnimation();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics library can track how long this screen is in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
