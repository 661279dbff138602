/*
 * Holder for one parsed question: an integer type and left and right texts. The show screen
 * displays the right text of the first question in an animated label.
 */
package com.dradalio.jzchongwubao.DogTooth;

public class DogToothQuestion {
	private int type;
	private String leftText;
	private String rightText;
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setLeftText(String text){
		this.leftText = text;
	}
	public String getLeftText(){
		return this.leftText;
	}
	public void setRightText(String text){
		this.rightText = text;
	}
	public String getRightText(){
		return this.rightText;
	}
}
