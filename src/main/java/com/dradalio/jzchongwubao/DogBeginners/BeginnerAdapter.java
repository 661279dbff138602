/*
 * Supplies list rows that each show one BeginnerInfo's picture stretched to the full display
 * width, plus a bookmark badge. getView reuses a recycled row through the ViewHolder kept in its
 * tag. It recycles the bitmap that row showed before, then loads the new one from
 * BeginnerRepository. Finally it sizes the ImageView so the picture keeps its aspect ratio.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dradalio.jzchongwubao.R;

import java.util.List;

class BeginnerAdapter extends BaseAdapter {

	/**
	 * Used both as the Context for inflating rows and to read the display width.
	 */
	final JZBeginnersActivity activity;

	List items;
	
	public BeginnerAdapter(JZBeginnersActivity activity,List list){
		this.items = list;
		this.activity = activity;
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	public long getItemId(int position) {
		return position;
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		// The raw list is cast per row, so every element must be a BeginnerInfo.
		BeginnerInfo beginner = (BeginnerInfo) items.get(position);
		
		ViewHolder holder;
		// A null convertView means there is no recycled row, so one is inflated and its holder is
		// attached as the tag; later reuses skip findViewById.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.beginners_list_row, null);
	
			holder = new ViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.badge = (ImageView) convertView.findViewById(R.id.bookmark);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// recycle the bitmap previously shown by this row
		BitmapDrawable bitmapOld = (BitmapDrawable)holder.image.getDrawable();
		// A freshly inflated row has no drawable yet. The isRecycled check keeps a bitmap from
		// being recycled twice.
		if(bitmapOld !=null){
			Bitmap bitmap = bitmapOld.getBitmap();
			if(!bitmap.isRecycled()){
				bitmap.recycle();
			}
		}
		
		//load the bitmap
		Bitmap bitmap = BeginnerRepository.loadImage(activity,beginner);
		holder.image.setImageBitmap(bitmap);
		
		// The height follows from the picture's own ratio. For example, an 800x600 bitmap gives
		// 1.333, so on a 1080 px wide display the row is 1080x810.
		float ratio = (float)bitmap.getWidth()/(float)bitmap.getHeight();
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		LayoutParams params = holder.image.getLayoutParams();
		params.width = width;
		params.height = (int) (width/ratio);
		holder.image.setLayoutParams(params);
		
		// Both branches are needed: a reused row may still carry the badge state of a different
		// item.
		if(BeginnerRepository.isBookmarked(activity,beginner)){
			holder.badge.setVisibility(View.VISIBLE);
		}else{
			holder.badge.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	

}
