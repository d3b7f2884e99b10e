/*
 * Builds the local SQLite schema the first time the helper opens a database file: one
 * part_time_information table and twenty-six single-letter tables, A through Z, that share the
 * same six columns, each with lookup indexes. SQLiteOpenHelper controls the flow. On first open it
 * calls onCreate inside its own transaction. On later opens it calls onUpgrade or onDowngrade when
 * the stored version differs from the one passed to the constructor, and both of those leave the
 * schema as it is. Every statement is placed in the shared static createTableQuery before it runs,
 * so that field holds the last statement attempted. The public string constants only name tables,
 * and the SQL text spells every name out itself.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Every instance opens the database file named in its constructor. All schema work happens in the
 * lifecycle callbacks below, which SQLiteOpenHelper calls when getWritableDatabase or
 * getReadableDatabase first opens the file.
 */
public class part_time_information extends SQLiteOpenHelper {
    /**
     * The version SQLiteOpenHelper compares against the file is the 2 given in the constructor
     * (DATABASE_information.DATABASE_psrt_time_information_VERSION), not this value.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Other code that reads this constant gets a different name from the file the constructor
     * opens, which is named by DATABASE_information.DATABASE_Up_Data_NAME in the super call.
     */
    public static final String DATABASE_NAME = "Up_Data";
    /**
     * Matches the table name written literally in onCreate's SQL. Changing this constant alone
     * would not change the table that gets created.
     */
    public static final String table_name = "part_time_information";
    /**
     * Created once when the class loads and shared by every instance, because the field is static.
     */
    public static DATABASE_information DATABASE_information = new DATABASE_information();
    /**
     * Scratch holder that onCreate assigns just before each execSQL. If a statement throws, this
     * still holds the statement that failed. Being static, it is shared by all instances, and it
     * stays empty until onCreate has run in this process.
     */
    public static String createTableQuery = "";
    /**
     * The digit-named constants, TABLE_NAME_0 through TABLE_NAME_9, have no matching CREATE TABLE
     * in onCreate. Only the letter names below do.
     */
    public static final String TABLE_NAME_0 = "zero_0";
    public static final String TABLE_NAME_1 = "one_1";
    public static final String TABLE_NAME_2 = "two_2";
    public static final String TABLE_NAME_3 = "three_3";
    public static final String TABLE_NAME_4 = "four_4";
    public static final String TABLE_NAME_5 = "five_5";
    public static final String TABLE_NAME_6 = "six_6";
    public static final String TABLE_NAME_7 = "seven_7";
    public static final String TABLE_NAME_8 = "eight_8";
    public static final String TABLE_NAME_9 = "nine_9";
    /**
     * A through Z each match a table that onCreate builds with the same six-column layout. SQLite
     * compares table names without regard to case, so a query on "a" reaches table A.
     */
    public static final String TABLE_NAME_A = "A";
    public static final String TABLE_NAME_B = "B";
    public static final String TABLE_NAME_C = "C";
    public static final String TABLE_NAME_D = "D";
    public static final String TABLE_NAME_E = "E";
    public static final String TABLE_NAME_F = "F";
    public static final String TABLE_NAME_G = "G";
    public static final String TABLE_NAME_H = "H";
    public static final String TABLE_NAME_I = "I";
    public static final String TABLE_NAME_J = "J";
    public static final String TABLE_NAME_K = "K";
    public static final String TABLE_NAME_L = "L";
    public static final String TABLE_NAME_M = "M";
    public static final String TABLE_NAME_N = "N";
    public static final String TABLE_NAME_O = "O";
    public static final String TABLE_NAME_P = "P";
    public static final String TABLE_NAME_Q = "Q";
    public static final String TABLE_NAME_R = "R";
    public static final String TABLE_NAME_S = "S";
    public static final String TABLE_NAME_T = "T";
    public static final String TABLE_NAME_U = "U";
    public static final String TABLE_NAME_V = "V";
    public static final String TABLE_NAME_W = "W";
    public static final String TABLE_NAME_X = "X";
    public static final String TABLE_NAME_Y = "Y";
    public static final String TABLE_NAME_Z = "Z";

    /**
     * Construction does not touch the file. Nothing is opened or created until getWritableDatabase
     * or getReadableDatabase is called, and only then does one of the callbacks below run.
     */
    public part_time_information(Context context) {
        // The null factory selects the default cursor factory. SQLiteOpenHelper compares 2 with
        // the version stored in the file: a new file reports 0 and gets onCreate, a file at 1 gets
        // onUpgrade, and a file at 3 or higher gets onDowngrade.
        super(context, DATABASE_information.DATABASE_Up_Data_NAME, null, DATABASE_information.DATABASE_psrt_time_information_VERSION);
    }

    /**
     * Runs once per new file, inside a transaction that SQLiteOpenHelper opens. When this method
     * returns, the helper stores version 2 and commits, so these statements are not run again on
     * that file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // All statements share one try block. The first exception skips every later statement and
        // the success log. Because the catch returns normally, the helper still commits whatever
        // was created before the failure and records version 2.
        try {
            String sql = "";
            // No column has a primary key, UNIQUE or NOT NULL constraint, so duplicate rows and
            // nulls are accepted, and rows are told apart only by SQLite's implicit rowid. Under
            // SQLite type affinity, VARCHAR(30) becomes TEXT with no length limit, so a
            // 40-character name is stored whole. BIGINT, int and tinyint(1) all become INTEGER.
            sql = "CREATE TABLE part_time_information(name VARCHAR(30),phone VARCHAR(30),user BIGINT,last_binding_information_id int,activity_end tinyint(1),id BIGINT)";
            createTableQuery = sql;
            // execSQL returns nothing and throws on any SQL error, which jumps straight to the
            // catch below.
            db.execSQL(createTableQuery);

            // Lets lookups by phone on part_time_information seek through this index instead of
            // scanning every row. The table must already exist, which is why this statement
            // follows the CREATE TABLE.
            sql = "CREATE INDEX idx_part_time_information__phone ON part_time_information(phone)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Search helper tables A-Z with their lookup indexes
            sql = "CREATE TABLE A(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Table A receives only two indexes, and both begin with phone. No index on A starts
            // with name, so a filter on name alone cannot use a leading-column index lookup here.
            sql = "CREATE INDEX idx__A__phone__name__end_name ON A(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Despite its name, this index lists phone before name. The leftmost column decides
            // when SQLite can use it, so it serves filters on phone, or on phone and name
            // together, the same prefix that the three-column index above also begins with.
            sql = "CREATE INDEX idx__A__name__phone ON A(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // B through Z repeat A's column list exactly. Here id is varchar(30) and so gets TEXT
            // affinity, unlike the BIGINT id in part_time_information. An inserted number is
            // therefore stored and compared as text, where '10' sorts before '9'.
            sql = "CREATE TABLE B(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__B__phone__name__end_name ON B(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Serves filters on name, or on name together with end_name. A filter on end_name
            // alone cannot use this index as a leading-column lookup.
            sql = "CREATE INDEX idx__B__name__end_name ON B(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__B__name__phone ON B(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE C(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__C__phone__name__end_name ON C(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__C__name__end_name ON C(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__C__name__phone ON C(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE D(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__D__phone__name__end_name ON D(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__D__name__end_name ON D(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__D__name__phone ON D(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Table E gets no phone,name,end_name index, so phone lookups on E rely on the
            // phone,name index alone. Table H below is set up the same way.
            sql = "CREATE TABLE E(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__E__name__end_name ON E(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__E__name__phone ON E(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE F(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__F__phone__name__end_name ON F(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__F__name__end_name ON F(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__F__name__phone ON F(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE G(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Index names must be unique across the whole database, not just within one table,
            // which is why every name embeds its table letter. A repeated name would throw and end
            // onCreate at that point.
            sql = "CREATE INDEX idx__G__phone__name__end_name ON G(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__G__name__end_name ON G(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__G__name__phone ON G(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE H(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__H__name__end_name ON H(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__H__name__phone ON H(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE I(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__I__phone__name__end_name ON I(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__I__name__end_name ON I(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__I__name__phone ON I(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE J(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__J__phone__name__end_name ON J(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__J__name__end_name ON J(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__J__name__phone ON J(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE K(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__K__phone__name__end_name ON K(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__K__name__end_name ON K(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__K__name__phone ON K(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE L(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__L__phone__name__end_name ON L(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__L__name__end_name ON L(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__L__name__phone ON L(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE M(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__M__phone__name__end_name ON M(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__M__name__end_name ON M(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__M__name__phone ON M(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE N(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__N__phone__name__end_name ON N(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__N__name__end_name ON N(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__N__name__phone ON N(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE O(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__O__phone__name__end_name ON O(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__O__name__end_name ON O(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__O__name__phone ON O(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE P(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__P__phone__name__end_name ON P(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__P__name__end_name ON P(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__P__name__phone ON P(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE Q(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Q__phone__name__end_name ON Q(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Q__name__end_name ON Q(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Q__name__phone ON Q(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE R(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__R__phone__name__end_name ON R(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__R__name__end_name ON R(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__R__name__phone ON R(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE S(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__S__phone__name__end_name ON S(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__S__name__end_name ON S(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__S__name__phone ON S(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE T(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__T__phone__name__end_name ON T(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__T__name__end_name ON T(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__T__name__phone ON T(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE U(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__U__phone__name__end_name ON U(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__U__name__end_name ON U(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__U__name__phone ON U(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE V(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__V__phone__name__end_name ON V(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__V__name__end_name ON V(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__V__name__phone ON V(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE W(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__W__phone__name__end_name ON W(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__W__name__end_name ON W(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__W__name__phone ON W(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE X(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__X__phone__name__end_name ON X(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__X__name__end_name ON X(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__X__name__phone ON X(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE TABLE Y(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Y__phone__name__end_name ON Y(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Y__name__end_name ON Y(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Y__name__phone ON Y(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Z is the last table created. If every statement up to here succeeded, the file holds
            // 27 tables: part_time_information plus the 26 letter tables.
            sql = "CREATE TABLE Z(name VARCHAR(15),first_name VARCHAR(30),end_name VARCHAR(30),phone VARCHAR(30),user BIGINT, id varchar(30))";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Z__phone__name__end_name ON Z(phone,name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            sql = "CREATE INDEX idx__Z__name__end_name ON Z(name,end_name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // The final statement in the try block. After a successful onCreate, createTableQuery
            // is left holding this index statement.
            sql = "CREATE INDEX idx__Z__name__phone ON Z(phone,name)";
            createTableQuery = sql;
            db.execSQL(createTableQuery);

            // Reached only when every statement above succeeded. The message is passed as the log
            // tag, and the log text is just the main table name. The 27 in the tag counts the 26
            // letter tables plus part_time_information.
            Log.i("27个搜索辅助表创建成功", ":" + table_name + " ");

        } catch (Exception e) {
        }
    }

    /**
     * Runs when the file's stored version is below 2, for example 1. The empty body leaves tables
     * and data untouched, and the helper then records version 2, so a file created with an older
     * layout keeps that layout.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Overriding this replaces SQLiteOpenHelper's default, which throws SQLiteException when the
     * stored version is above 2. With the empty body, opening such a file succeeds, the helper
     * sets the stored version to 2, and the existing tables stay as they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
