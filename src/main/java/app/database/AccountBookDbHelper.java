/*
 * Stores bill records in one SQLite table inside their own database file. It creates the table,
 * inserts, updates and deletes rows by `_id`, and reads rows back either as a raw Cursor or as a
 * list of Book objects. Each method opens the database on demand through SQLiteOpenHelper, so a
 * caller only needs to construct the helper with a Context. Book carries the values in and out,
 * and its id field is filled only when rows are read back.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class AccountBookDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ACCOUNTBOOK.db";//获取或创建数据库名字为ACCOUNTBOOK.db
    private static final int DATABASE_VERSION = 1;//设置数据库版本号为1
    private static final String BOOKS_TABLE_NAME = "books_table";//设置表名为“books_table”
    public AccountBookDbHelper(Context context) {
        // Passing a null cursor factory selects the default Cursor. The version given here is
        // compared with the stored one to decide whether onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建指定名称的表
        db.execSQL("CREATE TABLE " + BOOKS_TABLE_NAME + " (_id INTEGER primary key autoincrement, date TEXT, money TEXT ,type INTEGER,basecontent TEXT ,img BLOB);");//新建表并插入六列，记录账单的主键、日期、金额、类型、细节、图片
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version therefore discards every stored bill, because the table is dropped
        // before it is recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + BOOKS_TABLE_NAME);
        onCreate(db);//删除一个已有的表，在创建一个新的表
    }
    public long insertBook (Book book) {//插入单条账单的函数（writable）
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        //使用键值对匹配表中每一列
        values.put("date",book.getDate());
        values.put("money",book.getMoney());
        // The type column is declared INTEGER but receives a String. SQLite column affinity stores
        // numeric-looking text as an integer, and getBooks reads it back as text.
        values.put("type",book.getType());
        values.put("basecontent",book.getBasecontent());
        values.put("img",book.getImg());

        //使用insert方法向表中插入数据
        long id=db.insert(BOOKS_TABLE_NAME,null,values);
        return id;
    }
    public Cursor queryAll(){//查询所有账单信息（readable)
        SQLiteDatabase db = this.getReadableDatabase();//获取可读对象
        // Returns an open Cursor over every row and column. Unlike getBooks, this method leaves
        // closing the Cursor to the caller.
        return db.query(BOOKS_TABLE_NAME, null, null, null, null, null, null);//返回值为整个表数据
    }
    public void deleteBook(int id) {//删除账单信息
        SQLiteDatabase db = this.getWritableDatabase();//获取可写对象
        // 删除相应信息
        String whereClause = "_id = ?";
        String[] whereArgs = {Integer.toString(id)};
        // If no row has this `_id`, nothing is deleted and no error is raised.
        db.delete(BOOKS_TABLE_NAME, whereClause, whereArgs);
    }
    public void updateBook(int id,Book book) {//按条件更新账单函数
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "_id = ?";
        String[] whereArgs = {Integer.toString(id)};

        // 更新账单信息
        ContentValues cv = new ContentValues();
        cv.put("date",book.getDate());
        cv.put("money",book.getMoney());
        cv.put("type",book.getType());
        cv.put("basecontent",book.getBasecontent());
        cv.put("img",book.getImg());
        // Every column is overwritten, so a Book with a null field clears that column in the
        // matching row.
        db.update(BOOKS_TABLE_NAME, cv, whereClause, whereArgs);
    }

    public ArrayList getBooks(){//查询所有账单函数
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Book> array_list = new ArrayList<Book>();

        Cursor res =  db.rawQuery( "SELECT * FROM books_table", null);
        while(res.moveToNext()) {
            Book book = new Book();
            // Looking columns up by name keeps the mapping correct whatever order SELECT * returns
            // them in.
            book.setId(res.getInt(res.getColumnIndex("_id")));
            book.setDate(res.getString(res.getColumnIndex("date")));
            book.setMoney(res.getString(res.getColumnIndex("money")));
            book.setType(res.getString(res.getColumnIndex("type")));
            book.setBasecontent(res.getString(res.getColumnIndex("basecontent")));
            book.setImg(res.getBlob(res.getColumnIndex("img")));
            array_list.add(book);
        }
        res.close();
        return array_list;
    }
}
