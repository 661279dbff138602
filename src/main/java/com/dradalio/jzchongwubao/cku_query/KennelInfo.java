/*
 * Serializable holder for one kennel-search record, filled by KennelResponseListener and shown by
 * CKURespose after passing through an Intent. Each field is null until its setter runs.
 */
package com.dradalio.jzchongwubao.cku_query;

import java.io.Serializable;

public class KennelInfo implements Serializable{
	/**
	 * Filled from "cn_name"; eName comes from "e_name".
	 */
	private String cnName; 
	private String eName; 
	private String type; 
	private String userName; 
	
	public String getCnName() {
		return cnName;
	}
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
	public String getEName() {
		return eName;
	}
	public void setEName(String eName) {
		this.eName = eName;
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
}
