/*
 * Mirrors a cloud row list into a local SQLite table: it inserts new ids, updates rows only when
 * the cloud modify_number is higher, and deletes local rows whose id no longer appears in the
 * cloud. syncToLocal rewrites each row's activity through part_time_utf_8 and database_operations,
 * then does all work in one transaction. loadLocalSnapshot gives id to modify_number for rows with
 * sign_up_part_time = 0 of the current submit user, and extractCloudIds gives the set used for
 * deletion. Only snapshot rows can be updated by version or deleted; rows outside that filter are
 * never removed.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.mysql.database_operations;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatabaseSyncHelper_part_time {
    private static final String TAG = "DatabaseSyncHelper";

    /**
     * 同步云端数据到本地表，并删除云端已不存在的本地记录
     *
     * @param db 数据库实例
     * @param cloudData 云端数据列表
     * @param tableName 表名
     * @return 是否同步成功
     */
    public static boolean syncToLocal(SQLiteDatabase db, List<Map<String, Object>> cloudData, String tableName) {
        // Returning here happens before the loop below, so the caller's rows stay unmodified when
        // the database is unusable.
        if (db == null || !db.isOpen()) {
            Log.e(TAG, "数据库不可用或未打开");
            return false;
        }

        // An empty list is not rejected; it reaches the deletion step with an empty id set and
        // removes every snapshot row.
        if (cloudData == null) {
            Log.e(TAG, "云端数据为空");
            return false;
        }

        //base64 转换
        for (int i = 0; i <= cloudData.size() - 1; i++) {
            part_time_utf_8.base64_in(String.valueOf(cloudData.get(i).get("activity")));
            cloudData.get(i).put("activity",database_operations.getbase64());
            cloudData.get(i).remove("countdownTime");
            cloudData.get(i).remove("isRunning");
        }

        Log.d(TAG, "开始同步表: " + tableName + ", 云端数据量: " + cloudData.size());

        // endTransaction in finally commits only after setTransactionSuccessful, so any exception
        // in the upsert or delete steps rolls back the whole sync.
        db.beginTransaction();
        try {
            // 1. 加载本地快照（得到 Map<id, modify_number>）
            Map<String, Integer> localIdToModifyNumber = loadLocalSnapshot(db, tableName);
            Log.d(TAG, "本地快照数量: " + localIdToModifyNumber.size());

            // 2. 提取云端 ID 集合（用于后面清理）
            Set<String> cloudIdSet = extractCloudIds(cloudData);
            Log.d(TAG, "云端ID集合数量: " + cloudIdSet.size());

            // 3. 遍历云端数据，进行增量 upsert
            int insertedCount = 0;
            int updatedCount = 0;

            for (Map<String, Object> cloudRow : cloudData) {
                if (!isValidRecord(cloudRow)) {
                    Log.w(TAG, "跳过无效记录: " + cloudRow);
                    continue;
                }

                String id = String.valueOf(cloudRow.get("id"));
                // Cannot throw, because isValidRecord already parsed the same text successfully.
                int cloudModifyNumber = Integer.parseInt(String.valueOf(cloudRow.get("modify_number")));
                ContentValues values = convertToContentValues(cloudRow);

                boolean exists = localIdToModifyNumber.containsKey(id);

                if (exists) {
                    int localModifyNumber = localIdToModifyNumber.get(id);
                    // 仅当云端版本比本地新时才更新
                    if (cloudModifyNumber > localModifyNumber) {
                        int affected = db.update(tableName, values, "id = ?", new String[]{id});
                        if (affected > 0) {
                            Log.i(TAG, "更新成功" + 95 + ": ");
                            updatedCount++;
                        } else {
                            Log.w(TAG, "更新失败: ID=" + id);
                        }
                    }
                } else {
                    // insert returns -1 on failure; the update by id that follows then writes into
                    // the row with that id only when the cloud modify_number is higher.
                    long rowId = db.insert(tableName, null, values);
                    if (rowId != -1) {
                        Log.i(TAG, "添加成功" + 106 + ": ");
                        insertedCount++;
                    } else {
                        Log.e(TAG, "插入失败: " + values);
                        // 插入失败时尝试更新（作为后备方案）
                        int fallbackRows = db.update(tableName, values, "id = ? AND modify_number < CAST(? AS INTEGER)",
                                new String[]{id, String.valueOf(cloudModifyNumber)});
                        if (fallbackRows > 0) {
                            Log.w(TAG, "插入失败后更新成功: ID=" + id);
                            updatedCount++;
                        }
                    }
                }
            }

            // 4. 清理云端不存在的本地记录（严格模式）
            int deletedCount = 0;
            // Runs after the upserts and walks only the snapshot's keys, so rows inserted in this
            // call are never candidates. Cloud rows that failed isValidRecord are missing from
            // cloudIdSet, so their local copies are deleted too; for example, snapshot ids {1,2,3}
            // with valid cloud ids {1,3} delete only id 2.
            for (String localId : localIdToModifyNumber.keySet()) {
                if (!cloudIdSet.contains(localId)) {
                    int rows = db.delete(tableName, "id = ?", new String[]{localId});
                    if (rows > 0) deletedCount++;
                }
            }

            // Reached only if no exception was thrown; single updates that hit zero rows just log.
            db.setTransactionSuccessful();
            Log.i(TAG, String.format("同步完成: 新增=%d, 更新=%d, 删除=%d", insertedCount, updatedCount, deletedCount));

        } catch (Exception e) {
            // The false result is returned after finally runs endTransaction, which rolls back
            // because success was never marked.
            Log.e(TAG, "同步过程中发生异常", e);
            return false;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    /**
     * 加载本地快照:  id -> modify_number
     */
    private static Map<String, Integer> loadLocalSnapshot(SQLiteDatabase db, String tableName) {
        // Failures are logged rather than thrown, so an empty map comes back; then every cloud row
        // is inserted and nothing is deleted.
        Map<String, Integer> map = new HashMap<>();
        Cursor cursor = null;
        try {
            // The table name is concatenated into the SQL while the user value is bound as a
            // parameter.
            cursor = db.rawQuery("SELECT id, modify_number FROM " + tableName+" WHERE sign_up_part_time = 0 AND user=?", new String[]{String.valueOf(database_operations.getsubmituser())});
            while (cursor != null && cursor.moveToNext()) {
                try {
                    String id = cursor.getString(0);
                    int modifyNumber = cursor.getInt(1);
                    map.put(id, modifyNumber);
                } catch (Exception e) {
                    // 单条记录解析失败不影响整体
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
        return map;
    }

    /**
     * 提取云端数据中的 id 集合
     */
    private static Set<String> extractCloudIds(List<Map<String, Object>> cloudData) {
        // Uses the same validity check as the upsert loop, so the set of kept ids matches the rows
        // that were written.
        Set<String> set = new HashSet<>();
        for (Map<String, Object> row : cloudData) {
            if (isValidRecord(row)) {
                set.add(String.valueOf(row.get("id")));
            }
        }
        return set;
    }

    /**
     * 类型安全的数据转换
     */
    private static ContentValues convertToContentValues(Map<String, Object> rowData) {
        // Each map key becomes a column name, so every key left in the row must exist in the table
        // or insert and update fail.
        ContentValues values = new ContentValues();

        for (Map.Entry<String, Object> entry : rowData.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value == null) {
                values.putNull(key);
                continue;
            }

            // 类型安全的数据转换
            if (value instanceof Integer) {
                values.put(key, (Integer) value);
            } else if (value instanceof Long) {
                values.put(key, (Long) value);
            } else if (value instanceof String) {
                values.put(key, (String) value);
            } else if (value instanceof Boolean) {
                values.put(key, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Float) {
                values.put(key, (Float) value);
            } else if (value instanceof Double) {
                values.put(key, (Double) value);
            } else if (value instanceof byte[]) {
                values.put(key, (byte[]) value);
            } else {
                // 默认转换为字符串
                values.put(key, value.toString());
                Log.w(TAG, "未知数据类型转换为字符串: " + key + "=" + value);
            }
        }

        return values;
    }

    /**
     * 验证记录有效性
     */
    private static boolean isValidRecord(Map<String, Object> record) {
        // A row is valid only with a non-null id and a modify_number whose text parses as an int:
        // 12 and "12" pass, "12.0" fails.
        if (record == null) return false;
        Object idObj = record.get("id");
        Object modifyObj = record.get("modify_number");
        if (idObj == null || modifyObj == null) return false;

        // 验证 modify_number 是否为数字
        try {
            Integer.parseInt(modifyObj.toString());
            return true;
        } catch (NumberFormatException e) {
            Log.w(TAG, "modify_number不是有效数字: " + modifyObj);
            return false;
        }
    }

    // 调试：打印表结构
    public static void debugTableStructure(SQLiteDatabase db, String tableName) {
        Cursor c = null;
        try {
            c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            Log.d(TAG, "表结构: " + tableName);
            while (c.moveToNext()) {
                String column = c.getString(1);
                String type = c.getString(2);
                boolean isPrimaryKey = c.getInt(5) == 1;
                Log.d(TAG, "列名: " + column + ", 类型: " + type + ", 主键: " + (isPrimaryKey ? "是" : "否"));
            }
        } finally {
            if (c != null) c.close();
        }
    }
}
