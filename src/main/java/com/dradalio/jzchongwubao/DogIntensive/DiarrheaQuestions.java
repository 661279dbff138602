/*
 * Three questions; tapping row i shows entry i of DiarrheaCauses.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;

final class DiarrheaQuestions extends ArrayList {
	DiarrheaQuestions() {
		add("粪便有大量的血液");
		add("严重的呕吐");
		add("体力变得相当虚弱");
	}
}
