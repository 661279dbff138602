/*
 * Serializable holder for one chip-search record: DogResponseListener sets all ten fields from the
 * reply's "data" object, and CKUQuery passes it in an Intent to CKURespose, which shows each
 * getter in its own view. The instance lives in CKUQuery and is overwritten on each successful
 * search, and every field stays null until its setter runs.
 */
package com.dradalio.jzchongwubao.cku_query;

import java.io.Serializable;

public class DogInfo implements Serializable{
	private String name;
	private String type;
	private String sex;
	/**
	 * Kept as the string the server sends; this class parses no dates.
	 */
	private String birthday; 
	private String cku; 
	/**
	 * Filled from the "idcode" key.
	 */
	private String idCode; 
	private String userName; 
	private String color;
	private String maintain; 
	/**
	 * Filled from the "abroad_cku" key.
	 */
	private String abroadCku;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getCku() {
		return cku;
	}
	public void setCku(String cku) {
		this.cku = cku;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getMaintain() {
		return maintain;
	}
	public void setMaintain(String maintain) {
		this.maintain = maintain;
	}
	public String getAbroadCku() {
		return abroadCku;
	}
	public void setAbroadCku(String abroadCku) {
		this.abroadCku = abroadCku;
	} 
	
}
