/*
 * Offers stateless URL-safe Base64 encoding and decoding that return their results directly.
 * Unlike the sibling classes, neither method writes to database_operations. base64_out gives ""
 * for null or invalid input instead of throwing or reusing an older result.
 */
package com.example.up_data.Base;

import com.example.up_data.mysql.database_operations;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class utf8_base64 {


   public static    byte[] decodedBytes;
    public static     String decodedString;
   public static database_operations database_operations = new database_operations();
    public static String base64_in(String str) {
        String encodedString = "";

        try {
            // Null, the literal text "null" and empty input all encode to "", because
            // String.valueOf maps null to "null".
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
        // This starts as "" so that an invalid string falls through the catch and returns empty.
        // decodedBytes is overwritten only when decoding succeeds.
        String result = "";
        if (str == null) {

            return "";
        }

        try {
            // 解码 base64 字符串为字节数组
             decodedBytes = Base64.getUrlDecoder().decode(str);

            // 将字节数组转换为字符串
             result = new String(decodedBytes);
        } catch (IllegalArgumentException e) {
            // Base64 字符串有效性检查，如果不是有效的 Base64 字符串，返回空字符串

        }

        // The bytes are turned into text with the platform default charset, while base64_in
        // encodes with UTF-8.
        return result;
    }


}
