/*
 * Passes a tapped letter view's tag, the letter string set in DogNameFragment.onCreateView, to
 * selectLetter; the tag must be non-null or toString throws.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;
import android.view.View;

class LetterClickListener implements View.OnClickListener {
    final DogNameFragment owner;

    LetterClickListener(DogNameFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Log.d("当前点击按钮tag",v.getTag().toString());
        owner.selectLetter(v.getTag().toString());
    }
}
