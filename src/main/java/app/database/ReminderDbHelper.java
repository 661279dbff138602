/*
 * Persists reminder events in one SQLite table and converts between its rows and ReminderEvent
 * objects. Each row gets an autoincrement `_id`, but lookups, updates and deletes all select rows
 * by the alarm column, which holds the event's notification id. The separate id column holds the
 * event's own id. Insert and update write the same eleven columns, and queryAll and getReminder
 * read them back with the same column-to-setter mapping. A column rename must therefore be made in
 * all four places.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dradalio.jzchongwubao.DogReminder.ReminderEvent;

import java.util.ArrayList;

public class ReminderDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ReminderEvent.db";//输入数据库名字为ReminderEvent.db
    private static final int DATABASE_VERSION = 1;//版本号为1
    private static final String EVENT_TABLE_NAME = "event_table";//输入表名为event_table

    public ReminderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names are referenced elsewhere in this class as literal strings, including the
        // spelling notcie, so they must match exactly.
        db.execSQL("CREATE TABLE "+EVENT_TABLE_NAME+" (_id INTEGER primary key autoincrement, id INTEGER, name TEXT ,desc TEXT,notcie TEXT,date TEXT , time TEXT , interval INTEGER, " +
                "repeat INTEGER, remarks TEXT, alarm INTEGER, alarmcount INTEGER);");//新建一个表格，用于保存事件提醒的信息

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every saved reminder.
        db.execSQL("DROP TABLE IF EXISTS " + EVENT_TABLE_NAME);
        onCreate(db);
    }
    public long insertReminder (ReminderEvent event) {//插入事件函数（writable）
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        //声明11种参数
        values.put("id",event.getId());
        values.put("name",event.getName());
        values.put("desc",event.getDescription());
        values.put("notcie",event.getNotice());
        values.put("date",event.getDate());
        values.put("time",event.getTime());
        values.put("interval",event.getInterval());
        values.put("repeat",event.getRepeat());
        // Columns map to fields by position in this mapping, not by their names: remarks carries
        // the ringtone and alarmcount carries the base interval.
        values.put("remarks",event.getRingtone());
        values.put("alarm",event.getNotificationId());
        values.put("alarmcount",event.getBaseInterval());
        //向表中插入数据
        long id=db.insert(EVENT_TABLE_NAME,null,values);
        return id;

    }
    public ArrayList queryAll(){//返回查询所有数据的函数
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ReminderEvent> event_list = new ArrayList<ReminderEvent>();

        // Every row is loaded at once; an empty table gives an empty list.
        Cursor res =  db.rawQuery( "SELECT * FROM event_table", null);
        while(res.moveToNext()) {//使用游标循环读取整个表
            ReminderEvent reminder = new ReminderEvent();
            reminder.setId(res.getInt(res.getColumnIndex("id")));
            reminder.setName(res.getString(res.getColumnIndex("name")));
            reminder.setDescription(res.getString(res.getColumnIndex("desc")));
            reminder.setNotice(res.getString(res.getColumnIndex("notcie")));
            reminder.setDate(res.getString(res.getColumnIndex("date")));
            reminder.setTime(res.getString(res.getColumnIndex("time")));
            reminder.setInterval(res.getInt(res.getColumnIndex("interval")));
            reminder.setRepeat(res.getInt(res.getColumnIndex("repeat")));
            reminder.setRingtone(res.getString(res.getColumnIndex("remarks")));
            reminder.setNotificationId(res.getInt(res.getColumnIndex("alarm")));
            reminder.setBaseInterval(res.getInt(res.getColumnIndex("alarmcount")));
            event_list.add(reminder);//加入链表
        }
        res.close();

        return event_list;//返回链表

    }
    public void deleteReminder(int notificationId) {
        SQLiteDatabase db = this.getWritableDatabase();
        //通过where clause删除事件
        String whereClause = "alarm = ?";
        String[] whereArgs = {Integer.toString(notificationId)};
        db.delete(EVENT_TABLE_NAME, whereClause, whereArgs);
    }
    public void updateReminder(int notificationId,ReminderEvent reminder) {
        SQLiteDatabase db = this.getWritableDatabase();

        // All rows with this alarm value are rewritten. The new values include alarm itself, so if
        // the notification id changes, later calls must use the new value.
        String whereClause = "alarm = ?";
        String[] whereArgs = {Integer.toString(notificationId)};
        ContentValues cv = new ContentValues();
        cv.put("id",reminder.getId());
        cv.put("name",reminder.getName());
        cv.put("desc",reminder.getDescription());
        cv.put("notcie",reminder.getNotice());
        cv.put("date",reminder.getDate());
        cv.put("time",reminder.getTime());
        cv.put("interval",reminder.getInterval());
        cv.put("repeat",reminder.getRepeat());
        cv.put("remarks",reminder.getRingtone());
        cv.put("alarm",reminder.getNotificationId());
        cv.put("alarmcount",reminder.getBaseInterval());

        db.update(EVENT_TABLE_NAME, cv, whereClause, whereArgs);
    }
    public ReminderEvent getReminder(int notificationId) {//返回指定数据
        ReminderEvent event=null;
        String whereClause = "alarm";
        // A negative id skips the query entirely and returns null.
        if(notificationId>=0) {
             // The empty column array makes the query builder select all columns, and
             // distinct=true collapses identical rows. The int id is written straight into the
             // where text rather than bound as an argument.
             Cursor c=this.getReadableDatabase().query(true, EVENT_TABLE_NAME, new String[] { },
                    whereClause+"="+notificationId,
                     null, null, null, null, null);
             if(c!=null) {
                // The cursor must be on the first row before values are read. When the count is
                // zero, the cursor is closed and null is returned, so callers get null both for
                // negative ids and for missing reminders.
                c.moveToFirst();
                if(c.getCount()<=0) {
                    c.close();
                    return event;
                }
                // Only the first matching row is mapped; any further rows with the same alarm
                // value are ignored.
                event=new ReminderEvent();
                 event.setId(c.getInt(c.getColumnIndex("id")));
                 event.setName(c.getString(c.getColumnIndex("name")));
                 event.setDescription(c.getString(c.getColumnIndex("desc")));
                 event.setNotice(c.getString(c.getColumnIndex("notcie")));
                 event.setDate(c.getString(c.getColumnIndex("date")));
                 event.setTime(c.getString(c.getColumnIndex("time")));
                 event.setInterval(c.getInt(c.getColumnIndex("interval")));
                 event.setRepeat(c.getInt(c.getColumnIndex("repeat")));
                 event.setRingtone(c.getString(c.getColumnIndex("remarks")));
                 event.setNotificationId(c.getInt(c.getColumnIndex("alarm")));
                 event.setBaseInterval(c.getInt(c.getColumnIndex("alarmcount")));

                c.close();
            }
        }
        return event;
    }
}
