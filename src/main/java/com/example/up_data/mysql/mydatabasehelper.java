/*
 * Creates and opens the local SQLite database user_password through SQLiteOpenHelper; its one
 * table, also named user_password, stores a user column and a password column.
 */
package com.example.up_data.mysql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class mydatabasehelper extends SQLiteOpenHelper {
    public  static final int DATABASE_VERSION=1;
    public static final String DATABASE_NAME="user_password";
    public static final String TABLE_NAME="user_password";




   public mydatabasehelper(Context context){
       super(context,DATABASE_NAME,null,DATABASE_VERSION);
   }
   public  static final  String user="user";
    public  static final  String password="password";
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file does not exist yet; the column names come from the user
        // and password constants, and SQLite does not enforce the varchar(20) limit.
        sqLiteDatabase.execSQL("CREATE TABLE user_password( "+user+" varchar(20), "+
                " "+password+" varchar(20) "+")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
