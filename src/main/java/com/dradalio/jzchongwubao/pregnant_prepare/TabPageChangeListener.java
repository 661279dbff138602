/*
 * Keeps the tab indicator and the title in step when the pager changes page, whether by swipe or
 * by code.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener{

    final PregnantOption option;

    TabPageChangeListener(PregnantOption pregnant) {
        option = pregnant;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Skips the animation when TabClickListener has already moved the indicator to this page.
        if (pageIndex != option.currentTab) {
            option.moveIndicator(pageIndex);
        }
        // Updates the title on every selection, including those started from a tab tap.
        option.titleText.setText((CharSequence) option.titles.get(pageIndex));
    }
}
