/*
 * Converts text to URL-safe Base64 and back without touching the database_operations field.
 * base64_out returns the static decodedString, so results are shared by all callers, and a failed
 * decode hands back whatever the last successful one produced.
 */
package com.example.up_data.Base;

import com.example.up_data.mysql.database_operations;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class part_time_new_add_utf_8 {


    public static    byte[] decodedBytes;
    public static     String decodedString;
    public static database_operations database_operations = new database_operations();
    public static String base64_in(String str) {
        String encodedString = null;

        try {
            // Null, the literal text "null" and an empty string all give "", because
            // String.valueOf turns null into "null".
            if (String.valueOf(str).equals("null") || String.valueOf(str).equals("")) {
                encodedString = "";
            } else {
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                encodedString = Base64.getUrlEncoder().encodeToString(bytes);
            }

        } catch (IllegalArgumentException e) {

        }
        return encodedString;
    }
    public static String base64_out(String str) {
        try {
            // 解码 base64 字符串为字节数组
             decodedBytes = Base64.getUrlDecoder().decode(str);

            // 将字节数组转换为字符串
             decodedString = new String(decodedBytes);

        } catch (IllegalArgumentException e) {
            // 不是有效的 Base64 字符串时返回上一次解码的结果

        }

        // This is null if no call has decoded successfully yet.
        return decodedString;
    }


}
