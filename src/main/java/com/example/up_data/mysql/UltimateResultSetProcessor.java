/*
 * Converts each remaining ResultSet row straight into a HashMap keyed by column name, without
 * building a JobItem. Values are the raw column strings and booleans; the activity column is not
 * read here.
 */
package com.example.up_data.mysql;

import com.example.up_data.Base.part_time_utf_8;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UltimateResultSetProcessor {
    /**
     * Created once when the class loads and shared by all users of the class.
     */
    public static part_time_utf_8 utf_8=new part_time_utf_8();//数据库其他友好字符集处理

    /**
     * 将结果集逐行转换为Map列表
     */
    public static List<Map<String, Object>> process(ResultSet rs) throws SQLException {
        // Starts with room for 10000 rows; with fewer rows the extra capacity stays unused.
        List<Map<String, Object>> result = new ArrayList<>(10000);

        while (rs.next()) {
            Map<String, Object> item = new HashMap<>(32);
            item.put("name", rs.getString("name"));
            item.put("phone", rs.getString("phone"));
            item.put("start_time", rs.getString("start_time"));
            item.put("end_time", rs.getString("end_time"));
            item.put("sign_up_time", rs.getString("sign_up_time"));
            item.put("deposit", rs.getString("deposit"));
            item.put("labour_cost", rs.getString("labour_cost"));
            item.put("man_hour", rs.getString("man_hour"));
            item.put("wages", rs.getString("wages"));
            item.put("hand_price", rs.getString("hand_price"));
            item.put("remarks", rs.getString("remarks"));
            item.put("id", rs.getString("id"));
            item.put("settlement_method",rs.getString("settlement_method"));
            item.put("agency_fee_day",rs.getString("agency_fee_day"));
            item.put("wages_intermediary",rs.getString("wages_intermediary"));
            item.put("activity_id",rs.getString("activity_id"));
            item.put("from_agent",rs.getString("from_agent"));
            item.put("delivery_target",rs.getString("delivery_target"));

            // getBoolean turns SQL NULL into false, so a NULL flag cannot be told apart from
            // false.
            item.put("wait_reach", rs.getBoolean("wait_reach"));
            item.put("already_reach", rs.getBoolean("already_reach"));
            item.put("wait_settlement", rs.getBoolean("wait_settlement"));
            item.put("already_settlement", rs.getBoolean("already_settlement"));
            item.put("settlement_part_time_job", rs.getBoolean("settlement_part_time_job"));
            item.put("deposit_part_time_job", rs.getBoolean("deposit_part_time_job"));
            item.put("settlement_intermediary", rs.getBoolean("settlement_intermediary"));
            item.put("deposit_intermediary", rs.getBoolean("deposit_intermediary"));
            item.put("sign_up_part_time", rs.getBoolean("sign_up_part_time"));

            // These six columns are put again under the same keys; HashMap keeps one entry per
            // key, so each map ends with 27 entries.
            item.put("settlement_method",rs.getString("settlement_method"));
            item.put("agency_fee_day",rs.getString("agency_fee_day"));
            item.put("wages_intermediary",rs.getString("wages_intermediary"));
            item.put("activity_id",rs.getString("activity_id"));
            item.put("from_agent",rs.getString("from_agent"));
            item.put("delivery_target",rs.getString("delivery_target"));

            // The cast is valid because result was created as an ArrayList; at 5000 rows the
            // capacity shrinks from 10000 to 5000, so the next add reallocates.
            result.add(item);
            // 每处理5000条释放多余容量
            if (result.size() % 5000 == 0) {
                ((ArrayList<Map<String, Object>>) result).trimToSize();
            }
        }

        return result;
    }

}
