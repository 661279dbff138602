/*
 * Holds the event ID strings that screens pass to MobclickAgent.onEvent to count taps and app
 * opens; DogAccountBookActivity, for one, reports accountEvent when it is created. The fields are
 * public static and not final, so any code can reassign one, and later reports then carry the new
 * value.
 */
package com.dradalio.jzchongwubao;

public class AnalyticsEvents {
	//友盟统计
	public static String accountEvent =  "clickAccount";
	public static String weightEvent =  "clickWeight";
	public static String diseaseEvent =  "clickDisease";
	public static String intelEvent =  "clickIntel";
	public static String openAppEvent =  "openApp";
	public static String drugEvent =  "clickDrug";
	public static String ageEvent = "clickAge";
	public static String dogNameEvent =  "clickDogName";
	public static String dogToothEvent = "clickDogTooth";
	public static String continueEvent = "clickContinue";
	public static String calendarEvent =  "clickCalendar";
	
	public static String hospitalPriceListEvent = "clickHospitalPriceList";
	public static String ckuCertificateDemandEvent = "clickCKUCertificateDemand";
	public static String pregnantEvent = "clickPregnant";
	public static String severeCaseDetectorEvent = "clickSevereCaseDetector";
	
	public static String soundEvent = "clickSound";
	
	public static String aidEvent = "clickAid";
	/**
	 * The string, not the field name, is what gets reported, so its exact casing is the ID.
	 */
	public static String thoughtReadingEvent = "clickthoughtReading";
	public static String earEvent = "clickEar";
	public static String newEvent = "clickNew";
}
