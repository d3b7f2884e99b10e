/*
 * Splits pasted text (a name list copied from a chat or an image) into person names for
 * search_list. Names are separated by spaces, line breaks, digits or any punctuation, so
 * "1.张三，李四 13800000000" gives 张三 and 李四; the middle dot of names such as 买买提·艾力 is kept.
 * A piece counts as a name when it is 2 to 4 Chinese characters (or Chinese characters joined by a
 * middle dot) and is not a common list word such as 姓名/电话/性别. A label written in front of or
 * behind a name without a separator ("姓名张三", "张三报名") is cut off first. Every other piece
 * of two or more characters (letters, longer Chinese text, list words) goes into out_name, which
 * each call replaces, so search_list can show it as the filtered list.
 */
package com.example.up_data.mycenter_ui.search_list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SmartNameSplitter {
    // 上一次提取时被过滤掉的内容
    public static List<String> out_name = new ArrayList<>();

    // 名单里常见、但不是姓名的词
    private static final Set<String> not_name = new HashSet<>(Arrays.asList(
            "姓名", "名字", "电话", "手机", "手机号", "号码", "联系方式", "性别", "男", "女", "年龄", "岁",
            "身份证", "身份证号", "备注", "名单", "人员", "人员名单", "序号", "编号", "日期", "时间", "工价",
            "小时", "元", "报名", "已报名", "到岗", "已到岗", "未到岗", "合计", "总计", "共计", "人数",
            "签到", "兼职", "全职", "中介", "代理", "负责人", "领队", "项目", "活动", "地址", "微信", "已发",
            "结算", "已结算", "未结算", "工资", "押金", "面试", "入职", "离职", "老师", "同学", "先生", "女士"));
    // 标签最长的长度，用于切掉粘在姓名前后的标签
    private static final int label_max = 5;

    public static List<String> extractNamesSmart(String text) {
        List<String> names = new ArrayList<>();
        List<String> out = new ArrayList<>();
        if (text != null) {
            StringBuilder piece = new StringBuilder();
            for (int i = 0; i <= text.length(); i++) {
                char c = i < text.length() ? text.charAt(i) : ' ';
                if (Character.isLetter(c) || is_dot(c)) {
                    piece.append(c);
                } else if (piece.length() > 0) {
                    sort(trim_dot(piece.toString()), names, out);
                    piece.setLength(0);
                }
            }
        }
        out_name = out;
        return names;
    }

    private static void sort(String piece, List<String> names, List<String> out) {
        if (piece.length() < 2) {
            return;
        }
        // 先切掉粘在前后的标签，例如 "姓名张三"、"张三已报名"；本身像姓名的只切两字以上的标签，
        // 以免 "元" 这类单字标签被当成姓氏切掉
        if (is_chinese(piece)) {
            for (int n = Math.min(label_max, piece.length() - 2); n >= (is_name(piece) ? 2 : 1); n--) {
                String head = piece.substring(0, n), rest = piece.substring(n);
                if (not_name.contains(head) && is_name(rest)) {
                    names.add(rest);
                    out.add(head);
                    return;
                }
                String tail = piece.substring(piece.length() - n), front = piece.substring(0, piece.length() - n);
                if (not_name.contains(tail) && is_name(front)) {
                    names.add(front);
                    out.add(tail);
                    return;
                }
            }
        }
        if (is_name(piece)) {
            names.add(piece);
            return;
        }
        out.add(piece);
    }

    // 2到4个汉字，或用间隔号连接的汉字（少数民族姓名）
    private static boolean is_name(String s) {
        if (!is_chinese(s) || not_name.contains(s)) {
            return false;
        }
        int han = 0;
        boolean dot = false;
        for (int i = 0; i < s.length(); i++) {
            if (is_dot(s.charAt(i))) {
                dot = true;
            } else {
                han++;
            }
        }
        return dot ? han >= 2 && han <= 15 : han >= 2 && han <= 4;
    }

    private static boolean is_chinese(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!is_dot(c) && Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
                return false;
            }
        }
        return true;
    }

    private static boolean is_dot(char c) {
        return c == '·' || c == '•' || c == '・';
    }

    private static String trim_dot(String s) {
        int start = 0, end = s.length();
        while (start < end && is_dot(s.charAt(start))) start++;
        while (end > start && is_dot(s.charAt(end - 1))) end--;
        return s.substring(start, end);
    }
}
