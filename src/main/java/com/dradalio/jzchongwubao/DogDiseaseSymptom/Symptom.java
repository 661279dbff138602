/*
 * Holds a symptom's name and two lists of text lines, a brief one (knowledge) and a detailed one
 * (extraKnowledge), each created lazily by its getter. The text methods join a list with newlines
 * between entries and none after the last; an empty list gives an empty string.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import java.util.ArrayList;

/**
* 症状类，用于存放症状的对象
*/
public class Symptom {
	/**
	 * 症状名称
	 */
	private String symptomName;
	/**
	 * 症状简要介绍
	 */
	private ArrayList knowledge;
	/**
	 * 症状详细的信息
	 */
    private ArrayList extraKnowledge;

	public String getSymptomName() {
		return symptomName;
	}

	public void setSymptomName(String symptomName) {
		this.symptomName = symptomName;
	}

	public String getKnowledgeText() {
		String text = "";
		// Calling getKnowledge in the condition creates the list before the body reads the field
		// directly. Example: ["a","b"] gives "a\nb".
		for (int i = 0; i < getKnowledge().size(); i++) {
			text +=knowledge.get(i);
			if (i < knowledge.size() - 1) {
				text += "\n";
			}
		}
        return text;
    }

    public String getExtraKnowledgeText() {
        String text = "";
        // Same joining as getKnowledgeText, applied to the detailed lines.
        for (int i = 0; i < getExtraKnowledge().size(); i++) {
            text += extraKnowledge.get(i);
            if ( i < extraKnowledge.size() - 1 ) {
                text += "\n";
            }
        }
        return text;
    }

	public ArrayList getKnowledge() {
		if (knowledge == null) {
			knowledge = new ArrayList<String>();
		}
		return knowledge;
	}
    public ArrayList getExtraKnowledge() {
        if ( extraKnowledge == null ){
            extraKnowledge = new ArrayList<String>();
        }
        return extraKnowledge;
    }
}
