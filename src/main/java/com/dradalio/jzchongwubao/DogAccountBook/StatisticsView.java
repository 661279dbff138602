/*
 * ViewGroup that shows spending as a pie chart from the amounts, total and category labels given
 * to its four-argument constructor, inflating the statistics layout as its single child. Labels
 * are mapped through translateCategory before reaching the chart. It also tracks a selected month
 * with previous and next neighbours; onClick steps it backward or forward between a lower bound a
 * year back and the current month, reporting each move to a date-change listener. onMeasure and
 * onLayout give that child the full size of the view.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dradalio.jzchongwubao.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class StatisticsView extends ViewGroup implements View.OnClickListener {
	
	private View rootView;
	private TextView titleText;
	TextView dateLabel;
	private PieChartView pieChart;
	private PieChartListener pieListener;
	private int currentYear;
	private int prevMonth;
	private int selectedMonth;
	private int selectedYear;
	private int nextMonth;
	private int day;
	private int currentMonth;
	private int minYear;
	private int minMonth;
	/**
	 * Starts as an empty map in initView and is then replaced by the year-month map from
	 * AccountDataUtils in initDate.
	 */
	private Map dataMap;
	String selectedDate;
	private OnValuesPickedListener dateChangeListener;
	int totalSpend;
	int selectedIndex = 0;
	String[] rawLabels;
	private String[] labels;
	private float[] amounts;
	private String[] values = new String[] { "", "", "", "", "", "" };
	private float spinSpeed = 7;
	Context context;
	
	public StatisticsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * labels and amounts must be stored before initView, since initPieChart hands them to the
	 * chart; rawLabels keeps the untranslated input.
	 */
	public StatisticsView (Context c, float[] amounts, int totalSpend, String[] labels) {
		super(c);
		this.context = c;
		this.amounts = amounts;
		this.totalSpend = totalSpend;
		rawLabels = labels;
		this.labels = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			this.labels[i] = translateCategory(labels[i]);
		}
		initView();
	}
	
	/**
	 * Only the five category strings in the switch are mapped; any other input returns the initial
	 * value of newCategory.
	 */
	private String translateCategory(String category) {
		String newCategory = "";
		switch (category) {
		case "美容":
			newCategory = "";
			break;
		case "健康":
			newCategory = "";
			break;
		case "居家":
			newCategory = "";
			break;
		case "饮食":
			newCategory = "";
			break;
		case "其他":
			newCategory = "";
			break;
		}
		Log.d("", newCategory);
		return newCategory;
	}
	
	/**
	 * The layout is inflated first because initPieChart and the title lookup search inside
	 * rootView.
	 */
	private void initView() {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.statistics, null);
		initPieChart();
		titleText = (TextView) rootView.findViewById(R.id.stats_title);
		dataMap = new HashMap();
		initDate();
		titleText.setOnClickListener(new StatisticsNoopClickListener(this));
		addView(rootView);
	}
	
	/**
	 * Configures the chart from the stored labels and amounts, sizes it from the screen width and
	 * selects the first slice.
	 */
	private void initPieChart() {
		dateLabel = (TextView) rootView.findViewById(R.id.stats_date);
		pieChart = (PieChartView) rootView.findViewById(R.id.statsPieChart);				
		pieChart.setChartEnabled(true);
		pieChart.setLabels(labels);					
        pieChart.setValues(amounts);					
        pieChart.setSpinSpeed(spinSpeed);
        pieChart.setTotal(100);
        pieChart.setTotalSpend(totalSpend);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The radius is the screen width divided by 2.5, e.g. 1080 pixels give 432.
		double pieRadius = (double) metrics.widthPixels / 2.5;
		pieChart.setRadius((int) pieRadius);
		// The slice listener is created at most once and reused if this method runs again.
		if (pieListener == null) {
			pieListener = new StatisticsSliceListener(this);
		}
		pieChart.addListener(pieListener);
		pieChart.selectItem(0, true, true);
		dateLabel.setOnClickListener(new StatisticsDetailClickListener(this));
	}
	
	/**
	 * Selects the current month, with the lower bound at the same month one year earlier.
	 */
	private void initDate() {
		Calendar calendar = Calendar.getInstance();
		currentYear = selectedYear = calendar.get(Calendar.YEAR);
		selectedMonth = calendar.get(Calendar.MONTH) + 1;
		currentMonth = selectedMonth;
		minMonth = selectedMonth;
		prevMonth = selectedMonth - 1;
		nextMonth = selectedMonth + 1;
		day = calendar.get(Calendar.DATE);
		// Together with minMonth this lets backward steps go back one year from the current month.
		minYear = currentYear - 1;
		onDateChanged();		
		dataMap = AccountDataUtils.getYearMonthMap();
	}
	
	public void onDateChanged() {
		
	}
	
	/**
	 * Expects text with at least one hyphen: the part before it becomes the year and the next part
	 * the month, each with its suffix character.
	 */
	public void setDateText(String date) {			
		selectedDate = date;
		titleText.setText(date.split("-")[0] + "年" + date.split("-")[1] + "月");												
	}		
	
	/**
	 * Handles the previous and next month ids; both act only when a date-change listener is set.
	 */
	public void onClick (View v) {			
		switch (v.getId()) {
		case R.id.date_prevmonth:
			if ( dateChangeListener != null ) {
				// No more availble data.
				if (minYear >= selectedYear && prevMonth < minMonth) {
					Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
				} 
				else {
					// The three neighbour months are shifted together, wrapping across the year:
					// with January selected, prevMonth 12 becomes 11, selectedMonth becomes 12 and
					// the year drops by one.
					if (prevMonth == 1) {
						prevMonth = 12;
						selectedMonth--;
						nextMonth--;
					} else if (prevMonth == 12) {
						prevMonth--;
						selectedMonth = 12;
						nextMonth--;
						selectedYear--;
					} else if (prevMonth == 11) {
						prevMonth--;
						selectedMonth--;
						nextMonth = 12;						
					} 
					else {
						prevMonth--;
						selectedMonth--;
						nextMonth--;
					}
					onDateChanged();
					// Year and month are joined with no separator, and the second value uses the
					// month plus one.
					String minDateString = selectedYear + "" + selectedMonth + "";
					String maxDateString = selectedYear + ""+(selectedMonth+1)+"";
					dateChangeListener.onValuesPicked(minDateString, maxDateString);
				}
			}
			break;
		case R.id.date_nextmonth:
			if (dateChangeListener != null) {
				// Blocked when the selected year is the current one and the next month is past the
				// current month.
				if (currentYear == selectedYear && nextMonth > currentMonth) {
					Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
				}
				else {
					// Wrap cases mirror the backward step: with December selected, nextMonth 1
					// makes selectedMonth 1 and increments the year.
					if (nextMonth == 12) {
						prevMonth ++;
						selectedMonth ++;
						nextMonth = 1;
					}
					else if (nextMonth == 1) {
						prevMonth++;
						selectedMonth = 1;
						nextMonth++;
						selectedYear++;
					}
					else if (nextMonth == 2) {
						prevMonth = 1;
						selectedMonth++;
						nextMonth++;
					}
					else {
						prevMonth++;
						selectedMonth++;
						nextMonth++;
					}
					onDateChanged();
					String minDateString = selectedYear + "" + selectedMonth + "";
					String maxDateString = selectedYear + "" + (selectedMonth + 1) + "";
					dateChangeListener.onValuesPicked(minDateString, maxDateString);
				}
			}
			break;
		}			
	}			
	
	/**
	 * Only the first child is laid out, filling the whole view.
	 */
	@Override
	protected void onLayout(boolean change, int l, int t, int r, int b) {
		View child = getChildAt(0);
		child.layout(0, 0, r - l, b - t);
	}
	
	/**
	 * Takes the size from each spec regardless of its mode, then measures every child against that
	 * size.
	 */
	@Override
	protected void onMeasure(int widthSpeces, int heightSpeces) {
		int measureWidth = MeasureSpec.getSize(widthSpeces);	
		int measureHeight = MeasureSpec.getSize(heightSpeces);
        setMeasuredDimension(measureWidth, measureHeight);
		for(int i=0;i<getChildCount();i++){     //记录每个子View的宽高        
			View child = getChildAt(i);        
			ViewGroup.LayoutParams lp = child.getLayoutParams();         
			int childMeasureW = 0, childMeasureH = 0;         
			// A fixed size or MATCH_PARENT gives an exact spec; WRAP_CONTENT lets the child use up
			// to the full size.
			if(lp.width > 0){
				childMeasureW = MeasureSpec.makeMeasureSpec(lp.width,MeasureSpec.EXACTLY); 
			} 
			else if(lp.width == LayoutParams.MATCH_PARENT){
				childMeasureW = MeasureSpec.makeMeasureSpec(measureWidth,MeasureSpec.EXACTLY); 
			}
			else if(lp.width == LayoutParams.WRAP_CONTENT){
				childMeasureW = MeasureSpec.makeMeasureSpec(measureWidth,MeasureSpec.AT_MOST); 
			} 
			if(lp.height > 0){
				childMeasureH = MeasureSpec.makeMeasureSpec(lp.height,MeasureSpec.EXACTLY); 
			} 
			else if(lp.height == LayoutParams.MATCH_PARENT){
				childMeasureH = MeasureSpec.makeMeasureSpec(measureHeight,MeasureSpec.EXACTLY);
			}
			else if(lp.height == LayoutParams.WRAP_CONTENT){
				childMeasureH = MeasureSpec.makeMeasureSpec(measureHeight,MeasureSpec.AT_MOST);
			}
			child.measure(childMeasureW, childMeasureH);
		} 			
	}
}
