/*
 * Shared static endpoint strings; the two ending in typeid= expect an id appended.
 */
package http;

public class HttpUrl {
public static String opnionUrl="http://app.example/app/api/addfeed";	
public static String RESUCE_URL="http://app.example/newslist?typeid=";
public static String RESUCE_JASON_URL="http://app.example/app/Getconfig/getnews?typeid=";
}
