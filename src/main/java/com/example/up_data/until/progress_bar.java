/*
 * Formats c of s as a two-decimal percentage; 1 of 3 gives "33.33%", and an s at or below zero
 * gives "0.00%".
 */
package com.example.up_data.until;

import java.util.Locale;

public class progress_bar {
    public static String formatProgress(int c,int s) {
        if (s <= 0) return "0.00%";
        double p = ((double) c / s) * 100;
        return String.format(Locale.getDefault(), "%.2f%%", p);
    }
}
