/*
 * Holds one quiz question and its four options A to D, filled by QuestionXmlHandler as it parses
 * each item.
 */
package com.dradalio.jzchongwubao;

import android.util.Log;

public class QuestionItem {
	private String question;
	private String optionA;
	private String optionB;
	private String optionC;
	private String optionD;

	
	
	public String getQuestion() {
		return question;
	}
	
	/**
	 * Indexes 0 to 3 pick options A to D; any other value returns an empty string.
	 */
	public String getOption(int option) {
		String result = "";
		switch (option) {
		case 0:
			result = optionA;
			break;

		case 1:
			result = optionB;
			break;
			
		case 2:
			result = optionC;
			break;
		case 3:
			result = optionD;
			break;
		default:
			break;
		}
		
		Log.d("当前获取的position", "" + option);
		return result;
	}
	
	public void setQuestion(String question) {
		this.question = question;
	}
	
	public void setOptionA(String optionA) {
		this.optionA = optionA;		
	}
	
	public void setOptionB(String optionB) {
		this.optionB = optionB;
	}
	
	public void setOptionC(String optionC) {
		this.optionC = optionC;
	}	
	
	public void setOptionD(String optionD) {
		// Empty text is not stored, so optionD stays null and getOption(3) then returns null.
		if(optionD.length() > 0) {
			this.optionD = optionD;
		}
		
		Log.d("测试设置D选项", optionD);
	}	
	
	

}
