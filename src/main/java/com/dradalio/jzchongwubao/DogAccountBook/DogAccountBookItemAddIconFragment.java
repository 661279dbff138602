/*
 * A LinearLayout whose onMeasure measures every child and then itself, while its empty onLayout
 * positions none of them, so the children get sizes but no placement.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.widget.LinearLayout;

public class DogAccountBookItemAddIconFragment extends LinearLayout {

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    protected DogAccountBookItemAddIconFragment() {
        super(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
