/*
 * A SQLite helper that stores search records in a single table with an autoincrement id and text
 * columns for message, date and read state. Each write opens the writable database and closes it
 * afterwards. The query methods return cursors ordered newest id first and leave the database
 * open, because the cursor reads from it. Raising the version drops the table, so stored history
 * is lost.
 */
package com.talnozo.ritemarkuser.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*******
 * 搜索记录数据库
 *
 * ******/

public class SearchDataBase extends SQLiteOpenHelper {

    public final static String DB_NAME = "Search.db";//数据库名
    public final static String TABLE_NAME = "Search";//表单名
    public final static int DB_VERSION = 2;//版本号

    /**
     * getInstances returns this field when it is set and otherwise builds a new helper.
     */
    public static SearchDataBase SearchDataBase;//静态数据库sqlite

/*********
 * 获取数据库实例
 */
    public static SearchDataBase getInstances(Context mContext){
        if (SearchDataBase == null){
            return new SearchDataBase(mContext);
        }
        return SearchDataBase;
    }

    public SearchDataBase(Context mContext) {//构造数据库
        super(mContext, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME +
                "(" +
                "id" +
                " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "message" +
                " text," +
                "date" +
                " text," +
                "read" +
                " text" +
                ");");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops the table and recreates it empty.
        if (newVersion > oldVersion) {
            db.execSQL("drop table if exists " + TABLE_NAME);
            onCreate(db);
        }
    }

    public void insert(String message,String date) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("message", message);
        values.put("date", date);
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public Cursor query() {
        SQLiteDatabase db = getReadableDatabase();
        return db
                .query(TABLE_NAME, null, null, null, null, null, "id desc");
    }

    /**
     * Paged read using LIMIT CountPage OFFSET LastCount. Example: LastCount 20 and CountPage 10
     * return the 21st to 30th newest rows.
     */
    public Cursor queryLimit(int LastCount,int CountPage) {
        SQLiteDatabase db = getReadableDatabase();
        /***
         * LIMIT参数
         * 第一个参数:LastCount上次加载消息条数;
         * 第二个参数:CountPage每页加载条数;
         * offset字句可有可无，它的作用是跳过多少个从第x个数据开始
         */
        return db.query(TABLE_NAME, null, null, null, null, null, "id desc limit "+ CountPage +" offset "+LastCount);
    }

    /**
     * A row is deleted only when id, message and date all match.
     */
    public void delete(int id,String message,String date) {
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = "id=? and message = ? and date = ?";
        String[] whereArgs = { id + "",message,date};
        db.delete(TABLE_NAME, whereClause, whereArgs);
        db.close();
    }

    public void delete(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = "id = ?";
        String[] whereArgs = { id + ""};
        db.delete(TABLE_NAME, whereClause, whereArgs);
        db.close();
    }

    /**
     * Rewrites the message and date of the row with this id and leaves read unchanged.
     */
    public void updata(int id, String message,String date){
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = "id = ?";
        String[] whereArgs = { id + ""};
        ContentValues values = new ContentValues();
        values.put("message", message);
        values.put("date", date);
        db.update(TABLE_NAME, values, whereClause, whereArgs);
        db.close();
    }

    /**
     * Changes only the read column of the row with this id.
     */
    public void updataRead(int id, String read){
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = "id = ?";
        String[] whereArgs = { id + ""};
        ContentValues values = new ContentValues();
        values.put("read", read);
        db.update(TABLE_NAME, values, whereClause, whereArgs);
        db.close();
    }

}
