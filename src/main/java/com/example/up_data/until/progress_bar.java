/*
 * Formats done of total as a two-decimal percentage; 1 of 3 gives "33.33%", and a total at or below zero
 * gives "0.00%".
 */
package com.example.up_data.until;

import java.util.Locale;

public class progress_bar {
    public static String formatProgress(int done,int total) {
        if (total <= 0) return "0.00%";
        double percent = ((double) done / total) * 100;
        return String.format(Locale.getDefault(), "%.2f%%", percent);
    }
}
