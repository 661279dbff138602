/*
 * Three questions; tapping row i shows entry i of SneezingCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class SneezingQuestions extends ArrayList {
	SneezingQuestions() {
		add("呼吸无力，刺激后仍无效");
		add("老狗，半夜出现咳嗽");
		add("呼吸急促且眼、鼻出现分泌物");
	}
}
