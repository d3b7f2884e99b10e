/*
 * Maps text to a Boolean: exact "1" or "true" give true, while "0", "false", null and any other
 * text give false.
 */
package com.example.up_data.type_valueof;

public class boolean_valueof {
    public static Boolean bool(String text)
    {
        Boolean result=false;
        switch (String.valueOf(text)) {
            case "0":
            case "false":
                result=false;

                break;
            case "1":
            case "true":

                result=true;
                break;}
        return result;

    }
}
