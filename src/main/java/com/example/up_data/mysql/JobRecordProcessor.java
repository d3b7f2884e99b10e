/*
 * Reads every remaining row of the ResultSet into a JobItem, in cursor order. Every 5000 rows it
 * trims the list's capacity and requests a GC; the ResultSet is left open.
 */
package com.example.up_data.mysql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobRecordProcessor {
    /**
     * 处理ResultSet并返回JobItem列表
     * @param rs 查询结果集
     * @return 包含所有JobItem的列表
     * @throws SQLException 当处理ResultSet出错时抛出
     */
    public static List<JobItem> process(ResultSet rs) throws SQLException {
        ArrayList<JobItem> items = new ArrayList<>();
        while (rs.next()) {
            items.add(new JobItem(rs));
            if (items.size() % 5000 == 0) {
                items.trimToSize();  // 释放多余容量
                System.gc();        // 提示回收
            }
        }
        return items;
    }
}
