/*
 * Pager that shows one tooth-stage page per entry parsed from the dogtooth.xml asset, with a row
 * of indicator dots. onCreate finds the views, loadItems fills items and publishes them to
 * DogToothData.infos, and setupPages builds the pages and dots. items, pageViews and
 * indicatorViews are kept index-aligned. selectPage lights one dot and copies that item's name
 * into currentAge. ResultClickListener reads currentAge when the result link is tapped and sends
 * it to DogToothResultActivity.
 */
package com.dradalio.jzchongwubao.DogTooth;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DogToothCheckActivity extends Activity{
    private  ViewPager pager;
    private  LinearLayout indicatorLayout;
    /**
     * One inflated indicator view per page, in page order. selectPage relies on index i here
     * matching index i in items.
     */
    private  ArrayList indicatorViews;
    /**
     * Parsed DogToothInfo entries in file order. The same list object is shared through
     * DogToothData.infos.
     */
    private  ArrayList items;
    private  List pageViews;
    /**
     * Name of the item on the selected page. It is package-visible because ResultClickListener
     * reads it on tap.
     */
    String currentAge;

    /**
     * Indexed by DogToothInfo.getId(). The array has 16 entries, so ids must be 0 to 15. Indices 0
     * and 1 give the same drawable.
     */
    private static int[] toothIconIds = { R.drawable.chai_tooth_1, R.drawable.chai_tooth_1,
            R.drawable.chai_tooth_2, R.drawable.chai_tooth_3, R.drawable.chai_tooth_4,
            R.drawable.chai_tooth_5, R.drawable.chai_tooth_6, R.drawable.chai_tooth_7,
            R.drawable.chai_tooth_8, R.drawable.chai_tooth_9,
            R.drawable.yong_tooth_1, R.drawable.yong_tooth_2,
            R.drawable.yong_tooth_3, R.drawable.yong_tooth_4, R.drawable.yong_tooth_5,
            R.drawable.yong_tooth_6 };

    private void loadItems()
    {
        // A new list is made on each call. If parsing fails partway, it keeps whatever the handler
        // added before the failure.
        items = new ArrayList();
        try (InputStream is = getAssets().open("dogtooth.xml"))
        {
            InputSource source = new InputSource(is);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            // The handler appends one entry to items for each record it parses.
            reader.setContentHandler(new DogToothInfoParser(items));
            reader.parse(source);
        }
        catch (IOException e)
        {
            // Read and parse errors are printed, not rethrown, so the activity continues with a
            // partial or empty list.
            e.printStackTrace();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        // Runs even after a failure, so DogToothData always receives the list this call built.
        DogToothData.infos = items;
    }

    /**
     * position is a page index. It lights that dot and takes currentAge from the item at the same
     * index, so indicatorViews and items must line up one to one.
     */
    final void selectPage(int position) {
        // Visits every dot, so exactly one dot is on when position is in range and none is on
        // otherwise.
        for(int i = 0 ; i < indicatorViews.size() ; i++){
            View dot = ((View)indicatorViews.get(i)).findViewById(R.id.indicator_dot);
            if(i == position){
                dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.slide_indicator_on));
                // items.get(i) requires items to have at least as many entries as there are dots.
                currentAge = ((DogToothInfo)items.get(i)).getName();
                Log.d("当前年龄", currentAge);
            }else{
                dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.slide_indicator_off));
            }
        }
    }

    private void setupPages()
    {
        pageViews = new ArrayList();
        indicatorViews = new ArrayList();
        // Builds one page per item, giving the page the item's intro text and the icon chosen by
        // its id.
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++){
            DogToothInfo info = (DogToothInfo)items.get(i);
            View view = getLayoutInflater().inflate(R.layout.dogtooth_slide, null);
            ImageView icon = (ImageView)view.findViewById(R.id.dogtooth_icon);
            TextView intro = (TextView)view.findViewById(R.id.dogtooth_slide_text);
            intro.setText(info.getIntro());
            // An id outside 0 to 15 throws ArrayIndexOutOfBoundsException here.
            icon.setImageDrawable(getResources().getDrawable(toothIconIds[info.getId()]));
            pageViews.add(view);
        }
        // Needs at least one item; an empty list throws here, so a failed parse stops setup.
        currentAge = ((DogToothInfo)items.get(0)).getName();

        for (int i = 0; i < pageViews.size(); i++) {
            View indicator = getLayoutInflater().inflate(R.layout.indicator, null);
            indicatorLayout.addView(indicator);
            indicatorViews.add(indicator);
            // Runs after each dot is added. Once the last dot is added, all dots exist and only
            // dot 0 is lit.
            selectPage(0);
        }

        DogToothPagerAdapter adapter = new DogToothPagerAdapter(this, pageViews);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Page changes go to PageChangeListener, which holds this activity. selectPage is
        // package-visible so such classes can call it.
        pager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_tooth_check);

        pager = ((ViewPager)findViewById(R.id.dog_tooth_pager));
        indicatorLayout = ((LinearLayout)findViewById(R.id.dog_tooth_indicator));

        // Order matters: the views must be found first, and loadItems must fill items before
        // setupPages reads it.
        loadItems();
        setupPages();
        ((TextView)this.findViewById(R.id.dog_tooth_result))
                .setOnClickListener(new ResultClickListener(this));
    }

}
