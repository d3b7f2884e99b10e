/*
 * Gives the lower-case pinyin initial of a Chinese character. The result is returned and also
 * left in the static field ch, which every call overwrites; ch is null for anything that is not a
 * Chinese character (letters, digits, symbols). Level-1 GB2312 characters are looked up by their
 * GB2312 code in the first-letter boundary table; other Chinese characters (for example 闫, 鑫, 琦)
 * go through the pinyin buckets of the ICU Chinese alphabetic index.
 */
package com.example.up_data.Base;

import android.icu.text.AlphabeticIndex;

import java.nio.charset.Charset;
import java.util.Locale;

public class ChineseToInitial {
    public static String ch;

    // GB2312 一级汉字按拼音排序：每个首字母的起始区位码（区号*100+位号），最后一个是一级汉字的结束
    private static final int[] boundary = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String initials = "abcdefghjklmnopqrstwxyz";
    private static AlphabeticIndex.ImmutableIndex<Object> index;

    // 汉字转拼音首字母
    public String chinese_initials(char c) {
        ch = null;
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < initials.length(); i++) {
                    if (code >= boundary[i] && code < boundary[i + 1]) {
                        ch = String.valueOf(initials.charAt(i));
                        return ch;
                    }
                }
            }
            // 二级汉字及其他汉字：按拼音分组
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                if (index == null) {
                    index = new AlphabeticIndex<Object>(Locale.CHINA).buildImmutableIndex();
                }
                String label = index.getBucket(index.getBucketIndex(String.valueOf(c))).getLabel();
                if (label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z') {
                    ch = label.toLowerCase(Locale.ROOT);
                }
            }
        } catch (Exception e) {
            ch = null;
        }
        return ch;
    }
}
