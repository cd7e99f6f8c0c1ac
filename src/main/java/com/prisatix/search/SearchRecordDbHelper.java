/*
 * An SQLiteOpenHelper for the search-record database. onCreate builds one records table, and
 * onUpgrade leaves the schema as it is.
 */
package com.prisatix.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** 
 * 搜索记录 数据库操作  
 *  
 */  
public class SearchRecordDbHelper extends SQLiteOpenHelper {  
	
	 /**
	  * Raising this value triggers onUpgrade, and since onUpgrade is empty, the existing table is
	  * kept unchanged.
	  */
	 private static Integer DATABASE_VERSION = 1;
	 private static String  DATABASE_NAME="searc_hrecord.db";
    public SearchRecordDbHelper(Context context) {  
        super(context, DATABASE_NAME, null, DATABASE_VERSION);  
    }  
 // 创建表 
    @Override  
    public void onCreate(SQLiteDatabase db) {  
        // The id column is assigned automatically. Note that SQLite stores names longer than 200
        // characters anyway.
        db.execSQL("create table records("  
                + "id integer primary key autoincrement," + "name varchar(200))");  
    }  
 // 升级表 
    @Override  
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
  
    }  
  
}
