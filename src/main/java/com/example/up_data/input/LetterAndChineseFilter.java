/*
 * Input filter for name fields: keeps letters and Chinese characters and removes digits, spaces
 * and symbols from the text being inserted, so typing "张3 三" gives "张三".
 */
package com.example.up_data.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.example.up_data.error;

public class LetterAndChineseFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder();
        try {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetter(c)) {
                    result.append(c);
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
        return result;
    }
}
