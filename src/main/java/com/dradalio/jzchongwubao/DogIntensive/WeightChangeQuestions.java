/*
 * Two questions; tapping row i shows entry i of WeightChangeCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class WeightChangeQuestions extends ArrayList {
	WeightChangeQuestions() {
		add("食欲降低、肤色变黄");
		add("体味异常、排尿习惯改变");
	}
}
