/*
 * Three causes, one for each question at the same index in DrinkingQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class DrinkingCauses extends ArrayList {
	DrinkingCauses() {
		add("子宫蓄脓");
		add("肾脏病");
		add("糖尿病");
	}
}
