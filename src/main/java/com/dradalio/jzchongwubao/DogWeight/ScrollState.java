package com.dradalio.jzchongwubao.DogWeight;

/**
 * @Description: 指示卷轴的状态
 */
public enum ScrollState {
    // 卷轴未滚动
    IDLE,

    // 手指滑动
    TOUCH_SCROLL,

    // 惯性滑动
    FLING
}
