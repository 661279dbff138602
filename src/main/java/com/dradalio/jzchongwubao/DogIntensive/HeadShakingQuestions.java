/*
 * Two questions; tapping row i shows entry i of HeadShakingCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class HeadShakingQuestions extends ArrayList {
	HeadShakingQuestions() {
		add("耳朵瘙痒，出现耳垢、分泌物");
		add("看见皮毛中有虫");
	}
}
