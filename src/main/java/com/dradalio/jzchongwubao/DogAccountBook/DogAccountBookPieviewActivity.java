/*
 * Shows a month's spending per category as a chart. onCreate reads the month from the date extra.
 * loadData groups records by category through AccountDataUtils and turns each category's sum into
 * a share of the total. showChart hands those shares, the total and the labels to a
 * StatisticsView, which becomes the whole content view.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.database.Book;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;
import java.util.Map;

public class DogAccountBookPieviewActivity extends Activity {
	//	饼状图
	private float[] sliceValues;

	/**
	 * Each category's share of the total as a Float, in categories order; copied into sliceValues.
	 */
	private ArrayList percentages;

	// 月份
	String date;
	private String[] labels;
	private ArrayList categories;
	private float total;
	private Map amountsByCategory;
	
	private StatisticsView chartView;
	private TextView backButton;
	// 根据类型计算总额
	private float sumAmounts(ArrayList<Book> items) {
		// Parses each record's money with Float.valueOf; an empty list gives 0.
		float totalAmounts = 0;
		if (items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				totalAmounts += Float.valueOf(items.get(i).getMoney());
			}
		}
		return totalAmounts;
	}
	private void showChart() {
		// The total is cast to int, dropping any fraction, so 40.9 becomes 40; the back button and
		// title below are looked up inside this chart view.
		chartView = new StatisticsView(this, sliceValues,
				(int) total, labels);
		
		chartView.setDateText(date);
		
		backButton = (TextView)chartView.findViewById(R.id.backButton);
		backButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				setResult(16,getIntent());
				finish();
			}
			
		});
		chartView.findViewById(R.id.stats_title).setOnClickListener(new PieviewDateClickListener(this));
		setContentView(chartView);
	}
	
	// 加载统计数据， 通过date参数按月统计
	final void loadData() {

		amountsByCategory = AccountDataUtils.groupItemsByCategory(date);

		categories = new ArrayList();
		percentages = new ArrayList();

		for (Object item : amountsByCategory.keySet()) {
			String category = item.toString();
			categories.add(category);
			Log.d("当月当天账目", categories.size() + "===" + category);
		}
		total = 0;
		labels = new String[categories.size()];
		for (int i = 0; i < categories.size(); i++) {
			labels[i] = (String) categories.get(i);
			total += sumAmounts((ArrayList<Book>) amountsByCategory
					.get(categories.get(i)));
		}

		// Each share is category sum / total: sums of 30 and 10 give 0.75 and 0.25. With no
		// records there are no slices; if every amount is 0, each share is 0/0, which is NaN for
		// floats.
		for (int i = 0; i < categories.size(); i++) {
			percentages.add(sumAmounts((ArrayList<Book>) amountsByCategory
					.get(categories.get(i))) / total);
		}

		sliceValues = new float[percentages.size()];
		for (int i = 0; i < percentages.size(); i++) {
			sliceValues[i] = (Float) percentages.get(i);
		}
		Log.d("color", "" + sliceValues.length);
	}
	
	/**
	 * Rebuilds the chart view from the current arrays without calling loadData again.
	 */
	public void refresh() {
		showChart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		date = getIntent().getStringExtra("date");
        
        // loadData must run before showChart, which reads sliceValues, total and labels.
        loadData();
		
        showChart();
	}
}
