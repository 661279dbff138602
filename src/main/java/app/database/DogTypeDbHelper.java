/*
 * Keeps dog type entries in their own SQLite database file, separate from the bill and reminder
 * databases. It creates the table, inserts, updates by row key and offers two ways to read all
 * rows. Values travel in DogType objects. getDogTypes builds a full list and closes its cursor,
 * while queryAll hands back an open Cursor.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DogTypeDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "DogType.db";//获取或创建数据库名字为DogType.db
    private static final int DATABASE_VERSION = 1;//设置数据库版本号为1
    private static final String TABLE_NAME = "dogtype_table";//设置表名为“dogtype_table”
    public DogTypeDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER primary key autoincrement, type TEXT,img INTEGER);");//新建表并插入三列，记录狗狗的主键、类型、图片
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change wipes all stored dog types before the empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);//删除一个已有的表，在创建一个新的表
    }
    public long insertDogType (DogType dogType) {//插入单个狗狗类型的函数（writable）
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        //使用键值对匹配表中每一列
        values.put("type",dogType.getType());
        values.put("img",dogType.getImg());

        long id=db.insert(TABLE_NAME,null,values);
        // Returns -1 instead of a key when the insert fails.
        return id;//返回插入后的id值
    }
    public Cursor queryAll() {//返回查询的数据（readable）
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns this Cursor and must close it.
        return db.query(TABLE_NAME,null,null,null,null,null,null);

    }
    public void updateDogType(int id,DogType dogType) {
        // Logs the row key being updated under a debug tag.
        Log.d("当前id",""+id);
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "_id = ?";
        String[] whereArgs = {Integer.toString(id)};

        ContentValues cv = new ContentValues();
        cv.put("type",dogType.getType());
        cv.put("img",dogType.getImg());
        // Both columns are replaced; if no row has this `_id`, the update changes nothing.
        db.update(TABLE_NAME, cv, whereClause, whereArgs);
    }
    public ArrayList getDogTypes(){//返回所有狗狗信息
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<DogType> array_list = new ArrayList<DogType>();

        Cursor res =  db.rawQuery( "SELECT * FROM dogtype_table", null);
        while(res.moveToNext()) {
            DogType dogType = new DogType();
            dogType.setType(res.getString(res.getColumnIndex("type")));
            dogType.setImg(res.getInt(res.getColumnIndex("img")));
            // Unlike the insert path, the list entries carry their database key, so they can be
            // passed back to updateDogType.
            dogType.setId(res.getInt(res.getColumnIndex("_id")));
            array_list.add(dogType);
        }
        res.close();

        return array_list;

    }
}
