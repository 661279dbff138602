/*
 * Three causes, one for each question at the same index in SneezingQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class SneezingCauses extends ArrayList {
	SneezingCauses() {
		add("中毒、肺炎");
		add("心脏病、心丝虫、胸腔疾病");
		add("犬瘟疫");
	}
}
