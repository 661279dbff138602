/*
 * Plain data holder for one reminder, Serializable so it can travel as an intent extra between the
 * notification, alert and detail screens. Fields are package-visible and ReminderUtils.loadEvents
 * writes them directly; the rest of the shown code goes through the getters and setters.
 */
package com.dradalio.jzchongwubao.DogReminder;

import java.io.Serializable;

public class ReminderEvent implements Serializable{

	int id;
	String name;
	
	String description;
	String notice;
	
	/**
	 * date型如：yyyy年MM月dd日，time型如：HH:mm
	 */
	String time;
	String date;
	
	/**
	 * 循环间隔--以天为单位，0表示只提醒一次
	 */
	int baseInterval;
	
	/**
	 * 循环间隔，以天为单位
	 */
	int interval;
	
	/**
	 * Copied from the "repeat" key of the events config; the shown code only stores and copies it.
	 */
	int repeat;
	
	/**
	 * Not set by loadEvents, so it is null for events taken from the config.
	 */
	String ringtone;
	/**
	 * 系统的通知id
	 */
	int notificationId;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	
	public void setInterval(int interval) {
		this.interval = interval;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	
	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}
	
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public String getNotice() {
		return notice;
	}
	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}
	
	public void setTime(String time) {
		this.time = time;
	}
	public String getTime() {
		return time;
	}
	public void setBaseInterval(int baseInterval) {
		this.baseInterval = baseInterval;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	public int getInterval() {
		return interval;
	}
	
	public void setRingtone(String ringtone) {
		this.ringtone = ringtone;
	}
	public int getRepeat() {
		return repeat;
	}
	public String getDate() {
		return date;
	}
	public int getNotificationId() {
		return notificationId;
	}
	public String getRingtone() {
		return ringtone;
	}
	public int getBaseInterval() {
		return baseInterval;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(id).append(" ").append(name).
		append(" ").append(description).append(" ").
		append(notice).append(" ").append(time).
		append(" ").append(interval).append(" ").append(repeat).
		append(" ").append(date);
		return sb.toString();
	}
}
