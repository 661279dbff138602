/*
 * Serializable holder for one member-search record, filled by CkuResponseListener from the reply's
 * "data" object and read by CKURespose after passing through an Intent. Each field is null until
 * its setter runs.
 */
package com.dradalio.jzchongwubao.cku_query;

import java.io.Serializable;

public class MemberInfo implements Serializable{
	private String name;
	private String type;
	private String userName;
	private String cku;
	/**
	 * Filled from the "login_code" key.
	 */
	private String loginCode;
	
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
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCku() {
		return cku;
	}
	public void setCku(String cku) {
		this.cku = cku;
	}
	public String getLoginCode() {
		return loginCode;
	}
	public void setLoginCode(String loginCode) {
		this.loginCode = loginCode;
	}  
	
}
