/*
 * Keeps login data in two files inside a dot-named folder under the shared Documents directory: a
 * SQLite database with a user_data table, and a JSON text file holding id and user_number. Every
 * public method builds its paths from getBasePath and calls ensureDir first, returning early if
 * the folder cannot be made. Each method that uses the database opens it itself and closes it
 * before a normal return. The methods share no in-memory state and communicate only through these
 * two files. gettxt queries user_data without creating it, so one of the writers has to have
 * created the table first.
 */
package com.example.up_data.login.sqlite_data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HiddenStorageHelper {
    // 统一使用public目录存储
    public static String getBasePath() {
        // The result always ends with a slash, so callers append bare file names to it.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .getAbsolutePath() + "/.flashmemo/";
    }

    // 确保存储目录存在，不存在则创建
    private static boolean ensureDir() {
        File dir = new File(getBasePath());
        // A false result makes every caller do nothing, and gettxt and get_all_user return null in
        // that case.
        return dir.exists() || dir.mkdirs();
    }

    // 保存或更新用户信息
    public static void saveOrUpdateUser(String user, String password, String id, String user_number) {
        if(!ensureDir()) return;

        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
                getBasePath() + "Important_data.db", null);

        // 创建用户表，user为主键（下面的 CONFLICT_REPLACE 靠它替换已存在的用户）
        String createTable = "CREATE TABLE IF NOT EXISTS user_data (" +
                "user varchar(30) primary key, " +
                "password varchar(30), " +
                "id TEXT, " +
                "user_number TEXT" +
                ")";
        sqLiteDatabase.execSQL(createTable);

        // 使用 insertWithOnConflict 更安全的处理重复数据
        ContentValues values = new ContentValues();
        values.put("user", user);
        values.put("password", password);
        values.put("id", id);
        values.put("user_number", user_number);

        // 如果用户已存在则更新记录
        sqLiteDatabase.insertWithOnConflict("user_data", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);

        // 同步更新所有记录的id和user_number
        sqLiteDatabase.execSQL("update user_data set id=?,user_number=?", new Object[]{id, user_number});
        sqLiteDatabase.close();
    }

    /**
     * Merges id and user_number into the JSON file and keeps any other keys it already holds.
     * Content that cannot be parsed throws before the file is opened for writing, so in that case
     * the file is left as it was and the exception is only printed.
     */
    public static void updateJsonFile(String id, String user_number) {
        if(!ensureDir()) return;

        File file = new File(getBasePath() + "important_data.txt");
        JSONObject jsonObject = new JSONObject();

        try {
            // 1. 读取现有文件内容（如果存在）
            if (file.exists()) {
                String fileContent = readFileToString(file);
                if (fileContent != null && !fileContent.isEmpty()) {
                    // A missing, empty or unreadable file falls back to a fresh object, so only
                    // the two keys get written.
                    jsonObject = new JSONObject(fileContent);
                }
            }

            // 2. 更新或添加键值对
            jsonObject.put("id", id);
            jsonObject.put("user_number", user_number);

            // 3. 将更新后的JSON写回文件
            try (FileOutputStream fos = new FileOutputStream(file);
                 OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8")) {

                // 写入JSON字符串
                writer.write(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 辅助方法：读取文件内容为字符串
    private static String readFileToString(File file) {
        // readLine drops line breaks and this loop appends lines with no separator, so multi-line
        // content comes back joined on one line. The method returns null on an IOException, which
        // callers treat the same as an empty file.
        StringBuilder stringBuilder = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(file);
             InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
             BufferedReader reader = new BufferedReader(isr)) {

            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the id stored in the database, or a fixed marker string when no usable id exists. It
     * returns null when the folder cannot be created. A JSON file without an "id" key makes
     * JSONObject.get throw a JSONException, which the catch passes on to the caller.
     */
    public static String gettxt() throws Exception {
        if(!ensureDir()) return null;

        // 1. 获取JSON文件路径
        File file = new File(getBasePath() + "important_data.txt");
        JSONObject jsonObject = new JSONObject();
        String id = "false";

        try {
            if (file.exists()) {
                String fileContent = readFileToString(file);
                if (fileContent != null && !fileContent.isEmpty()) {
                    jsonObject = new JSONObject(fileContent);
                }
            }

            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
                    getBasePath() + "Important_data.db", null);

            // 2. 从数据库表中获取所有数据
            String id1 = "false";

            // This branch runs when the file's id has at least 10 characters. In it, a database id
            // of 9 characters is still accepted, because only ids of 8 or fewer are rejected here,
            // whereas the else branch rejects anything under 10 characters.
            if (jsonObject.get("id") != null && String.valueOf(jsonObject.get("id")).length() >= 10) {
                    String select_id = "SELECT user,password,id,user_number from user_data";
                    Cursor cursor = sqLiteDatabase.rawQuery(select_id, null);

                // Only the id column is kept, and only from the last row the query returns. An
                // empty table leaves id1 as "false", which has five characters and so leads to the
                // marker return below.
                while (cursor.moveToNext()) {
                    cursor.getString(0);
                    cursor.getString(1);
                    id1 = cursor.getString(2);
                    cursor.getString(3);
                }
                cursor.close();
                sqLiteDatabase.close();

                // null/空值判断
                if (id1 == null || id1.length() <= 8) {
                    return "注册";
                } else if (String.valueOf(jsonObject.get("id")).equals(id1)) {
                    id = String.valueOf(jsonObject.get("id"));
                } else {
                    id = id1;
                }
            } else {
                String select_id = "SELECT user,password,id,user_number from user_data";
                Cursor cursor = sqLiteDatabase.rawQuery(select_id, null);

                while (cursor.moveToNext()) {
                    cursor.getString(0);
                    cursor.getString(1);
                    id1 = cursor.getString(2);
                    cursor.getString(3);
                }
                cursor.close();
                sqLiteDatabase.close();

                // null/空值判断
                if (id1 == null || id1.length() < 10 || id1.equals("null") || id1.equals("")) {
                    return "注%20册";
                } else {
                    id = id1;
                }
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged, so callers see JSON and SQLite failures
            // directly.
            throw e;
        }
        return id;
    }

    /**
     * Makes sure both stores exist. It creates the table if it is missing, rewrites an existing
     * JSON file with its own parsed content, and writes a missing file with id "0" and user_number
     * "0". That "0" id is one character long, so a later gettxt call takes its database branch. An
     * existing but empty file is rewritten as "{}", which has no id key and makes gettxt throw.
     */
    public static void create_out_data() {
        if(!ensureDir()) return;

        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
                getBasePath() + "Important_data.db", null);

        // 创建用户表，user为主键（与 up_user_login 相同，重复保存时替换而不是再加一行）
        String createTable = "CREATE TABLE IF NOT EXISTS user_data (" +
                "user varchar(30) primary key, " +
                "password varchar(30), " +
                "id TEXT, " +
                "user_number TEXT" +
                ")";

        sqLiteDatabase.execSQL(createTable);
        sqLiteDatabase.close();

        File file = new File(getBasePath() + "important_data.txt");
        JSONObject jsonObject = new JSONObject();

        try {
            // 1. 读取现有文件内容（如果存在）
            if (file.exists()) {
                String fileContent = readFileToString(file);
                if (fileContent != null && !fileContent.isEmpty()) {
                    jsonObject = new JSONObject(fileContent);
                }
            } else {
                // 文件不存在，设置默认值
                jsonObject.put("id", "0");
                jsonObject.put("user_number", "0");
            }

            // 2. 将对象写入JSON文件
            try (FileOutputStream fos = new FileOutputStream(file);
                 OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8")) {

                // 写入JSON字符串
                writer.write(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves an account while copying id and user_number from the last row already in the table, or
     * empty strings if the table is empty. For example, if row ("u1", "p1", id X, number "7")
     * exists, calling this method with "u2" adds ("u2", "p2", X, "7"). Calling it again with "u1"
     * replaces that row and keeps the copied values.
     */
    public static void up_user_login(String user, String password){
        if(!ensureDir()) return;

        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
                getBasePath() + "Important_data.db", null);

        // 创建用户表，user为主键
        String createTable = "CREATE TABLE IF NOT EXISTS user_data (" +
                "user varchar(30) primary key, " +
                "password varchar(30), " +
                "id TEXT, " +
                "user_number TEXT" +
                ")";

        sqLiteDatabase.execSQL(createTable);

        // 查出拟将要修改的用户信息
        String query = "select id,user_number from user_data";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        String id = "",user_number = "";
        // When there are several rows, each pass overwrites the previous one, so the values from
        // the last row returned are the ones used.
        while (cursor.moveToNext()) {
            id = cursor.getString(0);
            user_number = cursor.getString(1);
        }
        cursor.close();

        // 使用 insertWithOnConflict 更安全的处理重复数据
        ContentValues values = new ContentValues();
        values.put("user", user);
        values.put("password", password);
        values.put("id", id);
        values.put("user_number", user_number);

        // 如果用户已存在则更新记录
        sqLiteDatabase.insertWithOnConflict("user_data", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        sqLiteDatabase.close();
    }

    /**
     * Returns one map per row, each with the keys "user" and "password". Because the table is
     * created first, an empty or new database yields an empty list rather than an error.
     */
    public static List<Map<String, String>> get_all_user(){
        if(!ensureDir()) return null;

        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
                getBasePath() + "Important_data.db", null);

        // 创建用户表，user为主键
        String createTable = "CREATE TABLE IF NOT EXISTS user_data (" +
                "user varchar(30) primary key, " +
                "password varchar(30), " +
                "id TEXT, " +
                "user_number TEXT" +
                ")";

        sqLiteDatabase.execSQL(createTable);

        // 查出所有用户的账号和密码
        String query = "select user,password from user_data";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
       List<Map<String,String>> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            Map<String,String> map = new HashMap<>();
            map.put("user",cursor.getString(0));
            map.put("password",cursor.getString(1));
            list.add(map);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
}
