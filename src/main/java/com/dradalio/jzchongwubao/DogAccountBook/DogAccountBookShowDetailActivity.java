/*
 * Shows one category's records for one month. onCreate reads the "date" and "type" extras.
 * loadItems then takes that category's records from AccountDataUtils, counts them, sums their
 * amounts, and regroups day and amount labels by each record's own type. The header views are
 * filled next, and the grouped labels go to a DogAccountBookDetailShowView whose content height
 * sizes the container. loadItems must run before the views are filled, because it sets
 * recordCount, totalAmount and itemsByKey.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import app.database.Book;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DogAccountBookShowDetailActivity extends Activity {

	private DogAccountBookDetailShowView detailView;
	private ArrayList records;
	private  int recordCount = 0;
	private float totalAmount;
	private String selectedDate, selectedType;
	/**
	 * Keyed by each record's getType(). Each value is an ArrayList of StringPair holding a day
	 * label and an amount label, rebuilt on every loadItems call.
	 */
	private Map itemsByKey;
	
	private void loadItems() {
		totalAmount = 0;
		Map map = AccountDataUtils.groupItemsByCategory(selectedDate);
		itemsByKey = new HashMap();
		// A type absent from the grouped map gives an empty list, so the screen shows a count of 0
		// and a total of 0.0.
		records = map.containsKey(selectedType) ? (ArrayList)map.get(selectedType) : new ArrayList();
		recordCount = records.size();
		for (int i = 0; i < records.size(); i++) {
			Book entry = (Book)records.get(i);
			// getMoney() is parsed as a float, so text that is not a number makes Float.valueOf
			// throw.
			totalAmount += Float.valueOf(entry.getMoney());
			StringPair item = new StringPair();
			// Takes the third dash-separated part of the record's date, so "Y-M-D" becomes "D日"; a
			// date with fewer than three parts throws here.
			item.setFirst(entry.getDate().split("-")[2] + "日");
			item.setSecond(entry.getMoney() + "元");
			if (itemsByKey.containsKey(entry.getType()))
				((ArrayList)itemsByKey.get(entry.getType())).add(item);
			else {
				ArrayList value = new ArrayList();
				value.add(item);
				itemsByKey.put(entry.getType(), value);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedDate = getIntent().getStringExtra("date");
		selectedType = getIntent().getStringExtra("type");
		setContentView(R.layout.dog_accountbook_detailshow_activity);
		loadItems();
		ImageView icon = (ImageView)findViewById(R.id.detail_showview_icon);
		icon.setImageDrawable(
				getResources().getDrawable(
						AccountDataUtils.getIconForUiCategory(selectedType)));
		((TextView)findViewById(R.id.detail_showview_total_num)).setText(""+ recordCount);
		((TextView)findViewById(R.id.detail_showview_total_sum)).setText(String.valueOf(totalAmount));
		((TextView)findViewById(R.id.detail_showview_type)).setText(selectedType);
		((TextView)findViewById(R.id.detail_showview_date)).setText(selectedDate.split("-")[0] 
				+ "年"
				+ selectedDate.split("-")[1] + "月");
		detailView = new DogAccountBookDetailShowView(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		detailView.setLayoutParams(params);
		detailView.setData(itemsByKey);
		LinearLayout container = (LinearLayout)findViewById(R.id.detail_showview_container);
		ViewGroup.LayoutParams lp = container.getLayoutParams();
		// Must follow setData, because the height is measured from the data just given.
		lp.height =  detailView.getContentHeight();
		container.setLayoutParams(lp);
		container.addView(detailView);
	}

}
