/*
 * Limits a text field to an unsigned decimal number with at most a set count of fractional digits.
 * It tests the text each edit would produce against a regex and rejects any edit that fails.
 */
package com.example.up_data.mycenter_ui.vip;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        pattern = Pattern.compile("^\\d*(\\.\\d{0," + decimalDigits + "})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the would-be text from the kept prefix, the inserted source and the kept suffix.
        // With 2 digits, typing 5 after 3.1 gives 3.15, which passes; one more digit gives 3.155,
        // which returns "" and drops the edit. Returning null accepts the edit.
        String newString = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(newString);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
