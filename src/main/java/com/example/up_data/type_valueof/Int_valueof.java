/*
 * Parses text to an Integer; null, empty or "null" give 0, other non-numeric text throws.
 */
package com.example.up_data.type_valueof;

public class Int_valueof {
    public static Integer Int(String text)
    {
        if (String.valueOf(text).equals("") || String.valueOf(text).equals("null")) {

            return 0;

        }else {
            return Integer.valueOf(text);
        }


    }
}
