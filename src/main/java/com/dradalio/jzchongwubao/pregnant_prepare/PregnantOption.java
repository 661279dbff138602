/*
 * Shows three pages in a ViewPager, each a ListView of PrepareItem entries, with three tabs and a
 * sliding indicator under them. Tab taps go through TabClickListener and swipes go through
 * TabPageChangeListener; both call moveIndicator, which keeps currentTab in step with the visible
 * page. The starting page comes from the "current" string extra.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class PregnantOption extends FragmentActivity{
    
    ViewPager viewPager;
    TextView titleText;
    private TextView tabFirst;
    private TextView tabSecond;
    private TextView tabThird;
    private View indicator;
    private int tabWidth;
    
    private View pageFirst;
    private View pageSecond;
    private View pageThird;
    
    LayoutInflater inflater;
    ArrayList titles = new ArrayList();
    private ArrayList pages = new ArrayList();

    /**
     * Index of the tab the indicator currently sits under. Only moveIndicator updates it, and both
     * listeners compare against it to avoid animating twice.
     */
    int currentTab;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnant_option_main);
        
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = findViewById(R.id.tab_indicator);
        tabFirst = (TextView) findViewById(R.id.tab_first);
        tabSecond = (TextView) findViewById(R.id.tab_second);
        tabThird = (TextView) findViewById(R.id.tab_third);
        titleText = (TextView) findViewById(R.id.title_text);
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each of the three tabs gets an equal third of the screen width. The indicator offsets in
        // moveIndicator are multiples of this value.
        tabWidth = dm.widthPixels / 3;
        
        titles.add(this.getResources().getString(R.string.first));
        titles.add(this.getResources().getString(R.string.second));
        titles.add(this.getResources().getString(R.string.third));
        
        // Sets the title for page 0 directly, because showing page 0 first does not trigger
        // onPageSelected.
        titleText.setText((CharSequence) titles.get(0));
        
        // The inflater is stored in a field because every PrepareItemAdapter uses option.inflater
        // to build its rows.
        inflater = getLayoutInflater();
        pageFirst = inflater.inflate(R.layout.first_list_item,
                                null);
        pageSecond = inflater.inflate(R.layout.second_list_item,
                null);
        pageThird = inflater.inflate(R.layout.third_list_item,
                null);
                
        pages.add(pageFirst);
        pages.add(pageSecond);
        pages.add(pageThird);
        
        ListView listFirst = (ListView) pageFirst.findViewById(R.id.listItem);
        PrepareItemAdapter adapterFirst = new PrepareItemAdapter(this, TextTables.buildFirstList());
        listFirst.setAdapter(adapterFirst);
        listFirst.setOnItemClickListener(adapterFirst);
        
        ListView listSecond = (ListView) pageSecond.findViewById(R.id.listItem);
        PrepareItemAdapter adapterSecond = new PrepareItemAdapter(this, TextTables.buildSecondList());
        listSecond.setAdapter(adapterSecond);
        listSecond.setOnItemClickListener(adapterSecond);
        
        
        ListView listThird = (ListView) pageThird.findViewById(R.id.listItem);
        PrepareItemAdapter adapterThird = new PrepareItemAdapter(this, TextTables.buildThirdList());
        listThird.setAdapter(adapterThird);
        listThird.setOnItemClickListener(adapterThird);
        
        // The pager receives the already inflated page views. Its adapter adds and removes these
        // same View objects instead of creating new ones.
        PregnantPagerAdapter pagerAdapter = new PregnantPagerAdapter(this, getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        
        TabClickListener tabListener = new TabClickListener(this);
        tabFirst.setOnClickListener(tabListener);
        tabSecond.setOnClickListener(tabListener);
        tabThird.setOnClickListener(tabListener);
        
        TabPageChangeListener tabPageListener = new TabPageChangeListener(this);
        viewPager.setOnPageChangeListener(tabPageListener);
        
        // The extra is a numeric string such as "1". If it is absent, getStringExtra returns null
        // and parseInt throws NumberFormatException. For a page other than 0, the resulting
        // onPageSelected moves the indicator and sets the title.
        int current = Integer.parseInt(getIntent().getStringExtra("current"));
        viewPager.setCurrentItem(current);
        
    }
    
    /**
     * Slides the indicator from the current tab's offset to the next one's. For example, on a 1080
     * px wide screen tabWidth is 360, so going from tab 0 to tab 2 translates 0 to 720 px over
     * 2*133 = 266 ms.
     */
    final void moveIndicator(int nextTab) {
        TranslateAnimation animation = new TranslateAnimation(tabWidth * currentTab, tabWidth * nextTab
                , 0, 0);
        // A TranslateAnimation does not move the view itself, so fill-after keeps the indicator
        // drawn at the end offset.
        animation.setFillAfter(true);
        animation.setDuration(133 * Math.abs(currentTab - nextTab));
        indicator.startAnimation(animation);
        
        // Updated before callers change the pager, so the resulting onPageSelected sees an equal
        // index and skips a second animation.
        currentTab = nextTab;
    }
}
