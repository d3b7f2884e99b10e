/*
 * Turns loosely formatted date text into fixed forms by pulling out runs of digits and reading
 * them in order as year, month, day, hour, minute and second, whatever separators sit between
 * them. normalize produces full text with seconds and throws on bad input. removeSecond and
 * removeTime instead give back the input unchanged when they cannot parse it, and removeTime
 * builds on removeSecond's output.
 */
package com.example.up_data.until;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期标准化工具类
 * 将各种日期格式统一为 yyyy-MM-dd HH:mm:ss 格式
 */
public class DateNormalizer {

    // 输出格式：yyyy-MM-dd HH:mm:ss
    private static final DateTimeFormatter OUTPUT_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 将任意格式的日期字符串标准化为 yyyy-MM-dd HH:mm:ss
     *
     * @param dateStr 日期字符串（支持多种格式）
     * @return 标准化后的日期字符串
     */
    public static String normalize(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            throw new IllegalArgumentException("日期字符串不能为空");
        }

        // 提取数字
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(dateStr);

        // 提取最多6个数字
        int[] numbers = new int[6];
        int count = 0;
        // Runs beyond the sixth are ignored, so trailing fractions or offsets do not count; a
        // digit run too long for int makes parseInt throw NumberFormatException.
        while (matcher.find() && count < 6) {
            numbers[count++] = Integer.parseInt(matcher.group());
        }

        // Fewer than three runs means there is no year, month and day to build from.
        if (count < 3) {
            throw new IllegalArgumentException("无法解析日期: " + dateStr);
        }

        // 获取日期时间组件
        int year = numbers[0];
        int month = numbers[1];
        int day = numbers[2];
        // Missing time parts default to zero, so date-only text yields "00:00:00".
        int hour = count > 3 ? numbers[3] : 0;
        int minute = count > 4 ? numbers[4] : 0;
        int second = count > 5 ? numbers[5] : 0;

        // 验证合法性
        validateDate(year, month, day, hour, minute, second);

        // 返回标准化字符串
        LocalDateTime dateTime = LocalDateTime.of(year, month, day, hour, minute, second);
        return dateTime.format(OUTPUT_FORMATTER);
    }

    private static void validateDate(int y, int m, int d, int h, int mi, int s) {
    }



    /**
     * 通过格式化去除秒
     */
    public static String removeSecond(String dateStr) {
        // Any exception inside, including the one a null input causes, makes the method return its
        // input unchanged.
        try {
            // 标准化分隔符
            String normalized = dateStr
                    .replace("年", "-")
                    .replace("月", "-")
                    .replace("日", " ")
                    .replace("时", ":")
                    .replace("分", ":")
                    .replace("秒", "")
                    .replace("/", "-")
                    .replace("T", " ")
                    .trim();

            // 提取数字
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("\\d+");
            java.util.regex.Matcher matcher = pattern.matcher(normalized);

            // 最多提取5个数字（年月日时分）
            int[] numbers = new int[5];
            int count = 0;
            // Reads at most year, month, day, hour and minute; a seconds run, if present, is never
            // read.
            while (matcher.find() && count < 5) {
                numbers[count++] = Integer.parseInt(matcher.group());
            }

            if (count < 3) {
                return dateStr; // 无法解析时返回原字符串
            }

            // 构建结果
            int year = numbers[0];
            int month = numbers[1];
            int day = numbers[2];
            int hour = count > 3 ? numbers[3] : 0;
            int minute = count > 4 ? numbers[4] : 0;
            // 不处理秒

            return String.format("%04d-%02d-%02d %02d:%02d",
                    year, month, day, hour, minute);
        } catch (Exception e) {
            return dateStr; // 解析失败返回原字符串
        }
    }


    /**
     * 将各种格式的日期字符串转换为 yyyy-MM-dd 格式
     * @param dateStr 输入日期字符串
     * @return yyyy-MM-dd 格式的日期字符串
     */
    public static String removeTime(String dateStr) {
        // 获取包含年月日时分的字符串
        String withTime = removeSecond(dateStr);

        // 从 "yyyy-MM-dd HH:mm" 提取 "yyyy-MM-dd"
        if (withTime.length() >= 10) {
            // 查找日期部分（前10个字符）
            if (withTime.charAt(4) == '-' && withTime.charAt(7) == '-') {
                return withTime.substring(0, 10);
            }
        }

        return dateStr; // 解析失败返回原字符串
    }


}
