/*
 * Strips ordinary spaces from text while leaving its line breaks as they were, so pasted names can
 * later be matched as substrings.
 */
package com.example.up_data.mycenter_ui.search_list;

public class RemoveSpacesInLines {

    /**
     * 移除字符串中每一行（以换行符为分隔）的所有空格字符
     * 换行符本身会被保留。
     *
     * @param input 输入字符串
     * @return 处理后的字符串
     */
    public static String removeSpacesInLines(String input) {
        if (input == null) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        // 使用正则表达式按行分割，保留换行符
        String[] lines = input.split("(?<=\r?\n)", -1);

        for (String line : lines) {
            // 分离换行符（\r\n 或 \n）
            if (line.endsWith("\n")) {
                // 处理 \r\n
                if (line.endsWith("\r\n")) {
                    String content = line.substring(0, line.length() - 2);
                    content = removeSpaces(content);
                    result.append(content).append("\r\n");
                } else {
                    String content = line.substring(0, line.length() - 1);
                    content = removeSpaces(content);
                    result.append(content).append("\n");
                }
            } else {
                // 没有换行符，直接移除空格
                result.append(removeSpaces(line));
            }
        }

        return result.toString();
    }

    /**
     * 移除字符串中的所有半角空格
     *
     * @param str 输入字符串
     * @return 移除空格后的字符串
     */
    private static String removeSpaces(String str) {
        if (str == null) {
            return null;
        }

        // Only U+0020 is removed; tabs, full-width spaces and a lone \r stay in place.
        return str.replace(" ", "");
    }
}
