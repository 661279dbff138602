/*
 * Shows one guide entry passed in the "BeginnersInfo" extra: its image scaled to the screen width,
 * its text, and a favourite toggle backed by BeginnerRepository bookmarks. favorited mirrors
 * whether a bookmark exists. updateFavoriteState sets it from storage when the screen opens, and
 * toggleFavorite flips the label, the bar and the stored bookmark together. Without the extra,
 * nothing is loaded and no click listeners are set.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

/**
 * 
 * 新手指南详情界面
 *
 */
public class JZBeginnersDetailActivity extends Activity {
	
	BeginnerInfo beginner;
	boolean favorited;
	private TextView favoriteText;
	View favoriteBar;
	
	private void loadContent(){
		if(beginner != null){
			ImageView imageView = (ImageView)findViewById(R.id.image);
			Bitmap bitmap = BeginnerRepository.loadImage(this, beginner);
			imageView.setImageBitmap(bitmap);
			// Height follows the image's aspect ratio. For example, an 800x600 image on a display
			// 1080 pixels wide gives a ratio of 1.333 and a height of 810.
			float ratio = (float)bitmap.getWidth()/(float)bitmap.getHeight();
			Display display = this.getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = (int) (width / ratio);
			imageView.setLayoutParams(layoutParams);
			TextView textView = (TextView)findViewById(R.id.text);
			textView.setText(BeginnerRepository.loadText(this, beginner));
			
			
			findViewById(R.id.back).setOnClickListener(new DetailBackClickListener(this));
			favoriteText = (TextView) findViewById(R.id.favorite);
			favoriteText.setOnClickListener(new DetailPanelClickListener(this));
			favoriteBar=findViewById(R.id.favorite_bar);
			// Must run after favoriteText and favoriteBar are assigned above, since it writes to
			// both.
			updateFavoriteState();
		}
	}
	
	private void updateFavoriteState(){
		boolean faved = BeginnerRepository.isBookmarked(this, beginner);
		if(faved){
			favorited=true;
			favoriteText.setText(R.string.unfavorite);
			favoriteBar.setVisibility(View.VISIBLE);
		}else{
			favorited=false;
			favoriteText.setText(R.string.favorite);
			favoriteBar.setVisibility(View.GONE);
		}
		
		
	}
	
	
	/**
	 * Flips from the cached favorited flag rather than rereading storage, and changes the label,
	 * the bar and the bookmark in one step.
	 */
	final void toggleFavorite() {
		if(favorited){
			favorited=false;
			favoriteText.setText(R.string.favorite);
			favoriteBar.setVisibility(View.GONE);
			BeginnerRepository.removeBookmark(this, beginner);
		}else{
			favorited=true;
			favoriteText.setText(R.string.unfavorite);
			favoriteBar.setVisibility(View.VISIBLE);
			BeginnerRepository.addBookmark(this, beginner);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		
		// Read before setContentView and loadContent, which depends on it.
		beginner = (BeginnerInfo) intent.getSerializableExtra("BeginnersInfo");
		
		setContentView(R.layout.jz_beginners_detail);
		
		loadContent();
	}
}
