/*
 * Three causes, one for each question at the same index in DiarrheaQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class DiarrheaCauses extends ArrayList {
	DiarrheaCauses() {
		add("病毒性肠炎、严重的感染");
		add("病毒性肠炎、中毒");
		add("严重的脱水");
	}
}
