/*
 * Six causes, one for each question at the same index in VomitingQuestions.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class VomitingCauses extends ArrayList {
	VomitingCauses() {
		add("胃扭转、肠道异物");
		add("寄生虫感染");
		add("严重脱水，中毒");
		add("脑震荡");
		add("中毒");
		add("严重感染");
	}
}
