/*
 * Two causes, one for each question at the same index in WeightChangeQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class WeightChangeCauses extends ArrayList {
	WeightChangeCauses() {
		add("急性肝炎");
		add("肾脏病");
	}
}
