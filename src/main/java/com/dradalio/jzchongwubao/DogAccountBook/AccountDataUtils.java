/*
 * Keeps the bill list and the category list as shared static state and answers queries over them
 * for the account screens. Writes go through dbHelper, which must be set before any insert or
 * update. Each write then reloads items from the database, so the cached list matches the stored
 * rows. The query methods scan items in memory, and categories for icons. They match dates as
 * "year-month-day" strings split on "-" and return new lists, maps or formatted sums. items and
 * categories must be loaded before a query runs, because the queries read them without a null
 * check.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.util.Log;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.database.AccountBookDbHelper;
import app.database.Book;
import app.database.DogType;

public class AccountDataUtils {
    /**
     * Cached Book rows, replaced as a whole after each write. findById and every date query scan
     * this list.
     */
    public static ArrayList items;
    /**
     * DogType rows used to look up icons by type name. The custom-category flow replaces this list
     * after it adds a type.
     */
    public static ArrayList categories;
    // Set by the day book; the add screen writes through it.
    public static AccountBookDbHelper dbHelper;

    public AccountDataUtils() {
    }

    /**
     * Stores a new bill and reloads items. Returns the new _id, or -1 if the insert fails; flag is
     * not stored.
     */
    public static int insertAccountData(String date, byte[] img, String type, String money, String note, int flag) {
        // The row id returned by insertBook is narrowed to int before it is handed back.
        int id = (int) dbHelper.insertBook(new Book(date, money, type, note, img));
        // Reloading here keeps findById and the date queries in step with the new row.
        items = dbHelper.getBooks();
        return id;
    }

    /**
     * Overwrites bill id and reloads items. Returns id; flag is not stored.
     */
    public static int updateAccountData(int id, String date, byte[] img, String type, String money, String note, int flag) {
        dbHelper.updateBook(id, new Book(date, money, type, note, img));
        // Reloads so the edited values are visible to the in-memory queries.
        items = dbHelper.getBooks();
        return id;
    }

    /**
     * Scans items in order and returns the first Book whose id matches, or null when none does.
     */
    public static Book findById(int id) {
        Book item = null;

        for(int index = 0; index < items.size(); ++index) {
            item = (Book)items.get(index);
            if(item.getId() == id) {
                break;
            }

            // Clearing item on each miss is what makes the method return null after a full scan
            // with no match.
            item = null;
        }

        return item;
    }

    /**
     * Returns every bill whose date string equals date exactly, so "2020-3-5" and "2020-03-05" do
     * not match each other. An empty list comes back when nothing matches.
     */
    public static ArrayList getItemsByDate(String date) {
        ArrayList result = new ArrayList();

        for(int index = 0; index < items.size(); ++index) {
            Book item = (Book)items.get(index);
            if(date.equals(item.getDate())) {
                result.add(item);
            }
        }

        Log.d("检测money", result.size() + "长度" + date + "日期");
        return result;
    }

    /**
     * Builds a map from each year to the distinct months seen in items. For example, dates
     * "2020-03-01", "2020-03-09" and "2021-01-02" give {"2020": ["03"], "2021": ["01"]}. Months
     * keep the order in which they first appear in items, and the HashMap keys have no order.
     */
    public static Map getYearMonthMap() {
        Map yearMonths = new HashMap();
        if(items.size() > 0) {
            for(int index = 0; index < items.size(); ++index) {
                Book item = (Book)items.get(index);
                // Each date must have at least two "-"-separated parts, or indexing [1] throws.
                String year = item.getDate().split("-")[0];
                String month = item.getDate().split("-")[1];
                ArrayList months;
                if(!yearMonths.containsKey(year)) {
                    months = new ArrayList();
                    months.add(month);
                    yearMonths.put(year, months);
                } else {
                    months = (ArrayList)yearMonths.get(year);
                    if(!months.contains(month)) {
                        months.add(month);
                    }
                }
            }
        }

        return yearMonths;
    }

    /**
     * Adds the money strings of the day's bills as floats and returns the total as text, "0.0"
     * when the day has no bills. A money value that is not a number throws NumberFormatException.
     */
    public static String sumByDate(String date) {
        float sum = 0.0F;
        ArrayList dayItems = getItemsByDate(date);
        if(dayItems.size() > 0) {
            for(int index = 0; index < dayItems.size(); ++index) {
                sum += Float.valueOf(((Book)dayItems.get(index)).getMoney()).floatValue();
            }
        }

        return String.valueOf(sum);
    }

    /**
     * Gives the same total as sumByDate, but for display: bills "12.5" and "7.5" give "20.0". A
     * day with no bills, or with a total of zero or less, gives an empty string.
     */
    public static String sumTextByDate(String date) {
        ArrayList dayItems = getItemsByDate(date);
        Log.d("检测money111", dayItems.size() + "长度" + date + "日期");
        if(dayItems.size() > 0) {
            float sum = 0.0F;

            for(int index = 0; index < dayItems.size(); ++index) {
                sum += Float.valueOf(((Book)dayItems.get(index)).getMoney()).floatValue();
            }

            if(sum > 0.0F) {
                return sum + "";
            }
        }

        return "";
    }

    /**
     * Returns the image of the first category whose type equals type, and falls back to
     * cat_zidingyi when none matches.
     */
    public static int getCategoryIconRes(String type) {
        Iterator iterator = categories.iterator();
        while(iterator.hasNext()) {
            DogType dogType = (DogType)iterator.next();
            if(dogType.getType().equals(type)) {
                return dogType.getImg();
            }
        }

        return R.drawable.cat_zidingyi;
    }

    /**
     * Maps each of the six group names that groupItemsByCategory produces to one member type and
     * returns that type's icon. Unknown names use "自定义".
     */
    public static int getIconForUiCategory(String category) {
        int icon;
        switch(category) {
            case "医疗":
                icon = getCategoryIconRes("绝育");
                break;
            case "美容":
                icon = getCategoryIconRes("服饰宠窝");
                break;
            case "居家":
                icon = getCategoryIconRes("寄养");
                break;
            case "饮食":
                icon = getCategoryIconRes("狗粮");
                break;
            case "健康":
                icon = getCategoryIconRes("体检");
                break;
            case "其他":
                icon = getCategoryIconRes("自定义");
                break;
            default:
                icon = getCategoryIconRes("自定义");
                break;
        }

        // A zero resource id also falls back to the default icon.
        return icon != 0?icon:R.drawable.cat_zidingyi;
    }

    /**
     * Groups the bills in the same year and month as date by their full date string. Year and
     * month are joined without a separator, so "2020-03-15" gives "202003" and matches every bill
     * dated "2020-03-...". Each list keeps the order of items.
     */
    public static Map groupItemsByDay(String date) {
        String yearMonth = date.split("-")[0] + date.split("-")[1];
        Map groups = new HashMap();
        if(items.size() > 0) {
            for(int index = 0; index < items.size(); ++index) {
                Book item = (Book)items.get(index);
                String itemYearMonth = item.getDate().split("-")[0] + item.getDate().split("-")[1];
                Log.d("当天长度", itemYearMonth + "=========" + yearMonth);
                if(itemYearMonth.equals(yearMonth)) {
                    if(groups.containsKey(item.getDate())) {
                        ((ArrayList)groups.get(item.getDate())).add(item);
                        Log.d("当天长度", ((ArrayList)groups.get(item.getDate())).size() + "=========");
                    } else {
                        ArrayList dayItems = new ArrayList();
                        dayItems.add(item);
                        groups.put(item.getDate(), dayItems);
                    }
                }
            }
        }

        return groups;
    }

    /**
     * Groups that month's bills into six named groups by type, matching the month the same way as
     * groupItemsByDay. Any type not listed below, including custom ones, lands in "其他".
     */
    public static Map groupItemsByCategory(String date) {
        String yearMonth = date.split("-")[0] + date.split("-")[1];
        Map groups = new HashMap();

        for(int index = 0; index < items.size(); ++index) {
            Book item = (Book)items.get(index);
            String itemYearMonth = item.getDate().split("-")[0] + item.getDate().split("-")[1];
            if(itemYearMonth.equals(yearMonth)) {
                String group;
                switch(item.getType()) {
                    case "绝育":
                    case "医疗":
                    case "生育":
                    case "药品":
                        group = "医疗";
                        break;
                    case "美容美发":
                    case "摄影":
                    case "服饰宠窝":
                        group = "美容";
                        break;
                    case "寄养":
                    case "洗浴用品":
                    case "食具牵引":
                    case "环境清洁":
                        group = "居家";
                        break;
                    case "狗粮":
                    case "零食":
                    case "营养":
                        group = "饮食";
                        break;
                    case "体检":
                    case "训练":
                    case "玩具":
                        group = "健康";
                        break;
                    default:
                        group = "其他";
                        break;
                }

                // Creates the group's list on first use, then appends to it.
                if(groups.containsKey(group)) {
                    ((ArrayList)groups.get(group)).add(item);
                } else {
                    ArrayList groupItems = new ArrayList();
                    groupItems.add(item);
                    groups.put(group, groupItems);
                }
            }
        }

        return groups;
    }
}
