/*
 * Feeds the ViewPager a fixed list of pre-inflated page views. Each view also serves as its own
 * page key. instantiateItem attaches the view for a position, isViewFromObject matches by
 * identity, and destroyItem detaches the same view again.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class PregnantPagerAdapter extends PagerAdapter {
   
   ArrayList pages;
   final PregnantOption option;

   public PregnantPagerAdapter(PregnantOption pregnant, FragmentManager fm, ArrayList pgs) {
       option = pregnant;
       pages = pgs;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
       // Removes the stored view for the position; the object the pager passes back is that same
       // view.
       container.removeView((View) pages.get(position));
   }

   @Override
    public int getCount() {
        return pages.size();
    }
    
   @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) pages.get(position);
        container.addView(page, 0);
        // Returns the view itself as the key, which is why isViewFromObject can compare with ==.
        return pages.get(position);
    }
}
