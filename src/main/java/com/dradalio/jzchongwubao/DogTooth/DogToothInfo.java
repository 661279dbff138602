/*
 * Plain holder for one parsed entry: its id, which DogToothData uses as an index into iconIds, its
 * name and its intro text.
 */
package com.dradalio.jzchongwubao.DogTooth;

public class DogToothInfo {
	private int id;	
	private String name;
	private String intro;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String text){
		this.name = text;
	}
	public String getName(){
		return this.name;
	}
	public void setIntro(String text){
		this.intro = text;
	}
	public String getIntro(){
		return this.intro;
	}
}
