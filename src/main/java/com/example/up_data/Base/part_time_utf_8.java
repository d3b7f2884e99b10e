/*
 * Encodes text to URL-safe Base64 and decodes it back, and neither method returns anything. The
 * encoded result goes to the shared database_operations through setbase64, and the decoded result
 * goes through setBase64_out, so callers read the results from that instance afterwards. The last
 * decode is also kept in static fields.
 */
package com.example.up_data.Base;

import com.example.up_data.mysql.database_operations;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class part_time_utf_8 {
    public static    byte[] decodedBytes;
    public static     String decodedString;
    public static database_operations database_operations = new database_operations();

    public static void base64_in(String str) {
        String encodedString = null;

        try {
            // Null, the literal text "null" and empty input all store "", since String.valueOf
            // maps null to "null".
            if (String.valueOf(str).equals("null") || String.valueOf(str).equals("")) {
                encodedString = "";
            } else {
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                encodedString = Base64.getUrlEncoder().encodeToString(bytes);
            }

            database_operations.setbase64(encodedString);
        } catch (IllegalArgumentException e) {

        }

    }
    public static void base64_out(String str) {
        // For null input, the method returns early, and the value held by database_operations is
        // left as it was.
        if (str == null) {

            return;
        }

        try {
            // 解码 base64 字符串为字节数组
             decodedBytes = Base64.getUrlDecoder().decode(str);

            // 将字节数组转换为字符串
             decodedString = new String(decodedBytes);
            // This runs only when the decode succeeds; invalid input leaves the previously stored
            // value in place.
            database_operations.setBase64_out(decodedString);
        } catch (IllegalArgumentException e) {
            // 不是有效的 Base64 字符串时忽略

        }
    }


}
