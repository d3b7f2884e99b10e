/*
 * Deletes one row per list entry from the table named in its "tabname" key, matching both its id
 * and its name, and skips entries with no table name.
 */
package com.example.up_data.until;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class delete_search_table {
    public static void deleteByList(List<Map<String, Object>> list, SQLiteDatabase sd) {
        for (Map<String, Object> item : list) {
            String tab = (String) item.get("tabname");
            // A missing id becomes the string "null".
            String id = String.valueOf(item.get("id"));
            String name = (String) item.get("name");

            if (tab == null || tab.isEmpty()) continue;

            // Built only for the log line; the delete itself passes id and name as bound
            // arguments.
            String sql = "DELETE FROM " + tab + " WHERE id='" + id + "' AND name='" + name + "'";
            Log.i("DELETE", sql);

            sd.delete(tab, "id=? AND name=?", new String[]{id, name});
        }
    }
}
