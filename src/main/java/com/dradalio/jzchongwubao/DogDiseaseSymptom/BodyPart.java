/*
 * Holds one body part's name and the symptoms parsed for it; getSymptoms creates the list on first
 * call, so it never returns null and callers add to it directly.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import java.util.ArrayList;

public class BodyPart {
    /**
     * 狗狗身体的部位，如：头部
     */
    private String bodyPart;
    /**
     * 相应身体部位的症状列表
     */
    private ArrayList symptoms;

    public String getBodyPart() {
        return bodyPart;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public ArrayList getSymptoms() {
        if (symptoms == null) {
            symptoms = new ArrayList<Symptom>();
        }

        return symptoms;
    }

}
