/*
 * Five causes, one for each question at the same index in BleedingQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class BleedingCauses extends ArrayList {
	BleedingCauses() {
		add("创伤");
		add("肛门腺破损、病毒性肠炎");
		add("流产、子宫发炎、蓄脓");
		add("菜花、创伤、泌尿道感染");
		add("创伤");
	}
}
