/*
 * Makes a local SQLite table match a list of cloud records by id inside one transaction. A
 * snapshot of local ids is loaded, cloud records whose id is not local are inserted, and local ids
 * absent from the cloud list are deleted. Rows present on both sides are left as they are. If any
 * step throws, setTransactionSuccessful is never reached and endTransaction rolls everything back.
 */
package com.example.up_data.mysql.local_mysql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class sync_local_part_time_information_data {
    
    public static void sync(SQLiteDatabase localDb, List<Map<String, Object>> cloudData, String tablename) {
        localDb.beginTransaction();
        try {
            // 加载本地快照到内存
            Map<String, Integer> localMap = loadLocalSnapshot(localDb , tablename );
            
            // 用 HashSet 存储云端 ID
            Set<String> cloudIds = new HashSet<>();
            for (Map<String, Object> cloudItem : cloudData) {
                if (isValidRecord(cloudItem)) {
                    // Ids are compared as strings, so an Integer 7 from the cloud matches the "7"
                    // read from the cursor.
                    cloudIds.add(cloudItem.get("id").toString());               
                }
            }
            
            // 插入本地不存在的云端数据
            for (Map<String, Object> cloudItem : cloudData) {
                if (!isValidRecord(cloudItem)) continue;

                String id = cloudItem.get("id").toString();
                ContentValues values = mapToContentValues(cloudItem);
            
                // With an empty snapshot every valid record is inserted; the snapshot is not
                // updated as rows go in, so two cloud records with the same new id both reach
                // insert.
                if (localMap.size() > 0) {
                    if (!localMap.containsKey(id)) {
                        localDb.insert(tablename, null, values);
                    }
                }else{
                    localDb.insert(tablename, null, values);
                }
            }
            // 删除本地多余的数据
            for (String id : localMap.keySet()) {
                if (!cloudIds.contains(id)) {
                    localDb.delete(tablename, "id = ?", new String[]{id});
                }
            }
            localDb.setTransactionSuccessful();
        } finally {
            localDb.endTransaction();
        }
    }
    
    // 加载本地快照
    private static Map<String, Integer> loadLocalSnapshot(SQLiteDatabase localDb, String tablename) {
        Map<String, Integer> localSnapshot = new HashMap<>();
        try (Cursor cursor = localDb.rawQuery("SELECT id, modify_number FROM " + tablename, null)) {
            while (cursor.moveToNext()) {
                localSnapshot.put(cursor.getString(0), cursor.getInt(1));
            }
        }
        return localSnapshot;
    }

    // 将 Map 转换为 ContentValues
    private static ContentValues mapToContentValues(Map<String, Object> cloudItem) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> entry : cloudItem.entrySet()) {
            Object value = entry.getValue();
            // Only Integer and String values are copied; a Long, Double, Boolean or null value is
            // dropped, so that column is left out of the insert.
            if (value instanceof Integer) {
                values.put(entry.getKey(), (Integer) value);
            } else if (value instanceof String) {
                values.put(entry.getKey(), (String) value);
            }
        }
        return values;
    }

    // 验证数据是否有效
    private static boolean isValidRecord(Map<String, Object> item) {
        // Records without a non-null id are skipped both when collecting cloud ids and when
        // inserting.
        return item != null && item.containsKey("id") && item.get("id") != null;
    }
}
