/*
 * Brings one local SQLite table in line with a list of cloud records inside a single transaction.
 * syncToLocal first rewrites each record's activity value and drops two keys, then loads a
 * snapshot of local ids and modify_number values. It inserts records missing locally, updates
 * those whose cloud modify_number is higher, and deletes snapshot rows that are absent from the
 * cloud. The snapshot, the cloud id set and isValidRecord together decide what each step touches;
 * debugTableStructure only logs column details.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.up_data.Base.full_time_utf_8;
import com.example.up_data.mysql.database_operations;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatabaseSyncHelper_full_time {
    private static final String TAG = "DatabaseSyncHelper";

    /**
     * 使用 PUT/DELETE 机制同步数据
     *
     * @param db 本地数据库（已打开的 SQLiteDatabase）
     * @param cloudData 云端数据列表（List<Map<String, Object>>）
     * @param tableName 要同步的表名
     */
    public static boolean syncToLocal(SQLiteDatabase db, List<Map<String, Object>> cloudData, String tableName) {
        // A null or closed database and a null list return false before anything changes; an empty
        // list is allowed and, because cloudIds is then empty, deletes every snapshot row.
        if (db == null || !db.isOpen()) {
            Log.e(TAG, "数据库不可用或未打开");
            return false;
        }

        if (cloudData == null) {
            Log.e(TAG, "云端数据为空");
            return false;
        }
        // Each record's activity, made into text with String.valueOf (a missing value becomes
        // "null"), goes to full_time_utf_8.base64_in and is replaced with what
        // database_operations.getBase64_out_full_time returns, so those two calls must stay in
        // this order per record. The caller's maps are changed in place and must be mutable;
        // removing countdownTime and isRunning keeps them out of the ContentValues, where every
        // remaining key becomes a column.
        for(int i=0;i<=cloudData.size() - 1;i++){
            full_time_utf_8.base64_in(String.valueOf(cloudData.get(i).get("activity")));
            cloudData.get(i).put("activity",database_operations.getBase64_out_full_time());
            cloudData.get(i).remove("countdownTime");
            cloudData.get(i).remove("isRunning");
        }


        Log.d(TAG, "开始同步表: " + tableName + ", 云端数据量: " + cloudData.size());

        // 开始事务（批量操作优化）
        db.beginTransaction();
        try {
            // 1. 加载本地快照（id -> modify_number）
            Map<String, Integer> localSnapshot = loadLocalSnapshot(db, tableName);
            Log.d(TAG, "本地快照数量: " + localSnapshot.size());

            // 2. 收集云端所有ID
            Set<String> cloudIds = extractCloudIds(cloudData);
            Log.d(TAG, "云端ID集合数量: " + cloudIds.size());

            // 3. 对每条云端数据执行 PUT 操作（insert or update）
            int insertCount = 0;
            int updateCount = 0;

            // Worked example: snapshot {"5"=3, "6"=1} and cloud records id 5 with modify_number 4
            // and id 7 with 1 update row 5, insert row 7 and delete row 6, logging 1, 1, 1.
            for (Map<String, Object> cloudRecord : cloudData) {
                // A skipped record is also missing from cloudIds, so a local row whose cloud
                // record is malformed is deleted in step 4 rather than kept.
                if (!isValidRecord(cloudRecord)) {
                    continue; // 跳过格式不正确的记录
                }

                String cloudId = cloudRecord.get("id").toString();
                int cloudModify = Integer.parseInt(cloudRecord.get("modify_number").toString());
                ContentValues values = convertToContentValues(cloudRecord);

                if (localSnapshot.containsKey(cloudId)) {
                    // 记录已存在，进行 modify_number 比较
                    int localModify = localSnapshot.get(cloudId);

                    // Only a strictly higher cloud number overwrites: with local 4, a cloud 4 is
                    // ignored and a cloud 5 updates the row.
                    if (cloudModify > localModify) {
                        // 云端版本更新，执行 UPDATE
                        int rowsUpdated = db.update(tableName, values, "id = ?",
                                new String[]{cloudId});

                        if (rowsUpdated > 0) {
                            updateCount++;
                        } else {
                            Log.w(TAG, "更新失败: ID=" + cloudId);
                        }
                    }
                    // 如果 cloudModify <= localModify，不做任何操作（保持本地版本）
                } else {
                    // 记录不存在，执行 INSERT
                    long insertResult = db.insert(tableName, null, values);

                    // A missing snapshot entry does not prove the row is absent, because the
                    // snapshot holds only this user's rows with sign_up_full_time 0; if the table
                    // rejects the id, insert returns -1 and the update below rewrites that
                    // existing row only when the cloud modify_number is higher.
                    if (insertResult != -1) {
                        insertCount++;
                    } else {
                        Log.e(TAG, "插入失败: " + values);
                        // 插入失败时尝试更新（作为后备方案）
                        int rowsUpdated = db.update(tableName, values, "id = ? AND modify_number < CAST(? AS INTEGER)",
                                new String[]{cloudId, String.valueOf(cloudModify)});
                        if (rowsUpdated > 0) {
                            Log.w(TAG, "插入失败后更新成功: ID=" + cloudId);
                            updateCount++;
                        }
                    }
                }
            }

            // 4. 删除本地不存在于云端的记录
            int deleteCount = 0;
            // Deletion is bounded by the snapshot, so rows of other users or with
            // sign_up_full_time not 0 are never removed here.
            for (String localId : localSnapshot.keySet()) {
                if (!cloudIds.contains(localId)) {
                    int rowsDeleted = db.delete(tableName, "id = ?", new String[]{localId});
                    if (rowsDeleted > 0) {
                        deleteCount++;
                    }
                }
            }

            // 5. 提交事务
            db.setTransactionSuccessful();
            Log.i(TAG, String.format("同步完成: 新增=%d, 更新=%d, 删除=%d",
                    insertCount, updateCount, deleteCount));
            return true;

        } catch (Exception e) {
            // Any exception skips setTransactionSuccessful, so endTransaction discards every
            // insert, update and delete from this call; the activity rewrite of the caller's maps
            // is not undone.
            Log.e(TAG, "同步过程中发生异常", e);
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
            // The user filter comes from database_operations.getsubmituser(). If the query fails,
            // the error is logged and an empty or partial map is returned, which sends valid cloud
            // records down the insert path and limits deletes.
            cursor = db.rawQuery("SELECT id, modify_number FROM " + tableName + " WHERE sign_up_full_time = 0 AND user=?",
                    new String[]{String.valueOf(database_operations.getsubmituser())});
            while (cursor != null && cursor.moveToNext()) {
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
                // Ids are stored with toString so they compare as text with cursor.getString ids;
                // an id given as Double 5.0 becomes "5.0" and does not match a local "5".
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
                // Booleans are written as integers 1 and 0; types outside this list are stored as
                // their toString text with a warning.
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
            // modify_number is checked through its text form, so 7 and "7" pass while 7.0 is
            // rejected and the record is skipped by every step.
            Integer.parseInt(modifyObj.toString());
            return true;
        } catch (NumberFormatException e) {
            Log.w(TAG, "modify_number不是有效数字: " + modifyObj);
            return false;
        }
    }

    /**
     * 调试：打印表结构信息
     */
    public static void debugTableStructure(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            Log.d(TAG, "表结构: " + tableName);
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(1);
                String columnType = cursor.getString(2);
                boolean isPrimary = cursor.getInt(5) == 1;
                Log.d(TAG, "列名: " + columnName + ", 类型: " + columnType +
                        ", 主键: " + (isPrimary ? "是" : "否"));
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
