/*
 * Static tables behind all three screens: the seven symptom names in bubble order, and maps from
 * each name to its question list and its cause list. init rebuilds all three tables and has to run
 * before the getters. The getters return the list for a name, or null for an unknown one. Question
 * i of a symptom pairs with cause i, which the result screen relies on.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DogIntensiveSymptomData {
	/**
	 * Entry i labels bubble i in DogIntensiveActivity.
	 */
	public static ArrayList symptomNames;
	public static Map questionsByName;
	public static Map causesByName;

	public static ArrayList getQuestions(String name) {
		return (ArrayList) questionsByName.get(name);
	}

	public static void init() {

		symptomNames = new ArrayList<String>();
		symptomNames.add("呕吐");
		symptomNames.add("喷嚏、咳嗽，流鼻涕");
		symptomNames.add("摇头、挠痒、长疙瘩");
		symptomNames.add("不明出血");
		symptomNames.add("腹泻");
		symptomNames.add("大量饮水");
		symptomNames.add("体重突然减轻");

		// Keys must match symptomNames exactly, since the bubble text is the lookup key.
		questionsByName = new HashMap<String, ArrayList>();
		questionsByName.put("呕吐", new VomitingQuestions());
		questionsByName.put("喷嚏、咳嗽，流鼻涕", new SneezingQuestions());
		questionsByName.put("摇头、挠痒、长疙瘩", new HeadShakingQuestions());
		questionsByName.put("不明出血", new BleedingQuestions());
		questionsByName.put("腹泻", new DiarrheaQuestions());
		questionsByName.put("大量饮水", new DrinkingQuestions());
		questionsByName.put("体重突然减轻", new WeightChangeQuestions());

		causesByName = new HashMap<String, ArrayList>();
		causesByName.put("呕吐", new VomitingCauses());
		causesByName.put("喷嚏、咳嗽，流鼻涕", new SneezingCauses());
		causesByName.put("摇头、挠痒、长疙瘩", new HeadShakingCauses());
		causesByName.put("不明出血", new BleedingCauses());
		causesByName.put("腹泻", new DiarrheaCauses());
		causesByName.put("大量饮水", new DrinkingCauses());
		causesByName.put("体重突然减轻", new WeightChangeCauses());

	}

	public static ArrayList getCauses(String name) {
		return (ArrayList) causesByName.get(name);
	}

}
