/*
 * Converts the picked age into an equivalent age string shown in result, using two lookup tables;
 * the year and month arrive as text extras. For zero years the month indexes firstYearAges
 * directly. Otherwise adultAges holds one value per half year, and the months in between are
 * interpolated linearly and formatted to two decimals. The share button only gets a listener here.
 */
package com.dradalio.jzchongwubao.DogAgeConversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.text.DecimalFormat;

/** 
 * 此处用于计算出输入时间所对应的 狗狗年龄
 */ 
public class JZDogAgeConversionResultActivity extends Activity {
	/**
	 * Indexed by month, 0 to 11, for ages under one year.
	 */
	private static String[] firstYearAges = {"0.00","1.00","3.00","5.00","6.00","7.00","10.00","11.00","13.00","15.00","16.00","17.00"};
	/**
	 * Index (year-1)*2 holds the value at a whole year and 0 months, and (year-1)*2+1 holds the
	 * value at 6 months. The 39 entries run from year 1 month 0 at index 0 to year 20 month 0 at
	 * index 38, which is the picker's upper limit.
	 */
	private static String[] adultAges = {"18.00","21.00","24.00","26.00","28.00","30.00","32.00","34.00","36.00"
	,"38.00","40.00","42.00","45.00","47.00","50.00","52.00","55.00","57.00","60.00","61.00","63.00","65.00","67.00","69.00","71.00"
	,"72.00","75.00","77.00","79.00","82.00","84.00","86.00","88.00","90.00","92.00","94.00","96","98.00","100"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jz_age_conversion_dialog);
		TextView yearView = (TextView) findViewById(R.id.year);
		TextView monthView = (TextView) findViewById(R.id.month);
		TextView result = (TextView) findViewById(R.id.result);
		Button shareButton = (Button) findViewById(R.id.getResult);
		shareButton.setOnClickListener(new ShareClickListener(this));
		//使用Intent传递参数
		Intent intent = this.getIntent();
		//将传递得包转化为字符串
		String year = intent.getStringExtra("year");
		String month = intent.getStringExtra("month");
		yearView.setText(year);
		monthView.setText(month);
		
			if("0".equals(yearView.getText())){
				result.setText(firstYearAges[Integer.parseInt(monthView.getText().toString())]);
			}else{
			int iyear = Integer.parseInt(yearView.getText().toString());
			int imonth = Integer.parseInt(monthView.getText().toString());
			DecimalFormat df=new DecimalFormat("##.00"); 
			double value;
			//开始算法
			//算法一：当月份数大于等于6
			if(imonth>=6){
				if(imonth==6){
					result.setText(adultAges[(iyear-1)*2+1]);
				}else{
					//首先去除需要计算的目标区间的最低岁数
					double preValue = Double.parseDouble(adultAges[(iyear-1)*2+1]);
					double nexValue = Double.parseDouble(adultAges[(iyear)*2]);
					//用总的岁数差除以总月份数，目的获得单个月份内岁数的增加的一个值
					value = preValue + (imonth-6)*(nexValue - preValue)/6;
					Log.d("当前value", value + "value"+ preValue + "preValue" + nexValue + "nexValue" +imonth + "month");
					result.setText(df.format(value));
				}
			//算法二：当月份数小于6
			}else{
				if(imonth<=0){
					result.setText(adultAges[(iyear-1)*2]);
				}else{
					//首先去除需要计算的目标区间的最低岁数
					double preValue = Double.parseDouble(adultAges[(iyear-1)*2]);
					double nexValue = Double.parseDouble(adultAges[(iyear-1)*2+1]);
					// Only the increment is computed here, and preValue is added when formatting.
					// For example, year 1 month 3 gives 3*(21-18)/6 = 1.5, shown as 19.50.
					value =   imonth * (nexValue - preValue)/6;
					Log.d("当前value", value + "value"+ preValue + "preValue" + nexValue + "nexValue" +imonth + "month");
					result.setText(df.format(value+preValue));
				}
				
				
			}
		}
		
	}
}
