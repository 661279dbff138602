/*
 * Runs a three-tab search screen in which each page sends a GET query through one Volley queue and
 * opens CKURespose with the parsed record. A page's search listener builds the URL, calls one of
 * the request methods and then showProgress. The matching response listener fills the shared
 * cuInfo, dogInfo or kennelInfo object and calls openResult, while network errors and unparsable
 * replies call searchFailed. currentPage ties the pager, the sliding indicator and openResult
 * together: its value 0, 1 or 2 picks both the visible page and the record sent on. onPause
 * cancels pending requests and hides the bar.
 */
package com.dradalio.jzchongwubao.cku_query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class CKUQuery extends FragmentActivity {
	ViewPager pager; 
	/**
	 * Holds the three page views in tab order; MainPagerAdapter reads them by position.
	 */
	private ArrayList pages; 
	
	private TextView cuTab; 
	private TextView chipTab; 
	private TextView kennelTab; 
	private View indicator;
	
	/**
	 * A third of the screen width in pixels, which is one tab's width; the indicator moves by
	 * multiples of it.
	 */
	private int pageWidth;
	/**
	 * Index 0, 1 or 2 of the shown page, kept in step with the indicator by animateToPage.
	 */
	int currentPage;
	
	/**
	 * Created once in onCreate and refilled in place by the response listeners on each successful
	 * search, so each holds the latest result of its kind.
	 */
	MemberInfo cuInfo; 
	DogInfo dogInfo;
	KennelInfo kennelInfo;
	
	private TextView cuSearchButton;
	private TextView chipSearchButton;
	private TextView kennelSearchButton;
	EditText cuSearchInput;
	EditText chipSearchInput;
	EditText kennelSearchInput;
	TextView typeLabel;
	TypeDialog typeDialog;
	
	private JsonObjectRequest cuRequest;
	private JsonObjectRequest dogRequest;
	private JsonObjectRequest kennelRequest;
	private ProgressBar progressBar;
	/**
	 * One queue for every search of the screen: made in onCreate, stopped in onDestroy.
	 */
	private RequestQueue requestQueue;
	
	// Slides the tab indicator from the current tab to the new one
	void animateToPage(final int newPage) {
        // Offsets are relative to the indicator's laid-out place under tab 0: on a 1080-pixel-wide
        // screen pageWidth is 360, so going from page 0 to 2 slides from 0 to 720.
        TranslateAnimation ta = new TranslateAnimation(currentPage * pageWidth, newPage * pageWidth, 0, 0);
        // Keeps the indicator at the end position after the animation; without it the indicator
        // would snap back under tab 0.
        ta.setFillAfter(true);
        // 200 ms per tab crossed, so a move from 0 to 2 takes 400 ms.
        ta.setDuration(200 * Math.abs(currentPage - newPage));
        indicator.startAnimation(ta);
        currentPage = newPage;
	}
	
	void requestCkuInfo(String url) { 
		// The cast selects the constructor that takes a JSON body; null sends the GET without one.
		cuRequest = new JsonObjectRequest(Request.Method.GET, url, (org.json.JSONObject) null, new CkuResponseListener(this), new CkuErrorListener(this)); 
		requestQueue.add(cuRequest);
	}
	
	/**
	 * Each call replaces the previous bar in the content frame, so only one bar turns.
	 */
	final void showProgress() { 
		FrameLayout rootLayout = (FrameLayout) findViewById(android.R.id.content);
		// Drops the earlier bar, if any, before adding a new one.
		if (progressBar != null) rootLayout.removeView(progressBar);
		
		FrameLayout.LayoutParams lp = 
				new FrameLayout.LayoutParams( 
						FrameLayout.LayoutParams.WRAP_CONTENT, 
						FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		progressBar = new ProgressBar(getApplicationContext()); 
		progressBar.setLayoutParams(lp);
		progressBar.setVisibility(View.VISIBLE); 
		progressBar.requestFocus(); 
		rootLayout.addView(progressBar);
	}
	
	final void requestDogInfo(String url) {
		dogRequest = new JsonObjectRequest(Request.Method.GET, url, (org.json.JSONObject) null, new DogResponseListener(this), new DogErrorListener(this)); 
		requestQueue.add(dogRequest);
	}
	
	final void requestKennelInfo(String url) {
		kennelRequest = new JsonObjectRequest(Request.Method.GET, url, (org.json.JSONObject) null, new KennelResponseListener(this), new KennelErrorListener(this)); 
		requestQueue.add(kennelRequest);
	}
	
	
	public void openResult() { 
		// progressBar is set here because each search listener calls showProgress right after
		// queuing the request, before any response can arrive.
		progressBar.setVisibility(View.GONE);
		
		Bundle bundle = new Bundle(); 
		Intent intent = new Intent(); 
		intent.setClass(getApplicationContext(), CKURespose.class); 
		// The page shown when the response arrives picks the action code and the record; codes 1,
		// 2 and 3 match the cases in CKURespose.
		switch(currentPage) { 
		case 0:
			intent.putExtra("action", 1); 
			bundle.putSerializable("data", cuInfo); 
			break;
		case 1: 
			intent.putExtra("action", 2); 
			bundle.putSerializable("data", dogInfo); 
			break;
		case 2: 
			intent.putExtra("action", 3); 
			bundle.putSerializable("data", kennelInfo); 
			break;
		}
		intent.putExtras(bundle); 
		startActivity(intent); 
	}
	
	/**
	 * Runs when a search ends without a record: stops the bar and tells the user.
	 */
	void searchFailed(String message) {
		progressBar.setVisibility(View.GONE);
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cku_query_main);
		
		pager  = (ViewPager) findViewById(R.id.pager); 
		currentPage = 0; 
		
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics); 
        pageWidth = metrics.widthPixels / 3;
        
        indicator = findViewById(R.id.indicator);
        cuTab = (TextView) findViewById(R.id.cu);
        chipTab = (TextView) findViewById(R.id.chip);
        kennelTab = (TextView) findViewById(R.id.kennel);
		
		   cuInfo = new MemberInfo(); 
		   dogInfo = new DogInfo(); 
		   kennelInfo = new KennelInfo();
		   // The queue starts running as soon as it is created, so requests can be added from the
		   // first click.
		   requestQueue = Volley.newRequestQueue(this);
		
		pages = new ArrayList();
		  
        LayoutInflater inflater = getLayoutInflater();
        
        int layoutId = R.layout.cku_member_search_result;
        View cuPage = inflater.inflate(layoutId, pager, false);
        cuSearchButton = (TextView) cuPage.findViewById(R.id.search_button);
        cuSearchInput = (EditText) cuPage.findViewById(R.id.search_number_input);
        cuSearchButton.setOnClickListener(new CkuSearchListener(this));
        
        typeDialog = new TypeDialog(this);
        
        layoutId = R.layout.cku_dog_search_result;
        View chipPage = inflater.inflate(layoutId, pager, false);
        typeLabel  = (TextView) chipPage.findViewById(R.id.chip_type_selector);
        typeLabel.setOnClickListener(new ChipTypeClickListener(this));
        chipSearchInput = (EditText) chipPage.findViewById(R.id.search_number_input);
        chipSearchButton = (TextView) chipPage.findViewById(R.id.search_button);
        chipSearchButton.setOnClickListener(new ChipSearchListener(this));
        
        layoutId = R.layout.cku_kennel_search_result;
        View kennelPage = inflater.inflate(layoutId, pager, false);
        kennelSearchInput = (EditText) kennelPage.findViewById(R.id.search_number_input);
        kennelSearchButton = (TextView) kennelPage.findViewById(R.id.search_button);
        kennelSearchButton.setOnClickListener(new KennelSearchListener(this));
        
        // This order must stay member, chip, kennel: the list positions are the currentPage values
        // that TabClickListener and openResult use.
        pages.add(cuPage); 
        pages.add(chipPage); 
        pages.add(kennelPage); 
        
        // One listener serves all three tabs and tells them apart by view id.
        TabClickListener tabListener = new TabClickListener(this);
        cuTab.setOnClickListener(tabListener);
        chipTab.setOnClickListener(tabListener);
        kennelTab.setOnClickListener(tabListener);
		MainPagerAdapter adapter = new MainPagerAdapter(this, pages);
		 pager.setAdapter(adapter);
		 pager.setOnPageChangeListener(new PageChangeListener(this));
		 pager.setCurrentItem(currentPage);
	}
	
	@Override
	protected void onPause() {
		// A cancelled Volley request delivers neither a response nor an error, so no listener
		// would hide the bar; it is hidden below.
		if (cuRequest != null) cuRequest.cancel();
		if (dogRequest != null) dogRequest.cancel();
		if (kennelRequest != null) kennelRequest.cancel();
		if(progressBar != null) progressBar.setVisibility(View.GONE);
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Stops the dispatch threads of the queue created in onCreate.
		requestQueue.stop();
		super.onDestroy();
	}
	
}
