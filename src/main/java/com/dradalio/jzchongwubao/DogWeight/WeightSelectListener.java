package com.dradalio.jzchongwubao.DogWeight;

/**
 * 体重选择回调接口
 */
public interface WeightSelectListener {
	/**
	 * 选择体重后回调
	 * 
	 * @param rate
	 *            选中的数值
	 */
	void onWeightSelected(String rate);
}
