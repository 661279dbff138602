/*
 * Three questions; tapping row i shows entry i of DrinkingCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class DrinkingQuestions extends ArrayList {
	DrinkingQuestions() {
		add("母狗阴部出现大量分泌物");
		add("尿量突增或突减");
		add("食量增加、体重减轻");
	}
}
