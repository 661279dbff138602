/*
 * Opens PregnantOption when one of the main screen's option tiles is tapped. It passes the tile's
 * tag as the "current" extra, and PregnantOption parses that extra as the page to show first.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import android.content.Intent;
import android.view.View;

class OptionLaunchListener implements View.OnClickListener{
    
    final PreparePregnant activity;

    OptionLaunchListener(PreparePregnant preparePregnant) {
        activity = preparePregnant;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a String. PreparePregnant sets "0", "1" or "2"; any other kind of tag
        // makes this cast throw.
        String current = (String)view.getTag();
        Intent intent = new Intent();
        intent.putExtra("current",current);
        intent.setClass(activity, PregnantOption.class);
        activity.startActivity(intent);
    }
}
