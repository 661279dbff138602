/*
 * Two causes, one for each question at the same index in HeadShakingQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class HeadShakingCauses extends ArrayList {
	HeadShakingCauses() {
		add("细菌、霉菌或疥癣感染");
		add("跳蚤、壁虱等");
	}
}
