/*
 * Inserts a batch of records where each record names its own target table in the "tabname" key;
 * that key is not stored as a column. All inserts share one transaction. A missing table name, a
 * failed insert or any other exception logs the error, rolls back the whole batch and returns
 * false.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class set_local_search_table_data {
    private static final String TAG = "SQLiteSyncUtils";

    /**
     * A null data list throws inside the try block, so it is also caught and returns false.
     */
    public static boolean syncToSQLite(List<Map<String, Object>> data, SQLiteDatabase db) {
        if (db == null || !db.isOpen()) {
            Log.e(TAG, "数据库未打开或不可用");
            return false;
        }

        db.beginTransaction();

        try {

            for (Map<String, Object> record : data) {
                // String.valueOf turns a missing or null tabname into the text "null", which is
                // why that text is rejected below; tableName itself is never null.
                String tableName = String.valueOf(record.get("tabname"));

                // 处理可能为null的表名
                if (tableName == null || tableName.isEmpty() || tableName.equals("null")) {
                    // Throwing instead of skipping sends control to the catch block, which
                    // discards inserts from earlier records in this batch.
                    throw new IllegalArgumentException("记录缺少 tabname 字段:" + record);
                }
                // 准备插入数据
                ContentValues values = new ContentValues();
                for (Map.Entry<String, Object> entry : record.entrySet()) {
                    String key = entry.getKey();
                    if ("tabname".equals(key)) {
                        continue;     //tabname是表名,不作为字段插入
                    }
                    Object value = entry.getValue();
                    putContentValue(values, key, value);
                }

//               插入数据
                // 返回值 :
                //如果插入成功，返回插入行的 rowId（即该行在表中的唯一标识）。
                //如果插入失败，返回 -1。
                long result = db.insert(tableName, null, values);

                // 检查插入结果
                if (result == -1) {
                    throw new RuntimeException("插入失败，表名: " + tableName);
                }
            }

            db.setTransactionSuccessful();
            return true;

        } catch (Exception e) {
            Log.e(TAG, "同步失败: " + e.getMessage(), e);
            return false;

        } finally {
            db.endTransaction();
        }
    }


    /**
     * Picks the ContentValues overload from each value's runtime type. Null becomes NULL and
     * Boolean becomes 1 or 0. Any other object is stored as its toString() text.
     */
    private static void putContentValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        }
        // 处理其他类型（如自定义对象）
        else {
            // 尝试将对象转换为字符串
            values.put(key, value.toString());
        }
    }
}
