/*
 * Mirrors a cloud list into a local table in one transaction. It loads id→modify_number for rows
 * with sign_up_part_time=0, inserts cloud ids that are not present locally, and updates rows only
 * when the cloud version is higher. It then deletes snapshot ids that are missing from the cloud
 * list. Only Integer and String values reach the database. There is no catch block, so any
 * exception rolls back all writes and propagates to the caller.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DirectDatabaseSync {

    /**
     * Makes two passes over cloudData. The first pass collects every valid id, so the deletion
     * step knows which local rows to keep even if a later record fails to write.
     */
    public static void sync(SQLiteDatabase db,List<Map<String, Object>> cloudData,String table) {
        db.beginTransaction();
        try {
            // 1. 预加载本地状态
            Map<String, Integer> localVersions = loadLocalSnapshot(db,table);

            // 2. 收集云端有效记录的ID
            Set<String> cloudIds = new HashSet<>();
            for (Map<String, Object> r : cloudData) {
                if (isValidRecord(r)) {  // 预验证
                    cloudIds.add(r.get("id").toString());
                }
            }

            // 3. 处理数据（无反射直接访问）
            for (Map<String, Object> r : cloudData) {
                if (!isValidRecord(r)) continue;

                String id = r.get("id").toString();
                // isValidRecord only checks for null, so text such as "2.0" throws
                // NumberFormatException here. That aborts and rolls back the entire sync.
                int version = Integer.valueOf(r.get("modify_number").toString()) ;
                ContentValues values = mapToContentValues(r);  // 使用无反射转换

                // When the snapshot is empty, every valid record is inserted without checks. A
                // plain insert returns -1 on a constraint conflict instead of throwing.
                if (localVersions.size()>0) {
                    if (!localVersions.containsKey(id)) {
                        Log.i("新增的数据","sync: "+values.get("id"));
                        long result=db.insert(table,null,values);
                        if (result==-1)
                        {
                            Log.i("失败","sync: ");
                        }
                    } else if (version > localVersions.get(id)) {
                        db.update(table, values, "id=?", new String[]{id});
                    }
                }
                else{
                    db.insert(table, null, values);
                }

            }

            // 4. 删除本地多余记录
            for (String localId : localVersions.keySet()) {
                if (!cloudIds.contains(localId)) {
                    db.delete(table, "id=?", new String[]{localId});
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Unlike the snapshot in DatabaseSyncHelper_part_time_modify_number, this query has no user
     * filter. It covers every user's rows with sign_up_part_time=0.
     */
    private static Map<String, Integer> loadLocalSnapshot(SQLiteDatabase db,String table) {
        Map<String, Integer> snapshot = new HashMap<>();
        Cursor c = db.rawQuery("SELECT id, modify_number FROM " +table+" where sign_up_part_time=0", null);
        while (c.moveToNext()) {
            snapshot.put(c.getString(0), c.getInt(1));
        }
        c.close();
        return snapshot;
    }
    // 只转换Integer和String类型的值
    private static ContentValues mapToContentValues(Map<String, Object> record) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> entry : record.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                values.put(entry.getKey(), (Integer) value);
            } else if (value instanceof String) {
                values.put(entry.getKey(), (String) value);
            }
        }
        return values;
    }

    // 验证记录有效性
    private static boolean isValidRecord(Map<String, Object> record) {
        // modify_number is not checked to be numeric here; a non-numeric value only fails later,
        // when it is parsed in sync.
        return record != null
                && record.containsKey("id")
                && record.get("id") != null
                && record.containsKey("modify_number")
                && record.get("modify_number") != null;
    }

}
