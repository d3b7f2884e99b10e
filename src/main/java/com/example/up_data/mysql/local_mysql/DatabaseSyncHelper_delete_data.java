/*
 * Deletes local SQLite rows by id in one transaction, and carries helpers for comparing local rows
 * with cloud records. syncToLocal checks the database and the id list, deletes each id, and
 * commits only if no exception occurs. loadLocalSnapshot reads id to modify_number for the current
 * user's rows with sign_up_part_time 0. extractCloudIds and isValidRecord agree on which cloud
 * maps count as records, and convertToContentValues turns a map into column values.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.up_data.mysql.database_operations;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatabaseSyncHelper_delete_data {
    private static final String TAG = "DatabaseSyncHelper";

    /**
     * 按id删除本地记录
     *
     * @param db 本地数据库（已打开的 SQLiteDatabase）
     * @param ids 要删除的记录id列表
     * @param tableName 要删除数据的表名
     */
    public static boolean syncToLocal(SQLiteDatabase db, List<Integer> ids, String tableName) {
        // Returns false without touching the database when it is null or closed, or when the id
        // list is null; an empty list still opens a transaction, deletes nothing and returns true.
        if (db == null || !db.isOpen()) {
            Log.e(TAG, "数据库不可用或未打开");
            return false;
        }

        if (ids == null) {
            Log.e(TAG, "没有可删除id");
            return false;
        }

        Log.d(TAG, "开始删除表数据: " + tableName + ", 删除数量: " + ids);

        // 开始事务（批量操作优化）
        db.beginTransaction();
        // deleteCount counts ids that removed at least one row, not rows removed. Example: ids [4,
        // 4, 9] with only row 4 present give 1, since the repeated 4 and the missing 9 delete
        // nothing.
        int deleteCount = 0;
        try {
            // 1. 删除指定id的记录
            for (int i = 0; i <= ids.size()-1; i++) {
                // Each id is bound as its decimal text in the where argument, one delete per id.
                int rowsDeleted = db.delete(tableName, "id = ?", new String[]{String.valueOf(ids.get(i))});
                if (rowsDeleted > 0) {
                    deleteCount++;
                }

            }

            // 2. 提交事务
            db.setTransactionSuccessful();
            Log.i(TAG, String.format("删除完成: 删除=%d",
                    deleteCount));
            return true;

        } catch (Exception e) {
            // Any exception skips setTransactionSuccessful, so endTransaction rolls back every
            // delete made so far and the method reports false.
            Log.e(TAG, "删除过程中发生异常", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 从本地数据库加载快照：id -> modify_number
     */
    private static Map<String, Integer> loadLocalSnapshot(SQLiteDatabase db, String tableName) {
        Map<String, Integer> snapshot = new HashMap<>();
        Cursor cursor = null;

        try {
            // Only rows belonging to database_operations.getsubmituser() with sign_up_part_time 0
            // enter the snapshot; the table name is placed into the SQL text directly, so it must
            // be a plain table identifier.
            cursor = db.rawQuery("SELECT id, modify_number FROM " + tableName + " WHERE sign_up_part_time = 0 AND user=?",
                    new String[]{String.valueOf(database_operations.getsubmituser())});
            while (cursor != null && cursor.moveToNext()) {
                // A row that fails to read is logged and left out while reading continues; if the
                // query itself fails, an empty or partial map is returned instead of an exception.
                try {
                    String id = cursor.getString(0);
                    int modifyNumber = cursor.getInt(1);
                    snapshot.put(id, modifyNumber);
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
     * 从云端数据中提取ID集合（已存在于云端的ID）
     */
    private static Set<String> extractCloudIds(List<Map<String, Object>> cloudData) {
        Set<String> cloudIds = new HashSet<>();

        for (Map<String, Object> record : cloudData) {
            if (isValidRecord(record)) {
                // Ids are kept as strings so they compare with the text ids read from the cursor;
                // a record failing isValidRecord is left out of the set.
                cloudIds.add(record.get("id").toString());
            }
        }

        return cloudIds;
    }

    /**
     * 将 Map<String, Object> 转换为 ContentValues
     */
    private static ContentValues convertToContentValues(Map<String, Object> record) {
        ContentValues values = new ContentValues();

        for (Map.Entry<String, Object> entry : record.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            // 处理不同类型的数据
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Integer) {
                values.put(key, (Integer) value);
            } else if (value instanceof Long) {
                values.put(key, (Long) value);
            } else if (value instanceof String) {
                values.put(key, (String) value);
            } else if (value instanceof Boolean) {
                // Booleans are stored as integer 1 or 0; any type not listed here is stored as its
                // toString text with a warning.
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float) {
                values.put(key, (Float) value);
            } else if (value instanceof Double) {
                values.put(key, (Double) value);
            } else if (value instanceof byte[]) {
                values.put(key, (byte[]) value);
            } else {
                // 其他类型转换为字符串
                values.put(key, value.toString());
                Log.w(TAG, "未知数据类型转换为字符串: " + key + "=" + value);
            }
        }

        return values;
    }

    /**
     * 验证记录是否有效（必须包含 id 和 modify_number）
     */
    private static boolean isValidRecord(Map<String, Object> record) {
        if (record == null) return false;

        Object idObj = record.get("id");
        Object modifyObj = record.get("modify_number");

        if (idObj == null || modifyObj == null) {
            return false;
        }

        // 验证 modify_number 是否为有效数字
        try {
            // The check goes through toString, so an Integer 12 or the text "12" passes, while a
            // Double 3.0 (text "3.0") fails and the record is rejected.
            Integer.parseInt(modifyObj.toString());
            return true;
        } catch (NumberFormatException e) {
            Log.w(TAG, "modify_number不是有效数字: " + modifyObj);
            return false;
        }
    }
}
