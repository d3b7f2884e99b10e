/*
 * Defines and creates the app's local SQLite schema through Android's SQLiteOpenHelper. The
 * constructor only names the database file and version, and the framework calls onCreate the first
 * time the database is opened with no existing file. onCreate first delegates to
 * create_part_time_information, which builds part_time_information and 26 tables A through Z with
 * identical columns and their indexes. It then creates the remaining tables one statement at a
 * time and seeds service_period and version with one row each. The public string constants let
 * other code refer to table and column names, and later opens never change the schema, since
 * onUpgrade and onDowngrade run no SQL.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.time;

/**
 * Suppresses an IDE inspection for the whole class; it has no effect on the SQL that runs.
 */
@SuppressWarnings("ConstantConditions")
public class registration_information
        extends SQLiteOpenHelper {
    /**
     * Version passed to SQLiteOpenHelper, which compares it with the version stored in the file
     * and calls onUpgrade or onDowngrade when they differ; raising it never reruns onCreate on an
     * existing file.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * File name of the database in the app's private database directory; every helper built from
     * this class opens the same file.
     */
    public static final String DATABASE_NAME = "shanjitong";
    /**
     * Table created in onCreate with the wage, settlement and flag columns and a BIGINT primary
     * key id, plus an index on user.
     */
    public static final String TABLE_NAME = "registration_information";
    public static final String name = "name";
    /**
     * Second record table created in onCreate, with interview and entry flags in place of the
     * settlement columns, and its own index on user.
     */
    public static final String TABLE_NAME_full_time = "registration_information_full_time";
    /**
     * Each of these constants names one of 26 tables that create_part_time_information builds with
     * the same six columns; SQLite table names ignore case, so no other table in this file may be
     * called a through z.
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
     * Differs from TABLE_NAME in Java only by letter case of the constant; it names
     * part_time_information, which gets a single index on phone.
     */
    public static final String table_name = "part_time_information";

    /**
     * Table whose columns other than user all default to the text '0'; onCreate inserts no row
     * into it.
     */
    public static final String TABLE_NAME_OFF_LINE = "off_line";
    /**
     * Table with one profile-style row per user once rows are added; onCreate creates it last and
     * inserts nothing.
     */
    public static final String TABLE_NAME_USER_DATA = "user_data";
    /**
     * Table holding password, login and per-user change counters; onCreate creates it empty.
     */
    public static final String TABLE_NAME_USER_TABLE = "user_table";

    /**
     * Column-name constants. onCreate puts name, activity, activity_id and modify_number into its
     * CREATE text through these constants and writes every other column literally, so renaming one
     * of these constants alone does not rename the column in the database.
     */
    public static final String activity = "activity";
    public static final String activity1 = "activity1";
    public static final String activity_id = "activity_id";
    public static final String agency_fee_day = "agency_fee_day";
    public static final String already_reach = "already_reach";
    public static final String already_settlement = "already_settlement";
    public static final String delivery_target = "delivery_target";
    public static final String deposit = "deposit";
    public static final String deposit_intermediary = "deposit_intermediary";
    public static final String deposit_part_time_job = "deposit_part_time_job";
    public static final String end_time = "end_time";
    public static final String from_agent = "from_agent";
    public static final String hand_price = "hand_price";
    /**
     * A column called id appears in many tables with different types: BIGINT primary key in the
     * two record tables, varchar(30) in A to Z, and plain BIGINT with no key in
     * part_time_information.
     */
    public static final String id = "id";
    public static final String labour_cost = "labour_cost";
    public static final String man_hour = "man_hour";
    public static final String modify_number = "modify_number";
    public static final String phone = "phone";
    public static final String remarks = "remarks";
    public static final String settlement_intermediary = "settlement_intermediary";
    public static final String settlement_method = "settlement_method";
    public static final String settlement_part_time_job = "settlement_part_time_job";
    public static final String sign_up_part_time = "sign_up_part_time";
    public static final String sign_up_time = "sign_up_time";
    public static final String start_time = "start_time";
    public static final String user = "user";
    public static final String wages = "wages";
    public static final String wages_intermediary = "wages_intermediary";
    public static final String wait_reach = "wait_reach";
    public static final String wait_settlement = "wait_settlement";

    /**
     * Static buffer that create_part_time_information overwrites before each execSQL; after a full
     * run it holds the last Z index statement, and after a failure it holds the statement that
     * threw. onCreate declares a local with the same name, which shadows this field.
     */
    public static String createTableQuery = "";

    /**
     * Passes a null CursorFactory, so default cursors are used. Building the helper does not open
     * or create the file; that happens on the first getReadableDatabase or getWritableDatabase
     * call, which is when onCreate runs for a new file.
     */
    public registration_information(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Public and static, so it can be called on any open database, not only from onCreate. It
     * issues one CREATE TABLE and one to three CREATE INDEX statements per table in a fixed order.
     * None uses IF NOT EXISTS, so calling it on a database that already has part_time_information
     * fails at the very first statement.
     */
    public static void create_part_time_information(SQLiteDatabase db) {
        // The whole sequence sits in one try, so the first statement that throws ends the method
        // and the exception is discarded. Tables created before it remain, and later ones are
        // never made. For example, if C already exists, A and B are built, C's CREATE throws, and
        // D through Z are skipped with nothing logged.
        try {
            // SQLite applies type affinity instead of declared sizes: VARCHAR(30) gets TEXT
            // affinity with no length limit, while BIGINT, int and tinyint(1) get INTEGER
            // affinity. A 40-character name is therefore stored in full.
            createTableQuery = "CREATE TABLE " + table_name + "(" +
                    "name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT," +
                    "last_binding_information_id int," +
                    "activity_end tinyint(1)," +
                    "id BIGINT)";
            db.execSQL(createTableQuery);
            // The index name is built from table_name, giving idx_part_time_information__phone,
            // and it serves lookups that filter on phone.
            createTableQuery = "CREATE INDEX idx_" + table_name + "__phone ON " + table_name + "(phone)";
            db.execSQL(createTableQuery);
            // A to Z all repeat this shape: name, first_name, end_name and phone as text, user as
            // BIGINT, and id as varchar(30). A numeric id written here is stored as text, unlike
            // the BIGINT ids of the record tables.
            createTableQuery = "CREATE TABLE " + TABLE_NAME_A +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            // A gets the three-column phone index and the phone-and-name index but no
            // (name,end_name) index, unlike B, C, D and most later tables.
            createTableQuery = "CREATE INDEX idx__A__phone__name__end_name ON A(phone,name,end_name)";
            db.execSQL(createTableQuery);
            // Despite its name, this index is keyed on phone first and then name, so it helps
            // queries that filter on phone, and a query on name alone cannot use it. Every other
            // name__phone index below has the same column order.
            createTableQuery = "CREATE INDEX idx__A__name__phone ON A(phone,name)";
            db.execSQL(createTableQuery);
            // From B on, the usual set is three indexes: (phone,name,end_name), (name,end_name)
            // and (phone,name). Index names must be unique across the whole database, hence the
            // table letter in each.
            createTableQuery = "CREATE TABLE " + TABLE_NAME_B +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__B__phone__name__end_name ON B(phone,name,end_name)";
            db.execSQL(createTableQuery);
            // The only index on these tables whose leading column is name, so it is the one that
            // serves lookups starting from name, or from name and end_name together.
            createTableQuery = "CREATE INDEX idx__B__name__end_name ON B(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__B__name__phone ON B(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_C +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__C__phone__name__end_name ON C(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__C__name__end_name ON C(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__C__name__phone ON C(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_D +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__D__phone__name__end_name ON D(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__D__name__end_name ON D(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__D__name__phone ON D(phone,name)";
            db.execSQL(createTableQuery);
            // E gets only the (name,end_name) and (phone,name) indexes; the three-column phone
            // index built for most other tables is not created here.
            createTableQuery = "CREATE TABLE " + TABLE_NAME_E +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__E__name__end_name ON E(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__E__name__phone ON E(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_F +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__F__phone__name__end_name ON F(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__F__name__end_name ON F(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__F__name__phone ON F(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_G +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__G__phone__name__end_name ON G(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__G__name__end_name ON G(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__G__name__phone ON G(phone,name)";
            db.execSQL(createTableQuery);
            // Like E, H gets only the (name,end_name) and (phone,name) indexes, with no
            // three-column phone index.
            createTableQuery = "CREATE TABLE " + TABLE_NAME_H +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__H__name__end_name ON H(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__H__name__phone ON H(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_I +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__I__phone__name__end_name ON I(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__I__name__end_name ON I(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__I__name__phone ON I(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_J +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__J__phone__name__end_name ON J(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__J__name__end_name ON J(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__J__name__phone ON J(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_K +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__K__phone__name__end_name ON K(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__K__name__end_name ON K(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__K__name__phone ON K(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_L +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__L__phone__name__end_name ON L(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__L__name__end_name ON L(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__L__name__phone ON L(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_M +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__M__phone__name__end_name ON M(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__M__name__end_name ON M(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__M__name__phone ON M(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_N +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__N__phone__name__end_name ON N(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__N__name__end_name ON N(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__N__name__phone ON N(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_O +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__O__phone__name__end_name ON O(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__O__name__end_name ON O(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__O__name__phone ON O(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_P +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__P__phone__name__end_name ON P(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__P__name__end_name ON P(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__P__name__phone ON P(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_Q +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Q__phone__name__end_name ON Q(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Q__name__end_name ON Q(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Q__name__phone ON Q(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_R +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__R__phone__name__end_name ON R(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__R__name__end_name ON R(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__R__name__phone ON R(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_S +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__S__phone__name__end_name ON S(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__S__name__end_name ON S(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__S__name__phone ON S(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_T +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__T__phone__name__end_name ON T(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__T__name__end_name ON T(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__T__name__phone ON T(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_U +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__U__phone__name__end_name ON U(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__U__name__end_name ON U(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__U__name__phone ON U(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_V +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__V__phone__name__end_name ON V(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__V__name__end_name ON V(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__V__name__phone ON V(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_W +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, "
                    + "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__W__phone__name__end_name ON W(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__W__name__end_name ON W(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__W__name__phone ON W(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_X +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__X__phone__name__end_name ON X(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__X__name__end_name ON X(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__X__name__phone ON X(phone,name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE TABLE " + TABLE_NAME_Y +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Y__phone__name__end_name ON Y(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Y__name__end_name ON Y(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Y__name__phone ON Y(phone,name)";
            db.execSQL(createTableQuery);
            // Z is the last table in the sequence; its final index statement is the text left in
            // createTableQuery when the method completes.
            createTableQuery = "CREATE TABLE " + TABLE_NAME_Z +
                    "(name VARCHAR(15)," +
                    "first_name VARCHAR(30)," +
                    "end_name VARCHAR(30)," +
                    "phone VARCHAR(30)," +
                    "user BIGINT, " +
                    "id varchar(30))";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Z__phone__name__end_name ON Z(phone,name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Z__name__end_name ON Z(name,end_name)";
            db.execSQL(createTableQuery);
            createTableQuery = "CREATE INDEX idx__Z__name__phone ON Z(phone,name)";
            db.execSQL(createTableQuery);

            // Reached only if every statement above succeeded, so a missing entry for this tag in
            // the log is the sign that part of the sequence was skipped.
            Log.i("27个搜索辅助表创建成功", ":part_time_information ");
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs once, inside a transaction the framework opens, when the database file is first
     * created. An exception thrown here rolls that transaction back and the open fails. Errors
     * from create_part_time_information never reach this point, because that method catches them
     * itself.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs first, so the search tables exist before anything else. If it stops partway,
        // onCreate still goes on to build the tables below.
        create_part_time_information(db);
        // Every column except user is TEXT NOT NULL with the default string '0', so an insert that
        // supplies only user fills the other ten with '0'. Here user is varchar(30), while most
        // other tables declare it BIGINT.
        db.execSQL("CREATE TABLE " + TABLE_NAME_OFF_LINE + "(user varchar(30)," +
                "part_time_already_reach TEXT NOT NULL DEFAULT '0'," +
                "part_time_wait_settlement TEXT NOT NULL DEFAULT '0'," +
                "part_time_already_settlement TEXT NOT NULL DEFAULT '0'," +
                "part_time_finish TEXT NOT NULL DEFAULT '0'," +
                "part_time_cancel TEXT NOT NULL DEFAULT '0'," +
                "full_time_wait_entry TEXT NOT NULL DEFAULT '0'," +
                "full_time_already_entry TEXT NOT NULL DEFAULT '0'," +
                "full_time_already_end TEXT NOT NULL DEFAULT '0'," +
                "full_time_finish TEXT NOT NULL DEFAULT '0'," +
                "full_time_cancel TEXT NOT NULL DEFAULT '0')");
        // Single-column table, left empty at creation.
        db.execSQL("CREATE TABLE port(port varchar(10))");
        // The 'true' default applies only when a row is inserted without first_login. No row is
        // inserted here, so the table starts empty.
        db.execSQL("CREATE TABLE first_login(first_login varchar(10) NOT NULL DEFAULT 'true')");
        // Called before the seed rows are written. Their return values are not kept, and each
        // insert below makes its own call to getNew_time.
        new time().gettime();
        database_operations.getNew_time();
        // period is NOT NULL with default 0, and the insert below also supplies 0 explicitly.
        db.execSQL("CREATE TABLE service_period(service_time varchar(50),period int NOT NULL DEFAULT 0)");
        // Seeds exactly one row, building the SQL by concatenation with getNew_time's value placed
        // between single quotes. That value must contain no quote character, or the statement
        // fails and onCreate aborts.
        db.execSQL("INSERT INTO service_period(service_time,period)VALUES('" + database_operations.getNew_time() + "',0)");
        // remarks is the only column here with a NULL default. is_forced_updata and is_updata have
        // no default, so the seed row below leaves them NULL, while number takes 0.
        db.execSQL("CREATE TABLE version(service_version varchar(100) NOT NULL DEFAULT '0',remarks varchar(10000) DEFAULT null,time varchar(100) NOT NULL DEFAULT '0',time_interval varchar(100) NOT NULL DEFAULT '0',number int NOT NULL DEFAULT 0,is_forced_updata tinyint(1),is_updata tinyint(1))");
        // Seeds one row: service_version is '0', and time and time_interval each take the result
        // of a separate getNew_time call.
        db.execSQL("INSERT INTO version(service_version,time,time_interval)VALUES('0','" + database_operations.getNew_time() + "','" + database_operations.getNew_time() + "')");
        // Local variable that shadows the static createTableQuery, so nothing built in onCreate
        // changes that field. id is declared BIGINT PRIMARY KEY, which in SQLite is not an alias
        // for the rowid, since only the exact type INTEGER is. It therefore gets its own unique
        // index, and inserting a duplicate id fails with a constraint error.
        String createTableQuery = "CREATE TABLE " + TABLE_NAME + "( " + name + " varchar(30)," +
                " phone varchar(20)," +
                " start_time DATETIME," +
                "end_time DATETIME,"
                + " sign_up_time DATETIME, " + activity + " varchar(10000),"
                + " deposit varchar(10),"
                + " labour_cost varchar(10), " +
                " man_hour varchar(6), " +
                " wages varchar(10),"
                + " hand_price varchar(12),"
                + " remarks varchar(5000),"
                + " wait_reach tinyint(1), "
                + " already_reach tinyint(1), "
                + " wait_settlement tinyint(1),  "
                + " already_settlement tinyint(1), "
                + " settlement_part_time_job tinyint(1),"
                + " deposit_part_time_job tinyint(1), "
                + " settlement_intermediary tinyint(1), "
                + " deposit_intermediary tinyint(1),  "
                + " sign_up_part_time tinyint(1), "
                + " id BIGINT primary key NOT NULL, "
                + " user BIGINT, "
                + " settlement_method varchar(10), "
                + " agency_fee_day varchar(10),  "
                + " wages_intermediary varchar(10),"
                + activity_id + " varchar(20), "
                + " from_agent varchar(50), "
                + " delivery_target varchar(50), "
                + modify_number + " int NOT NULL DEFAULT 0,"
                + "add_part_time_number int NOT NULL DEFAULT 0,"
                + "part_time_information_id varchar(30),"
                + "state varchar(200) NOT NULL DEFAULT '0'"

                + ")";
        // Runs outside any try, so a failure here aborts onCreate and the framework rolls back its
        // transaction, including the tables made above.
        db.execSQL(createTableQuery);
        Log.i("兼职表创建成功", ": ");
        // Speeds lookups and deletes that filter this table by user, which has no index of its own
        // otherwise.
        createTableQuery = "CREATE INDEX idx__" + TABLE_NAME + "__user ON " + TABLE_NAME + "(user)";
        db.execSQL(createTableQuery);
        // Follows the same id rule as the table above: a BIGINT primary key, made unique through
        // its own index. The DATETIME columns get NUMERIC affinity, so a date written as a text
        // string stays text.
        createTableQuery = "CREATE TABLE " + TABLE_NAME_full_time + "( " +
                name + " varchar(30),"
                + " phone varchar(20), "
                + " wages varchar(30),"
                + "interview_time DATETIME, "
                + " end_time DATETIME, "
                + "sign_up_time DATETIME, "
                + " head_cost varchar(20), "
                + " remarks varchar(20000), "
                + " activity varchar(10000), "
                + " wait_interview tinyint(1), "
                + " wait_entry tinyint(1), "
                + " already_entry tinyint(1), "
                + " already_end tinyint(1), "
                + " head_cost_settlement tinyint(1), "
                + " sign_up_full_time tinyint(1), "
                + "  id BIGINT primary key NOT NULL, "
                + " user BIGINT, "
                + activity_id + " varchar(20),"
                + "from_agent varchar(50),"
                + "delivery_target varchar(50),"
                + modify_number + " int NOT NULL DEFAULT 0,"
                + "add_full_time_number int NOT NULL DEFAULT 0,"
                + "part_time_information_id varchar(30),"
                + "state varchar(200) NOT NULL DEFAULT '0'"
                + ")";
        db.execSQL(createTableQuery);
        Log.i("全职表建立成功", ":");
        // The name is built from TABLE_NAME_full_time, so it cannot collide with the user index on
        // TABLE_NAME.
        createTableQuery = "CREATE INDEX idx__" + TABLE_NAME_full_time + "__user ON " + TABLE_NAME_full_time + "(user)";
        db.execSQL(createTableQuery);
        // limit_login is tinyint(1), which has INTEGER affinity, but its default is the string
        // 'false'. SQLite cannot convert that to an integer, so a row inserted without limit_login
        // stores the text 'false', not 0. The int counters default to 0, and user has no key, so
        // the same user can appear in several rows.
        createTableQuery = "CREATE TABLE " + TABLE_NAME_USER_TABLE + "(user BIGINT," +
                "password varchar(30)," +
                "data_strip int NOT NULL DEFAULT 0," +
                "all_data_modify_count int NOT NULL DEFAULT 0," +
                "limit_login tinyint(1) NOT NULL DEFAULT 'false'," +
                "login_time varchar(50)," +
                "modify_user_data_number int NOT NULL DEFAULT 0," +
                "modify_number_part_time int NOT NULL DEFAULT 0," +
                "modify_number_full_time int NOT NULL DEFAULT 0," +
                "add_part_time_number int NOT NULL DEFAULT 0," +
                "add_full_time_number int NOT NULL DEFAULT 0," +
                "delete_part_time int NOT NULL DEFAULT 0," +
                "delete_full_time int NOT NULL DEFAULT 0," +
                "invite_code varchar(100))";
        // Like the other CREATE statements outside create_part_time_information, a failure here
        // propagates and rolls back the whole onCreate transaction.
        db.execSQL(createTableQuery);
        Log.i("user_table", "创建完成: ");
        // home_theme and mycenter_theme default to the text '1', and send_data and notification_id
        // default to '0'. money, outlay and income have TEXT affinity, so SQL comparisons order
        // them as strings; for example, '9' sorts after '10'.
        createTableQuery = "CREATE TABLE " + TABLE_NAME_USER_DATA + "(" +
                "user BIGINT," +
                "password varchar(30)," +
                "username varchar(30) NOT NULL DEFAULT '闪记通'," +
                "phone varchar(30)," +
                "money varchar(30)," +
                "outlay varchar(30)," +
                "income varchar(30)," +
                "id int," +
                "home_theme varchar(10) NOT NULL DEFAULT '1'," +
                "mycenter_theme varchar(10) NOT NULL DEFAULT '1'," +
                "send_data TEXT NOT NULL DEFAULT '0'," +
                "notification_id TEXT NOT NULL DEFAULT '0')";
        db.execSQL(createTableQuery);
        // Last statement of onCreate; reaching it means every table outside the search tables was
        // created.
        Log.i("user_data表建立成功", ":");
    }

    /**
     * Called when DATABASE_VERSION is raised above the version stored in the file. The body runs
     * no SQL, so existing files keep their current tables and columns, and only new files get the
     * schema from onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Overriding this replaces SQLiteOpenHelper's default, which throws when the stored version is
     * higher. Opening such a file with DATABASE_VERSION 1 therefore proceeds with the tables as
     * they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
