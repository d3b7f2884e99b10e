/*
 * SQLiteOpenHelper subclass that mainly holds column-name constants for the full-time registration
 * table. The constructor opens a database under DATABASE_information.DATABASE_Up_Data_NAME instead of DATABASE_NAME,
 * using DATABASE_VERSION. The lifecycle callbacks are empty, so this helper never creates or
 * migrates any table.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//数据库帮助类,定义全职报名信息表的表名和字段名

public class registration_information_full_time extends SQLiteOpenHelper {
    //设置数据库名
    public static final String DATABASE_NAME="Up_Data";
    //设置数据库版本
    public static final  int DATABASE_VERSION=1;
    //创建一个数据库表名
    public static final String TABLE_NAME="registration_information_full_time";
    //数据库中各字段的键
    public static final  String name="name";
    public static final  String phone="phone";
    public static final  String interview_time="interview_time";
    public static final  String wages="wages";
    public static final  String id="id";
    public static final String remarks="remarks";
    public static final String wait_interview="wait_interview";
    public static final String wait_entry="wait_entry";
    //已入职
    public static final String already_entry="already_entry";
    //已离职
    public static final String already_end="already_end";
    //创建一个分配的任务的活动Id的键
    public static final String activity_id="activity_id";
    //记名活动的数据
    public static final String activity="activity";
    //创建一个头钱的键
    public static final String head_cost="head_cost";
    //分配目标
    public static final String delivery_target="delivery_target";
    //用于判断头钱是否需要上传的键
    public static final String head_cost_settlement="head_cost_settlement";
    //创建一个用户表示那个用户继任任务的键
    public static final String user="user";
    //创建一个用于修改表单的修改键
    public static final String modify_number="modify_number";
    public static final String  from_agent="from_agent";
    //进入界面的时间
    public static final String  sign_up_time="sign_up_time";
    //离开界面的时间
    public static final String  end_time="end_time";
    public static final String  sign_up_full_time="sign_up_full_time";
    public registration_information_full_time(Context context){
        // The null factory means default cursors are used. The version passed is DATABASE_VERSION,
        // which is 1.
        super(context,DATABASE_information.DATABASE_Up_Data_NAME,null,DATABASE_VERSION);
    }

    /**
     * If the file does not exist yet, it is created with no tables. Queries against TABLE_NAME
     * then work only if another helper on the same file has created the table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    /**
     * Raising DATABASE_VERSION would run this empty method and leave the existing schema
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

//    创建一个降级的方法
    @Override
    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion) {

    }
}
