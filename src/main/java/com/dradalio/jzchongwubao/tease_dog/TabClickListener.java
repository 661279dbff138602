/*
 * Maps the three tab views to page indices 0, 1 and 2, with any other id falling back to 0, and on
 * a change asks the dog screen to select that page and moves its pager to dog.currentPage as read
 * after that call.
 */
package com.dradalio.jzchongwubao.tease_dog;

import android.view.View;

import com.dradalio.jzchongwubao.R;

class TabClickListener implements View.OnClickListener {

    final TeaseDog dog;

    TabClickListener(TeaseDog dog) {
        this.dog = dog;
    }

    @Override
    public void onClick(View v) {
        int index = 0;
        if(v.getId() == R.id.tab_mood) {
            index = 0;
        } else if(v.getId() == R.id.tab_action) {
            index = 1;
        } else if(v.getId() == R.id.tab_others) {
            index = 2;
        }
        if(index != dog.currentPage) {
            dog.selectPage(index);
            dog.pager.setCurrentItem(dog.currentPage);
        }
    }

}
