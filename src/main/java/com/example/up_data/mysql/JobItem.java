/*
 * Immutable snapshot of one query row: its constructor copies named string and boolean columns
 * from the ResultSet's current row into final fields. The activity column is passed through
 * part_time_utf_8.base64_out, and the value is then read back from
 * database_operations.getBase64_out. JobRecordProcessor builds one per row and JobItemConverter
 * turns them into maps.
 */
package com.example.up_data.mysql;

import com.example.up_data.Base.part_time_utf_8;

import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;

public class JobItem {
    public final String name;
    public final String phone;
    public final String start_time;
    public final String end_time;
    public final String sign_up_time;
    public final String deposit;
    public final String labour_cost;
    public final String man_hour;
    public final String wages;
    public final String hand_price;
    public final String remarks;
    public final String id;
    public final boolean wait_reach;
    public final boolean already_reach;
    public final boolean wait_settlement;
    public final boolean already_settlement;
    public final boolean settlement_part_time_job;
    public final boolean deposit_part_time_job;
    public final boolean settlement_intermediary;
    public final boolean deposit_intermediary;
    public final boolean sign_up_part_time;
    public final String settlement_method;
    public final String agency_fee_day;
    public final String wages_intermediary;
    public final String activity_id;
    public final String from_agent;
    public final String delivery_target;
    public final String activity;
    public final String modify_number;

    /**
     * Reads the row the cursor is on, so the caller must already have called next(); a missing
     * column throws SQLException. getString gives null and getBoolean gives false for SQL NULL.
     */
    public JobItem(ResultSet rs) throws SQLException {
        this.name = rs.getString("name");
        this.phone = rs.getString("phone");
        this.start_time = rs.getString("start_time");
        this.end_time = rs.getString("end_time");
        this.sign_up_time = rs.getString("sign_up_time");
        this.deposit = rs.getString("deposit");
        this.labour_cost = rs.getString("labour_cost");
        this.man_hour = rs.getString("man_hour");
        this.wages = rs.getString("wages");
        this.hand_price = rs.getString("hand_price");
        this.remarks = rs.getString("remarks");
        this.id = rs.getString("id");
        this.settlement_method=rs.getString("settlement_method");
        this.agency_fee_day=rs.getString("agency_fee_day");
        this.wages_intermediary=rs.getString("wages_intermediary");
        this.activity_id=rs.getString("activity_id");
        this.from_agent=rs.getString("from_agent");
        this.delivery_target=rs.getString("delivery_target");
        // The value travels through static state between these two calls, so another thread must
        // not call base64_out between them.
        part_time_utf_8.base64_out(rs.getString("activity"));
        this.activity=database_operations.getBase64_out();
        modify_number=rs.getString("modify_number");

        this.wait_reach = rs.getBoolean("wait_reach");
        this.already_reach = rs.getBoolean("already_reach");
        this.wait_settlement = rs.getBoolean("wait_settlement");
        this.already_settlement = rs.getBoolean("already_settlement");
        this.settlement_part_time_job = rs.getBoolean("settlement_part_time_job");
        this.deposit_part_time_job = rs.getBoolean("deposit_part_time_job");
        this.settlement_intermediary = rs.getBoolean("settlement_intermediary");
        this.deposit_intermediary = rs.getBoolean("deposit_intermediary");
        this.sign_up_part_time = rs.getBoolean("sign_up_part_time");

        // Calls base64_out again with an empty string after activity has been read.
        part_time_utf_8.base64_out("");
    }
    /**
     * 安全的 Base64 解码（防止异常）
     */
    private static String decodeBase64(String base64) {
        // Null or empty input yields "" and undecodable input yields the marker "[解码失败]"; this
        // method never throws.
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            // The basic decoder rejects the URL-safe alphabet and embedded line breaks, and both
            // end up at the failure marker.
            byte[] bytes = Base64.getDecoder().decode(base64);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "[解码失败]";
        }
    }
}
