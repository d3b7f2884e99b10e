/*
 * Copies a list of cloud records into a local SQLite table inside one transaction. First, each
 * record's "activity" value is passed through part_time_utf_8.base64_in and replaced with
 * database_operations.getbase64(), and the countdownTime and isRunning keys are removed; this
 * changes the caller's maps. A snapshot of local ids then decides, for each valid record, whether
 * to update by id or insert with replace. Records without an id or a numeric modify_number are
 * skipped. The method returns false on a closed database, a null list or any exception, and the
 * exception rolls the whole transaction back.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.mysql.database_operations;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseSyncHelper_part_time_modify_number {
    private static final String TAG = "DatabaseSyncHelper";

    /**
     * Returns true only when the transaction commits. The insert and update counts are only
     * logged. The local modify_number held in the snapshot is never compared here: whether an id
     * is present in the snapshot is the only thing that chooses update or insert.
     */
    public static boolean syncToLocal(SQLiteDatabase db, List<Map<String, Object>> cloudData, String tableName) {
        if (db == null || !db.isOpen()) {
            Log.e(TAG, "数据库不可用或未打开");
            return false;
        }

        if (cloudData == null) {
            Log.e(TAG, "云端数据为空");
            return false;
        }
        Log.i(TAG, "云端数据量: " + cloudData.size());
        // A missing "activity" key becomes the text "null" through string concatenation, and that
        // text is encoded and stored like any other value.
        for (int i = 0; i <= cloudData.size() - 1; i++) {
            part_time_utf_8.base64_in(cloudData.get(i).get("activity") + "");
            // The return value of base64_in is not used. The stored value is read from
            // database_operations.getbase64() right after it, so these two calls must stay paired
            // and in this order.
            cloudData.get(i).put("activity", database_operations.getbase64());

            // These keys are removed before conversion, so they never become columns in the
            // ContentValues passed to update or insert.
            cloudData.get(i).remove("countdownTime");
            cloudData.get(i).remove("isRunning");
        }
        Log.d(TAG, "开始同步表: " + tableName + ", 云端数据量: " + cloudData.size());

        // endTransaction in the finally block rolls back every write unless
        // setTransactionSuccessful has been reached.
        db.beginTransaction();

        try {
            // 获取本地表的状态快照
            Map<String, Integer> localSnapshot = loadLocalSnapshot(db, tableName);
            Log.d(TAG, "本地快照数量: " + localSnapshot.size());
            int inserted = 0;
            int updated = 0;
            for (Map<String, Object> cloudRecord : cloudData) {
                if (!isValidRecord(cloudRecord)) {
                    Log.w(TAG, "跳过无效记录: " + cloudRecord);
                    continue;
                }

                String id = cloudRecord.get("id").toString();
                ContentValues values = convertToContentValues(cloudRecord);
                   long result=0;
                if (localSnapshot.containsKey(id)) {
                    // Zero affected rows is logged but does not abort the loop or the transaction.
                    int affectedRows = db.update(tableName, values, "id = ?", new String[]{id});
                    if (affectedRows > 0) {
                        updated++;
                    } else {
                        Log.w(TAG, "更新失败: ID=" + id);
                    }
                } else {
                     // insertWithOnConflict returns the new rowId, or -1 when the write fails. A
                     // failed record is logged and the loop continues.
                     result = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    if (result != -1) {
                        inserted++;
                    } else {
                        // 输出详细的错误信息
                        Log.e(TAG, "插入/替换失败: " + values);
                    }
                }
            }

            // Reached only when no exception was thrown. Individual failed updates or inserts
            // still commit together with the others.
            db.setTransactionSuccessful();
            Log.i(TAG, String.format("同步完成: 新增/替换=%d, 更新=%d", inserted, updated));
            return true;
        } catch (Exception e) {
            Log.e(TAG, "同步过程中发生异常", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }
    public static void debugTableStructure(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            Log.d(TAG, "表结构: " + tableName);
            while (cursor.moveToNext()) {
                Log.d(TAG, "列名: " + cursor.getString(1) +
                        ", 类型: " + cursor.getString(2) +
                        ", 主键: " + (cursor.getInt(5) == 1 ? "是" : "否"));
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }
    /**
     * Maps id text to modify_number. Errors are logged and swallowed, so a failed query returns a
     * partial or empty map. Every cloud record not found in it then goes down the
     * insert-with-replace path.
     */
    private static Map<String, Integer> loadLocalSnapshot(SQLiteDatabase db, String tableName) {
        Map<String, Integer> snapshot = new HashMap<>();
        Cursor cursor = null;

        try {
            // The user is bound as a parameter, but the table name is concatenated into the SQL.
            cursor = db.rawQuery("SELECT id, modify_number FROM " + tableName+" where sign_up_part_time=0 and user=?",
                    new String[]{String.valueOf(database_operations.getsubmituser())});
            while (cursor != null && cursor.moveToNext()) {
                try {
                    String id = cursor.getString(0);
                    int modNum = cursor.getInt(1);
                    // If the same id appears twice, the later row's modify_number overwrites the
                    // earlier one.
                    snapshot.put(id, modNum);
                } catch (Exception e) {
                    Log.w(TAG, "加载本地快照时解析记录失败", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "加载本地快照失败", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return snapshot;
    }

    /**
     * Picks the ContentValues overload from each value's runtime type. For example, Boolean true
     * is stored as 1 and false as 0. Any other type is stored as its toString() text, with a
     * warning.
     */
    private static ContentValues convertToContentValues(Map<String, Object> record) {
        ContentValues values = new ContentValues();

        for (Map.Entry<String, Object> entry : record.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // A null value writes NULL into that column on update, rather than leaving the local
            // value in place.
            if (value == null) {
                values.putNull(key);
                continue;
            }

            // 处理不同数据类型
            if (value instanceof Integer) {
                values.put(key, (Integer) value);
            } else if (value instanceof Long) {
                values.put(key, (Long) value);
            } else if (value instanceof String) {
                values.put(key, (String) value);
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float) {
                values.put(key, (Float) value);
            } else if (value instanceof Double) {
                values.put(key, (Double) value);
            } else if (value instanceof byte[]) {
                values.put(key, (byte[]) value);
            } else {
                // 默认作为字符串处理
                values.put(key, value.toString());
                Log.w(TAG, "未知数据类型转换为字符串: " + key + "=" + value);
            }
        }

        return values;
    }

    /**
     * Requires a non-null id and a modify_number whose text parses as an int. For example, "12" or
     * Integer 12 passes, while Double 3.0 becomes "3.0", fails parseInt, and the record is
     * skipped.
     */
    private static boolean isValidRecord(Map<String, Object> record) {
        if (record == null) return false;

        // 必须包含ID和modify_number字段
        Object id = record.get("id");
        Object modNum = record.get("modify_number");

        if (id == null || modNum == null) {
            return false;
        }
        // 验证modify_number是数字
        try {
            // A Long outside the int range also fails here and causes the record to be skipped.
            Integer.parseInt(modNum.toString());
        } catch (NumberFormatException e) {
            Log.w(TAG, "modify_number不是有效数字: " + modNum);
            return false;
        }

        return true;
    }

}
