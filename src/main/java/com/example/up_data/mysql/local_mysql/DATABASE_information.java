/*
 * Holds shared constants: the local database name and integer versions for registration and
 * psrt_time information.
 */
package com.example.up_data.mysql.local_mysql;

public class DATABASE_information {
    //本地数据库名称
    public static final String DATABASE_Up_Data_NAME = "shanjitong";
    //注册信息版本号
    public static final int DATABASE_registration_information_VERSION = 1;
    //psrt_time信息版本号
    public static final int DATABASE_psrt_time_information_VERSION = 2;
}
