/*
 * Five questions; tapping row i shows entry i of BleedingCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class BleedingQuestions extends ArrayList {
	BleedingQuestions() {
		add("口腔出血");
		add("肛门出血");
		add("非发情时阴部出血");
		add("阴部出血");
		add("体表发现5～10公分以上的伤口");
	}
}
