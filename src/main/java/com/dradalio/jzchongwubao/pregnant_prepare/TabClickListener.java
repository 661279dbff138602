/*
 * Maps a tapped tab's view id to page index 0, 1 or 2, slides the indicator and switches the pager
 * to that page. An id that is not one of the three tabs falls back to 0.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.view.View;

import com.dradalio.jzchongwubao.R;

class TabClickListener implements View.OnClickListener {
    
    final PregnantOption option;

     TabClickListener(PregnantOption pregnant) {
         option = pregnant;
     }
    
     @Override
     public void onClick(View view) {
         int tabIndex = 0;
         if (view.getId() == R.id.tab_first) {
             tabIndex = 0;
         } else if (view.getId() == R.id.tab_second) {
             tabIndex = 1;
         } else if (view.getId() == R.id.tab_third) {
             tabIndex = 2;
         }
         
         // Tapping the tab already selected does nothing.
         if (tabIndex != option.currentTab) {
             // moveIndicator updates currentTab first, so setCurrentItem uses the new index and
             // the onPageSelected it causes skips a second animation.
             option.moveIndicator(tabIndex);
             option.viewPager.setCurrentItem(option.currentTab);
         }
     }
}
