/*
 * Runs a two-page screen of dog emotions: the first page's grid hides each cell's labels until a
 * tap reveals them, and the second page's grid always shows them. onCreate builds one shared
 * emotion list from three index-matched tables, wires both grids and places their pages in a
 * ViewPager. The clickable flag is read and written by the first grid's adapter and animation
 * listener so that one tap animation runs at a time. The Umeng analytics agent gets an event on
 * create and is told of each pause and resume.
 */
package com.dradalio.jzchongwubao.thought_read;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.AnalyticsEvents;
import com.dradalio.jzchongwubao.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ThoughtReadGrid extends Activity {

    /**
     * False until onCreate has wired the grids, and cleared while a tap animation runs.
     */
    boolean clickable = false;
    private static final String[] chineseNames;
    ArrayList emotions = new ArrayList();
    private static final String[] englishNames;

    /**
     * Builds two label tables of 29 entries each, index-matched to emotionIcons; the first is
     * filled slot by slot and the second from an array literal.
     */
    static
    {
        String names[] = new String[29];
        names[0] = "\u8B66\u6212";
        names[1] = "\u8D77\u7591\u5FC3";
        names[2] = "\u5FE7\u90C1";
        names[3] = "\u5371\u9669\u9884\u611F";
        names[4] = "\u53D1\u6012";
        names[5] = "\u5B89\u8BE6";
        names[6] = "\u538B\u529B";
        names[7] = "\u538B\u529B";
        names[8] = "\u5B89\u8BE6";
        names[9] = "\u670D\u4ECE";
        names[10] = "\u9700\u8981\u7A7A\u95F4";
        names[11] = "\u8DDF\u8E2A";
        names[12] = "\u538B\u529B";
        names[13] = "\u8212\u7F13\u538B\u529B";
        names[14] = "\u653E\u677E";
        names[15] = "\u670D\u4ECE";
        names[16] = "\u53CB\u597D&\u793C\u8C8C";
        names[17] = "\u53CB\u597D";
        names[18] = "\u53D6\u60A6";
        names[19] = "\u6211\u662F\u4F60\u7684\u7231\u72AC";
        names[20] = "\u53D6\u60A6";
        names[21] = "\u6B22\u4E50";
        names[22] = "\u5F88\u9AD8\u5174";
        names[23] = "\u5443\u3002\u3002\u3002";
        names[24] = "\u6211\u7231\u4F60";
        names[25] = "\u4F60\u597D\uFF0C\u6211\u7231\u4F60";
        names[26] = "\u6211\u5F88\u53CB\u597D\u7684";
        names[27] = "\u9884\u5907";
        names[28] = "\u5582\u6211";
        chineseNames = names;
        englishNames = (new String[] {
            "ALERT", "SUSPICIOUS", "ANXIOUS", "THREATENED", "ANGRY", "PEACE", "STRESSED", "STRESSED", "PEACE", "RESPECT", 
            "NEED SPACE", "STALKING", "STRESSED", "STRESS RELEASE", "RELAXED", "RESPECT", "FRIENDLY&POLITE", "FRINEDLY", "PRETTY PLEASE", "I'M YOUR LOVE DOG", 
            "CURIOUS", "HAPPY", "OVERJOYED", "MMMM...", "I LOVE YOU", "HELLO I LOVE YOU", "I'M FRINEDLY", "READY", "YOU WILL FEED ME"
        });
    }


    /**
     * Holds 29 drawables, thought_0 to thought_28; its length sets how many emotions are built, so
     * both name tables need at least as many entries.
     */
    private int emotionIcons[] = (new int[] {
        R.drawable.thought_0, R.drawable.thought_1, R.drawable.thought_2, R.drawable.thought_3, R.drawable.thought_4,
        R.drawable.thought_5, R.drawable.thought_6, R.drawable.thought_7, R.drawable.thought_8, R.drawable.thought_9,
        R.drawable.thought_10, R.drawable.thought_11, R.drawable.thought_12, R.drawable.thought_13, R.drawable.thought_14,
        R.drawable.thought_15, R.drawable.thought_16, R.drawable.thought_17, R.drawable.thought_18, R.drawable.thought_19,
        R.drawable.thought_20, R.drawable.thought_21, R.drawable.thought_22, R.drawable.thought_23, R.drawable.thought_24,
        R.drawable.thought_25, R.drawable.thought_26, R.drawable.thought_27, R.drawable.thought_28
    });
    /**
     * Package-visible because EmotionGridAdapter uses its column width to size the last cell.
     */
    GridView firstGrid;
    private GridView secondGrid;
    LayoutInflater inflater;
    private ViewPager pager;
    private ArrayList pageViews;

    /**
     * Appends to the emotions field and returns that same list, so each call adds another 29
     * entries.
     */
    public ArrayList buildEmotions() {
        int index = 0;
        while(index < emotionIcons.length)  {
            Emotion emotion = new Emotion(this);
            emotion.setIconRes(emotionIcons[index]);
            // English label as the name, Chinese label as the description
            emotion.setName(englishNames[index]);
            emotion.setDescription(chineseNames[index]);
            emotions.add(emotion);
            index++;
        }
        return emotions;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thought_read_main);
        MobclickAgent.onEvent(this, AnalyticsEvents.thoughtReadingEvent);
        pager = (ViewPager)findViewById(R.id.switch_thought);
        pageViews = new ArrayList();
        inflater = getLayoutInflater();
        // Both pages come from one layout and differ only by their title text and their grid's
        // adapter mode.
        View firstPage = inflater.inflate(R.layout.thought_read_page, pager, false);
        View secondPage = inflater.inflate(R.layout.thought_read_page, pager, false);
        ((TextView)firstPage.findViewById(R.id.tease_dog_title)).setText("\u8BFB\u5FC3\u8BD5\u8BD5\u770B");
        ((TextView)secondPage.findViewById(R.id.tease_dog_title)).setText("\u8BFB\u5FC3\u672F\u5927\u5168");
        firstGrid = (GridView)firstPage.findViewById(R.id.thought_read_grid);
        secondGrid = (GridView)secondPage.findViewById(R.id.thought_read_grid);
        emotions = buildEmotions();
        // Both adapters share one list; mode 0 hides labels until tapped, mode 1 always shows
        // them.
        EmotionGridAdapter firstAdapter = new EmotionGridAdapter(this, emotions, 0);
        EmotionGridAdapter secondAdapter = new EmotionGridAdapter(this, emotions, 1);
        firstGrid.setAdapter(firstAdapter);
        // Only the first grid handles taps; the second gets no item click listener.
        firstGrid.setOnItemClickListener(firstAdapter);
        secondGrid.setAdapter(secondAdapter);
        // Taps are accepted only from here on, after both grids have adapters.
        clickable = true;
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        // Page order follows pageViews, so index 0 is the tap-to-reveal page.
        EmotionPagerAdapter pagerAdapter = new EmotionPagerAdapter(this, pageViews);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
    }

    protected void onPause() {
        super.onPause();
        // Pause and resume reports go to the analytics agent in pairs as the activity leaves and
        // returns to the front.
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
