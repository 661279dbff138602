/*
 * Supplies the medication ListView from the activity's filteredMedications, so swapping that list
 * and calling notifyDataSetChanged changes what is shown. Each row shows a name, an intro and a
 * picture decoded from the assets.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;

import com.dradalio.jzchongwubao.R;

class MedicationListAdapter  extends BaseAdapter{

	final JZDogMedicationShowActivity activity;
	
	MedicationListAdapter(JZDogMedicationShowActivity activity){
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		// The list is read again on each call, so the count follows the current filter.
		return activity.filteredMedications.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activity.filteredMedications.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int index, View view, ViewGroup arg2) {
		// Reuses the recycled row when one is given; otherwise inflates a new row with no parent.
		if(view==null){
    		LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		view = vi.inflate(R.layout.dog_medication_show_listview_item, null);   
    	}
		
		Log.d("点击毫克毫升", index+"+++++"+((Medication)(activity.filteredMedications.get(index))).getName());
	
		ImageView imageView = (ImageView)view.findViewById(R.id.medicationimage);
		TextView nameView = (TextView)view.findViewById(R.id.pickerItemLabel);
		TextView introView = (TextView)view.findViewById(R.id.medicationintro);
		// Name and intro are set only when the row layout has those views.
		if(nameView != null) nameView.setText(((Medication)(activity.filteredMedications.get(index))).getName());
		if(introView != null) introView.setText(((Medication)(activity.filteredMedications.get(index))).getIntro());
		// An image value of "abc" loads medicamentImage/abc.jpg. The file is decoded on every
		// call, on the calling thread.
		String path = "medicamentImage/"+((Medication)(activity.filteredMedications.get(index))).getImage()+".jpg";
		try (BufferedInputStream in = new BufferedInputStream(activity.getAssets().open(path))) {
			Bitmap bm = BitmapFactory.decodeStream(in);
			imageView.setImageBitmap(bm);
		} catch (IOException e) {
			
			// A missing or unreadable image is only logged and the image view is left unchanged,
			// so a reused row keeps its previous picture.
			e.printStackTrace();
		}
		
		return view;
	}

}
