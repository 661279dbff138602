/*
 * Shows one stored account record, read by id through AccountDataUtils: type, amount, date, note,
 * category icon and optional photo. Tapping the photo builds an overlay over rootLayout and
 * animates a copy of the photo from a fixed spot up to full screen; tapping the overlay closes the
 * screen. Editing is handed to EditItemClickListener. A request 18 that comes back with result 16
 * is passed up with its extras before this screen finishes.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import app.database.Book;
import app.util.DeviceUtils;

import com.dradalio.jzchongwubao.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class DogAccountBookItemDetailActivity extends Activity {
	int itemId;
	/**
	 * Photo bytes, or null when the record has none; while null, tapping the photo does nothing.
	 */
	byte[] imageBytes;
	private Book item;
	
	ImageView flyingIcon;
	RelativeLayout overlay;
	Boolean isExpanded = false;
	ImageView photoView;
	
	/**
	 * Assigned at the end of onCreate; animateIconFromPosition adds its overlay here, which
	 * happens only on a later tap.
	 */
	RelativeLayout rootLayout;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
	    super.onActivityResult(requestCode, resultCode, data); // 继续向上传递 处理完信息再传递一次

		// 修改完了直接退出，（刷新数据及可）
	    if (requestCode == 18) {
	        if(resultCode ==  16) {
	        	Bundle b =data.getExtras();
	        	String date = b.getString("date");
	        	
	        	// Copies the returned extras, including the date, into this screen's own intent as
	        	// well as forwarding data unchanged.
	        	getIntent().putExtras(b);
	        	Log.d("返回日期", "=========" + date);
	        	setResult(16,data);
	        	this.finish();
	        }
		}
	}
	
	/**
	 * Builds a full-size overlay in rootLayout, places a 30dp copy of the photo at position, and
	 * plays translation and scale together for 500 ms; the overlay's click listener decides how
	 * the screen closes.
	 */
	void animateIconFromPosition(int[] position) {
		overlay = new RelativeLayout(this);
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		overlay.setLayoutParams(lp);
		rootLayout.addView(overlay);
		
		flyingIcon = new ImageView(this);
		LayoutParams flyingIconLp = new LayoutParams(DeviceUtils.dpToPx(this, 30), DeviceUtils.dpToPx(this, 30));
		flyingIconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
		flyingIconLp.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
		
		// The top margin lifts the icon by half its 30dp height, so position gives its vertical
		// centre.
		flyingIconLp.setMargins(position[0], position[1]-DeviceUtils.dpToPx(this, 15)   , 0, 0);

		flyingIcon.setLayoutParams(flyingIconLp);
		flyingIcon.setImageBitmap(decodeBitmap(imageBytes));
		overlay.addView(flyingIcon);
		flyingIcon.setEnabled(true);	
		flyingIcon.setScaleType(ScaleType.FIT_XY);
			
		final int toWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		final int toHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		
		// The translation moves the icon toward the screen centre. The scale factors are float
		// quotients: at density 3 on a 1080x1920 display, 1080/90 = 12 and 1920/90 = 21.33, so the
		// image grows to the full screen size.
		final float toX = (toWidth/2-position[0])-DeviceUtils.dpToPx(this, 15) ;
		// The icon's centre starts at x + 15dp and ends at width/2: on a 1080-wide screen where
		// 15dp is 45 px and x is 99, toX = 540 - 99 - 45 = 396, and 99 + 45 + 396 = 540. toY
		// subtracts 14dp, so the vertical centre lands 14dp above half the height.
		final float toY = (toHeight/2-position[1])-DeviceUtils.dpToPx(this, 14) ;
		final float scaleXFloat = (float) toWidth/DeviceUtils.dpToPx(this, 30);
		final float scaleYFloat = (float) toHeight/DeviceUtils.dpToPx(this, 30);
		Log.d("当前位置", scaleXFloat+"XY"+scaleYFloat);
		AnimatorSet parentAnimatorSet = new AnimatorSet();
		
		ObjectAnimator translationX = ObjectAnimator.ofFloat(flyingIcon, "translationX", 0, toX).setDuration(500);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(flyingIcon, "translationY", 0, toY).setDuration(500);
		// Scaling pivots on the view's centre by default, so the image grows evenly around the
		// point the translation reaches.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(flyingIcon, "scaleX", 1, scaleXFloat).setDuration(500);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(flyingIcon, "scaleY", 1, scaleYFloat).setDuration(500);
		
		parentAnimatorSet.playTogether(translationX, translationY, scaleX, scaleY);
		parentAnimatorSet.addListener(new AnimatorListener(){

			@Override
			public void onAnimationEnd(Animator arg0) {
				// Once expanded, a tap only finishes the screen; this replaces the listener set
				// below that plays the reverse set.
				overlay.setOnClickListener(new View.OnClickListener() {
	
					@Override
					public void onClick(View arg0) {
						finish();					
					}				
				});
			}

			@Override
			public void onAnimationCancel(Animator arg0) {				
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {					
			}

			@Override
			public void onAnimationStart(Animator arg0) {				
			}
		});
		
		parentAnimatorSet.start(); 
	
		
		// Mirror of the forward set, from the end values back to 0 and 1; when it ends it hides
		// the icon and the overlay.
		final AnimatorSet reverseParentAnimatorSet = new AnimatorSet();
		
		ObjectAnimator translationXReverse = ObjectAnimator.ofFloat(flyingIcon, "translationX", toX, 0).setDuration(500);
		ObjectAnimator translationYReverse = ObjectAnimator.ofFloat(flyingIcon, "translationY", toY, 0).setDuration(500);
		ObjectAnimator scaleXReverse = ObjectAnimator.ofFloat(flyingIcon, "scaleX", scaleXFloat, 1).setDuration(500);
		ObjectAnimator scaleYReverse = ObjectAnimator.ofFloat(flyingIcon, "scaleY", scaleYFloat, 1).setDuration(500);
		
		reverseParentAnimatorSet.playTogether(translationXReverse, translationYReverse, scaleXReverse, scaleYReverse);
		reverseParentAnimatorSet.addListener(new AnimatorListener(){
			@Override
			public void onAnimationEnd(Animator arg0) {
				flyingIcon.setVisibility(View.GONE);
				overlay.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator arg0) {				
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {					
			}

			@Override
			public void onAnimationStart(Animator arg0) {				
			}
			
		});
		
		// Active until the forward animation ends: a tap while no reverse is running starts the
		// reverse and calls finish straight after, without waiting for it.
		overlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!reverseParentAnimatorSet.isRunning()) {
					reverseParentAnimatorSet.start ();
					finish();
				}
			}
			
		});
	}
	
	// 判断是否含有数据
	public Bitmap decodeBitmap(byte[] bytes) {
		// Empty bytes give null without decoding; callers test imageBytes for null before calling.
		Bitmap bmp = null;
		if (bytes.length != 0) {
			bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		return bmp;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_account_book_item_detail_activity);
		
		// A missing id extra falls back to 1; the record for the id must exist, since its fields
		// are read at once.
		itemId = getIntent().getIntExtra("id",1);
		Log.d("当前id","id=" + itemId);
		// 获取当前item 数据
		item = AccountDataUtils.findById(itemId);
		// Records without a photo leave imageBytes null, which turns the photo tap below into a
		// no-op.
		if(item.getImg() != null){
			imageBytes = item.getImg();
		}
		((TextView) findViewById(R.id.name)).setText(item.getType());
		((TextView) findViewById(R.id.amount)).setText("￥"+item.getMoney());
		((TextView) findViewById(R.id.date)).setText(item.getDate());
		ImageView categoryIcon = (ImageView) findViewById(R.id.typeIcon);
		int iconRes = AccountDataUtils.getCategoryIconRes(item.getType());
		categoryIcon.setImageDrawable(getResources().getDrawable(iconRes));
		((TextView) findViewById(R.id.note_text)).setText(item.getBasecontent());
		
		// 编辑
		((TextView) findViewById(R.id.editButton)).setOnClickListener(new EditItemClickListener(this));
		
		// 图片查看
		photoView = (ImageView)findViewById(R.id.photo);
		if(imageBytes != null){
			photoView.setImageBitmap(decodeBitmap(imageBytes));
		}
		
		photoView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (imageBytes != null) {
					if (!isExpanded) {
						// The start point is a fixed 33dp, 249dp, not measured from photoView's
						// location.
						int[] source = {
								DeviceUtils.dpToPx(DogAccountBookItemDetailActivity.this, 33),
								DeviceUtils.dpToPx(DogAccountBookItemDetailActivity.this, 249)
						};
						animateIconFromPosition(source);
					}
				}
			}
		});
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
	}
}
