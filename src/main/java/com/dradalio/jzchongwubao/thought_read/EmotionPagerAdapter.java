/*
 * Serves a fixed list of already inflated page views to the pager, adding a page at index 0 of the
 * container when it is needed and removing it when dropped. Each page view is its own key, so
 * isViewFromObject is an identity check.
 */
package com.dradalio.jzchongwubao.thought_read;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class EmotionPagerAdapter extends PagerAdapter {

    private ArrayList views;
    final ThoughtReadGrid grid;

    public EmotionPagerAdapter(ThoughtReadGrid grid, ArrayList list) {
        super();
        this.grid = grid;
        views = list;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)views.get(position));
    }

    public int getCount() {
        return views.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)views.get(position), 0);
        return views.get(position);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
