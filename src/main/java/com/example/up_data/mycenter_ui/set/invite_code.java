/*
 * Builds invite codes by joining the current millisecond timestamp with ten random letters and
 * digits, then Base64-encoding the result. decodeInviteCode reverses the encoding and splits the
 * text into a 13-character timestamp and the random rest, printing both. main generates 1000 codes
 * into a set, decodes the first five, and sleeps one millisecond between codes so the timestamps
 * differ.
 */
package com.example.up_data.mycenter_ui.set;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class invite_code {
    /**
     * Within one millisecond only the random suffix tells codes apart. Example: a 13-digit
     * timestamp plus 10 characters is 23 ASCII bytes, which Base64 turns into 32 characters ending
     * in one '='.
     */
    public static String generateUniqueInviteCode() {
        // 时间戳（精确到毫秒）
        long timestamp = System.currentTimeMillis();
        
        // 生成随机部分
        String randomPart = generateRandomString(10);
        
        // 组合时间戳和随机数
        String rawCode = timestamp + randomPart;
        
        // Base64编码确保可安全传输
        return Base64.getEncoder().encodeToString(rawCode.getBytes());
    }
    
    /**
     * Each character is drawn independently through nextInt(62) over 26 upper, 26 lower and 10
     * digits, giving 62^10 strings for length 10; length 0 yields an empty string.
     */
    private static String generateRandomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        
        return sb.toString();
    }
    
    // 解码方法
    public static void decodeInviteCode(String encodedCode) {
        // Results only go to standard output. Input that is not valid Base64 makes decode throw
        // IllegalArgumentException, which the outer catch reports by message.
        try {
            byte[] decodedBytes = Base64.getDecoder().decode(encodedCode);
            String decodedString = new String(decodedBytes);
            
            // 分离时间戳和随机部分
            if (decodedString.length() >= 13) {
                // Text shorter than 13 characters prints nothing. A non-numeric prefix lands in
                // the inner catch, and the random part below is still printed.
                String timestampStr = decodedString.substring(0, 13); // 假设时间戳13位
                
                try {
                    long timestamp = Long.parseLong(timestampStr);
                    Date creationTime = new Date(timestamp);
                    System.out.println("解码时间: " + creationTime);
                } catch (NumberFormatException e) {
                    System.out.println("时间戳解析错误");
                }
            }
            
            if (decodedString.length() > 13) {
                String randomString = decodedString.substring(13);
                System.out.println("随机字符串: " + randomString);
            }
            
        } catch (Exception e) {
            System.out.println("解码失败: " + e.getMessage());
        }
    }
    
    // 使用示例
    public static void main(String[] args) {
        // 生成邀请码
        Set<String> generatedCodes = new HashSet<>();
        
        // The contains check skips duplicates, so the set ends with the distinct codes, though its
        // size is never printed. An interrupted sleep prints the trace and the loop continues.
        for (int i = 0; i < 1000; i++) {
            String code = generateUniqueInviteCode();
            if (!generatedCodes.contains(code)) {
                generatedCodes.add(code);
            }
            
            // 测试解码（只对前几个）
            if (i < 5) {
                decodeInviteCode(code);
            }

            // 确保时间戳不同（至少需要1毫秒间隔）
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
