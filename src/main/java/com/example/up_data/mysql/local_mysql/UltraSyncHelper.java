/*
 * Loads "native-lib" when the class initializes. syncMillionRecords copies each record's id and
 * "version" into parallel arrays that use the same index as cloudData; a missing id or a
 * non-Number version throws.
 */
package com.example.up_data.mysql.local_mysql;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

public class UltraSyncHelper {
    static {
        // Throws UnsatisfiedLinkError during class initialization if the library cannot be found.
        System.loadLibrary("native-lib");
    }

    public void syncMillionRecords(SQLiteDatabase db, List<Map<String, Object>> cloudData) {
        // 转换为原生数据结构
        String[] ids = new String[cloudData.size()];
        int[] versions = new int[cloudData.size()];

        for (int i = 0; i < cloudData.size(); i++) {
            Map<String, Object> r = cloudData.get(i);
            ids[i] = r.get("id").toString();
            versions[i] = ((Number) r.get("version")).intValue();
        }
    }

    private native void nativeBulkInsert(long dbHandle, String[] ids, int[] versions);
}
