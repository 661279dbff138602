/*
 * Timeline page built from the questions parsed out of the dogtoothdetail.xml asset. onCreate sets
 * the spacing constants, runs loadDetails to parse the questions and size the content area, and
 * then adds the vertical line and its top icon. The icon's scale-in animation reports to
 * DogToothShowAnimationListener. restartScroll resets the cursor and posts scrollRunnable. addItem
 * places one question at the current y and then moves currentY down by 80dp for type 1 or 120dp
 * for any other type, the same steps loadDetails uses to size the page. zoomFromView overlays an
 * enlarged copy of a tapped card image and builds the animation that shrinks it back.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import app.util.DeviceUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DogToothShowActivity extends Activity {
	
	//点击处图标
	ImageView zoomImage;
	
	/**
	 * Holds the timeline: the line, the icons, the labels, the cards and the circles.
	 */
	RelativeLayout contentLayout;
	/**
	 * Full-screen layer that hosts the zoomed image copy and takes the tap that dismisses it.
	 */
	RelativeLayout overlayLayout;
	
	DogToothLineView lineView;
	
	/**
	 * 40dp: the y of the top icon's centre and of the line's top edge.
	 */
	int topMargin;
	/**
	 * 100dp: the x the timeline is laid out around.
	 */
	int centerX;
	
	/**
	 * DogToothQuestion entries in file order, filled by loadDetails.
	 */
	ArrayList details;
	
	/**
	 * Content height derived from the question count; set in loadDetails before onCreate sizes the
	 * line from it.
	 */
	private int totalHeight;
	/**
	 * Y of the centre of the next row; addItem reads it and then moves it down.
	 */
	private int currentY;
	
	Handler handler = new Handler();
	
	Boolean animating = false;
	
	int nextIndex = 1;
	
	/**
	 * Scroll step held on this activity; only started through restartScroll.
	 */
	Runnable scrollRunnable = new DogToothShowPlayRunnable(this);
	
	final void restartScroll(){
		// currentY restarts 50dp below the top icon's centre, at 90dp in dp terms.
		nextIndex = 1;
		currentY = topMargin + DeviceUtils.dpToPx(this, 50);
		// The first step runs 500 ms after this call, on the main thread through handler.
		handler.postDelayed(scrollRunnable, 500);
	}
	
	private void fadeSlideLeft(View v)
	{
		AnimatorSet set = new AnimatorSet();
	    // Runs for 300 ms. The view moves 100dp left of its laid-out position while fading in from
	    // transparent.
	    set.playTogether(ObjectAnimator.ofFloat(v, "translationX", new float[] { 0.0F, -DeviceUtils.dpToPx(this, 100) }).setDuration(300L), ObjectAnimator.ofFloat(v, "alpha", new float[] { 0.0F, 1.0F }).setDuration(300L));
	    set.start();
	}
	
	/**
	 * Adds one question's views at currentY, so calls must come in question order for the rows to
	 * stack downward.
	 */
	void addItem(DogToothQuestion data)
	{
		// Type 1 gets an icon on the line and a label to its right. Every other type gets a left
		// label, a card and a small circle.
		if(data.getType() == 1)
		{
			// Start x of the label, 60dp in from the right edge of the display.
			final int circleX = getWindowManager().getDefaultDisplay().getWidth() - DeviceUtils.dpToPx(this, 60);
			ImageView icon = new ImageView(this);
			icon.setImageDrawable(getResources().getDrawable(R.drawable.tooth_point));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 37), DeviceUtils.dpToPx(this, 37));
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			// Centres the 37dp icon on (centerX, currentY) by offsetting half its size in each
			// direction.
			params.setMargins(centerX - DeviceUtils.dpToPx(this, 37) / 2, currentY - DeviceUtils.dpToPx(this, 37) / 2, 0, 0);
			icon.setLayoutParams(params);
			contentLayout.addView(icon);
			
			// Scales the icon up from nothing around its own centre.
			scaleIn(icon);

			TextView content = new TextView(this);
			content.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			
			RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 60), LayoutParams.WRAP_CONTENT);
			textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			

			// The label is laid out at circleX, and slideInFromRight then moves it left.
			textParams.setMargins(circleX, currentY - DeviceUtils.dpToPx(this, 10), 0, 0);
			content.setLayoutParams(textParams);
			content.setTextColor(getResources().getColor(R.color.text_color));
			content.setTextSize(16);
			content.setText(data.getRightText());
			contentLayout.addView(content);
			
			// Example in dp: on a 360-wide display, circleX is 300. The slide ends at centerX +
			// 30, which is 130, so the label moves 170 left.
			slideInFromRight(content);

			// This 80dp step must match the type 1 step in loadDetails.
			currentY += DeviceUtils.dpToPx(this, 80);
		} else {
			TextView content = new TextView(this);
			content.setTextColor(getResources().getColor(R.color.text_color));
			content.setTextSize(13);
			content.setText(data.getLeftText());
			content.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			
			
			// An 80-by-20dp label laid out from centerX; the text is right-aligned within it.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 80), DeviceUtils.dpToPx(this, 20));
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.setMargins(centerX, currentY - DeviceUtils.dpToPx(this, 10), 0, 0);
			content.setLayoutParams(params);
			contentLayout.addView(content);
			
			// The 100dp left shift lands the 80dp label between centerX-100 and centerX-20, which
			// is 0 to 80 in dp, left of the line.
			fadeSlideLeft(content);

			View card = null;

			//如果是年龄阶段这个可以点击
			if(DogToothData.hasName(data.getLeftText()))
			{
				// Names known to DogToothData get an image card, and tapping the image zooms it
				// through DogToothImageClickListener.
				card = getLayoutInflater().inflate(R.layout.card_image, null);
				ImageView imageView = (ImageView)card.findViewById(R.id.slide_card_image);
				// The drawable comes from DogToothData keyed by the same left text.
				imageView.setImageDrawable(this.getResources().getDrawable(DogToothData.getImageRes(data.getLeftText())));
				imageView.setOnClickListener(new DogToothImageClickListener(this, imageView));
			} else {
				card = getLayoutInflater().inflate(R.layout.card, null);
			}
			TextView textView = (TextView)card.findViewById(R.id.slide_card_text);
			textView.setText(data.getRightText());
			RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			cardParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			cardParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			// The card's top sits 16dp above currentY, so the card lines up around the row's
			// centre.
			cardParams.setMargins(centerX, currentY - DeviceUtils.dpToPx(this, 16), 0, 0);
			card.setLayoutParams(cardParams);
			contentLayout.addView(card);
			
			// Shifts the card 20dp right of the line while fading it in.
			fadeSlideRight(card);

			RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 12), DeviceUtils.dpToPx(this, 12));
			
			// Centres the 12dp circle at centerX+1dp, the x where DogToothLineView draws its line:
			// the line sits at margin centerX-1dp and draws 2dp in from its own left edge.
			circleParams.setMargins(centerX - DeviceUtils.dpToPx(this, 5), currentY - DeviceUtils.dpToPx(this, 6), 0, 0);
			DogToothCircleView circle = new DogToothCircleView(this);
			circle.setLayoutParams(circleParams);
			contentLayout.addView(circle);
			// Starts the circle's arc from a zero sweep.
			circle.startAnimation();
			

			
			// This 120dp step must match the non-type-1 step in loadDetails.
			currentY += DeviceUtils.dpToPx(this, 120);
			
		}
	}
	
	//放大点击的那个图片
	final void zoomFromView(int[] loc, final ImageView imageView)
	{
		// Shows the overlay and fills it with black behind the zoomed copy.
		overlayLayout.setVisibility(View.VISIBLE);
		overlayLayout.setBackgroundColor(Color.BLACK);
		zoomImage = new ImageView(this);
		
		RelativeLayout.LayoutParams zoomImageParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 40), DeviceUtils.dpToPx(this, 40));
		zoomImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		zoomImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		// loc is an x,y pair. The 40dp copy starts at x = loc[0] and y = loc[1] - 20dp inside
		// overlayLayout.
		zoomImageParams.setMargins(loc[0] , loc[1] - DeviceUtils.dpToPx(this, 20), 0, 0);
		zoomImage.setLayoutParams(zoomImageParams);
		
		zoomImage.setImageDrawable(imageView.getDrawable());
		overlayLayout.addView(zoomImage);
		zoomImage.setEnabled(true);
		zoomImage.setScaleType(ImageView.ScaleType.FIT_XY);

		// curX and curY record the start position; the animations below use only destX and destY.
		final float curX = loc[0];
		final float curY = loc[1] - DeviceUtils.dpToPx(this, 20);
		// Translation that moves the copy's centre, which starts at loc[0]+20dp, to half the
		// display width.
		final float destX = this.getWindowManager().getDefaultDisplay().getWidth() / 2 - loc[0] - DeviceUtils.dpToPx(this, 20);
		// Translation that moves the copy's centre, which starts at loc[1], to half the display
		// height minus 19dp.
		final float destY = this.getWindowManager().getDefaultDisplay().getHeight() / 2 - loc[1] - DeviceUtils.dpToPx(this, 19);
		
		// Both scales are int divisions and are truncated before becoming float. Example: a 720px
		// width over 80px gives 9, and over 160px gives 4.5, truncated to 4.
		final float scaleX = this.getWindowManager().getDefaultDisplay().getWidth() / DeviceUtils.dpToPx(this, 40);
		// Also based on width, so the copy ends about as wide as the display and half as tall.
		final float scaleY = this.getWindowManager().getDefaultDisplay().getWidth() / DeviceUtils.dpToPx(this, 80);
		
		Log.d("当前位置", scaleX + "XY" + scaleY);
		
		final AnimatorSet set = new AnimatorSet();
		// All four 300 ms animations run together and each starts from the copy's untransformed
		// state.
		set.playTogether(new Animator[] { ObjectAnimator.ofFloat(zoomImage, "translationX", new float[] { 0.0F, destX }).setDuration(300L), ObjectAnimator.ofFloat(zoomImage, "translationY", new float[] { 0.0F, destY }).setDuration(300L), 
				ObjectAnimator.ofFloat(zoomImage, "scaleX", new float[] { 1F, scaleX }).setDuration(300L), ObjectAnimator.ofFloat(zoomImage, "scaleY", new float[] { 1F, scaleY }).setDuration(300L)});

		
		// DogToothShowReadyListener receives this animation's events.
		set.addListener(new DogToothShowReadyListener(this));
		set.start();
		// The exact reverse of set, from dest and scale back to zero translation and a scale of 1.
		// It is built now and only handed on.
		final AnimatorSet revertSet = new AnimatorSet();
		revertSet.playTogether(new Animator[] { ObjectAnimator.ofFloat(zoomImage, "translationX", new float[] { destX, 0.0F }).setDuration(300L), ObjectAnimator.ofFloat(zoomImage, "translationY", new float[] { destY, 0.0F }).setDuration(300L), 
				ObjectAnimator.ofFloat(zoomImage, "scaleX", new float[] { scaleX, 1F }).setDuration(300L), ObjectAnimator.ofFloat(zoomImage, "scaleY", new float[] { scaleY, 1F }).setDuration(300L)});

		
		// DogToothShowCleanupListener receives the reverse animation's events.
		revertSet.addListener(new DogToothShowCleanupListener(this));
		// The overlay tap handler gets revertSet, so dismissing goes through the reverse
		// animation.
		View.OnClickListener overlayClickListener = new DogToothShowClickListener(this, revertSet);
		overlayLayout.setOnClickListener(overlayClickListener);
	}
	
	private void loadDetails(){
		// A fresh list each call. Errors below are printed, so details may end up partial or
		// empty.
		details = new ArrayList();
        try (InputStream is = this.getAssets().open("dogtoothdetail.xml"))
        {
            InputSource source = new InputSource(is);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            reader.setContentHandler(new DogToothQuestionParser(details));
            reader.parse(source);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        
        
        //算总高度
        int dataCount = details.size();
        Log.d("data长度", dataCount + "++");
        // Sums from topMargin, adding 80dp for each type 1 question and 120dp for each other
        // question.
        totalHeight = topMargin;
        for(int i = 0; i < dataCount; i++){
        	if(((DogToothQuestion)details.get(i)).getType() == 1)
        	{
        		totalHeight += DeviceUtils.dpToPx(this, 80);
        	} else {
        		totalHeight += DeviceUtils.dpToPx(this, 120);
        	}
        }
        
        Log.d("全部长度", totalHeight + "长度");
        // Example in dp: with 2 type 1 and 3 other questions, 40 + 160 + 360 = 560, and 560 - 180
        // = 380. An empty list gives 40 - 180 = -140.
        totalHeight -= DeviceUtils.dpToPx(this, 180);
        
        
        LayoutParams contentParams = contentLayout.getLayoutParams();
        // The content area gets 50dp more than totalHeight, so 430dp in the example above.
        contentParams.height = totalHeight + DeviceUtils.dpToPx(this, 50);
        contentLayout.setLayoutParams(contentParams);
        
	}
	
	
	
	private void fadeSlideRight(View v)
	{
	    AnimatorSet set = new AnimatorSet();
	    
	    // Runs for 300 ms. The view moves 20dp right while fading in from transparent.
	    set.playTogether(ObjectAnimator.ofFloat(v, "translationX", new float[] { 0.0F, DeviceUtils.dpToPx(this, 20) }).setDuration(300L), ObjectAnimator.ofFloat(v, "alpha", new float[] { 0.0F, 1.0F }).setDuration(300L));
	    set.start();
	}
	
	private void slideInFromRight(View v)
	{
		// Must be computed the same way as circleX in addItem, because that is where the label was
		// laid out.
		int circleX = this.getWindowManager().getDefaultDisplay().getWidth() - DeviceUtils.dpToPx(this, 60);

		
		// The label's final x: 30dp right of the line, past the 37dp icon's right edge.
		int margin = centerX + DeviceUtils.dpToPx(this, 30);

		// Negative whenever the display is wide enough that circleX lies right of the final x, so
		// the label moves left.
		int delta = margin - circleX;
		
	    AnimatorSet set = new AnimatorSet();
	    // The slide runs for 500 ms and the fade for 300 ms, so the label is opaque before it
	    // stops moving.
	    set.playTogether(ObjectAnimator.ofFloat(v, "translationX", new float[] { 0.0F, delta }).setDuration(500L), ObjectAnimator.ofFloat(v, "alpha", new float[] { 0.0F, 1.0F }).setDuration(300L));
	    set.start();
	}
	
	
	//放大的动画
	private void scaleIn(View view){
		// Grows from zero to full size on both axes around the view's centre.
		ScaleAnimation scaleIn = new ScaleAnimation((float)0.0, (float)1, (float)0.0, (float)1, Animation.RELATIVE_TO_SELF, (float)0.5, Animation.RELATIVE_TO_SELF, (float)0.5);
		scaleIn.setDuration(500);
		// Keeps the final full size after the 500 ms end.
		scaleIn.setFillAfter(true);
		view.setAnimation(scaleIn);
		scaleIn.startNow();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dog_tooth_show);
		
		// These two constants must be set before loadDetails and addItem, which measure from them.
		topMargin = DeviceUtils.dpToPx(this, 40);
		centerX = DeviceUtils.dpToPx(this, 100);
		
		contentLayout = (RelativeLayout)findViewById(R.id.dog_tooth_show_content);
		overlayLayout = (RelativeLayout)findViewById(R.id.dog_tooth_show_overlay);
		
		// Needs contentLayout and topMargin already set; it also sets totalHeight, which the line
		// below uses.
		loadDetails();

		lineView = new DogToothLineView(this);
		// A 6dp-wide strip as tall as totalHeight, starting at topMargin.
		RelativeLayout.LayoutParams lineViewParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 6), totalHeight);
		lineViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		lineViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		//减去一个dp就里中间了
		lineViewParams.setMargins(centerX - DeviceUtils.dpToPx(this, 1), topMargin, 0, 0);
		lineView.setLayoutParams(lineViewParams);
		// 10dp shorter than the strip's laid-out height.
		lineView.setTargetHeight(totalHeight - DeviceUtils.dpToPx(this, 10));
		contentLayout.addView(lineView);

		ImageView icon = new ImageView(this);
		icon.setImageDrawable(getResources().getDrawable(R.drawable.tooth_point));
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(this, 37), DeviceUtils.dpToPx(this, 37));
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		// Centres the top icon on (centerX, topMargin), where the line starts.
		iconParams.setMargins(centerX - DeviceUtils.dpToPx(this, 37)/2, topMargin - DeviceUtils.dpToPx(this, 37)/2, 0, 0);
		icon.setLayoutParams(iconParams);
		contentLayout.addView(icon);
		
		// Same scale-in as scaleIn, built inline so its listener can be attached below.
		ScaleAnimation scaleIn = new ScaleAnimation((float)0.0, (float)1, (float)0.0, (float)1, Animation.RELATIVE_TO_SELF, (float)0.5, Animation.RELATIVE_TO_SELF, (float)0.5);
		scaleIn.setDuration(500);
		scaleIn.setFillAfter(true);
		icon.setAnimation(scaleIn);
		scaleIn.startNow();
		// DogToothShowAnimationListener receives the icon animation's start, repeat and end
		// events.
		scaleIn.setAnimationListener(new DogToothShowAnimationListener(this));
	}


}
