/*
 * Converts text to URL-safe Base64 and back, and both directions push their result into one shared
 * database_operations instance through setBase64_out_full_time. Because encoding and decoding use
 * the same setter, that value always holds whichever call ran last. The bytes and text from the
 * last decode are also kept in static fields.
 */
package com.example.up_data.Base;

import com.example.up_data.mysql.database_operations;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class full_time_utf_8 {

    public static    byte[] decodedBytes;
    public static     String decodedString;
    public static database_operations database_operations = new database_operations();
    public static String base64_in(String str) {
        String encodedString = null;

        try {
            // String.valueOf turns null into "null", so null input, the literal text "null" and an
            // empty string all encode to "".
            if (String.valueOf(str).equals("null") || String.valueOf(str).equals("")) {
                encodedString = "";
            } else {
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                encodedString = Base64.getUrlEncoder().encodeToString(bytes);
            }

            database_operations.setBase64_out_full_time(encodedString);
        } catch (IllegalArgumentException e) {

        }
        return encodedString;
    }
    public static void base64_out(String str) {
        if (str == null) {

            return;
        }

        try {
            // 解码 base64 字符串为字节数组
             decodedBytes = Base64.getUrlDecoder().decode(str);

            // 将字节数组转换为字符串
             decodedString = new String(decodedBytes);
            // The decoded bytes are turned into text with the platform default charset, while
            // encoding uses UTF-8 explicitly. The setter runs only after a successful decode.
            database_operations.setBase64_out_full_time(decodedString);
        } catch (IllegalArgumentException e) {
            // 不是有效的 Base64 字符串时忽略

        }
    }


}
