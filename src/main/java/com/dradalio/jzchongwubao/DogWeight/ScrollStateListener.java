/*
 * Callback through which ScrollListenerHorizontalScrollView reports scroll state changes;
 * WeightRateScrollListener implements it for the weight dialog.
 */
package com.dradalio.jzchongwubao.DogWeight;

/**
 * 表示滚动条状态发生改变的接口
 */
public interface ScrollStateListener {
    void onScrollStateChanged(ScrollState scrollState);
}
