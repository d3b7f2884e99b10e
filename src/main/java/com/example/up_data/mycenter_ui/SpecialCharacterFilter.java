/*
 * Input filter that removes every character except letters and digits from the text being
 * inserted.
 */
package com.example.up_data.mycenter_ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.example.up_data.error;

// 过滤特殊符号
public class SpecialCharacterFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is returned as the replacement, so typing "a-b 1" gives "ab1", and an insertion
        // made only of symbols adds nothing.
        StringBuilder result = new StringBuilder();
        try {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    result.append(c);
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
        return result;
    }
}
