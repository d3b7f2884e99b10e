/*
 * Records an exception in two steps. It first passes the top stack frame's file name and line
 * number, joined by a colon, to part_time_utf_8.base64_in, then passes the message the same way.
 * database_operations.getbase64 is called after each step, and a mysql is constructed at the end.
 */
package com.example.up_data;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

public class error {
    public void geterror(Exception e){
        part_time_utf_8 encoder= new part_time_utf_8();
        database_operations operations=new database_operations();
        encoder.base64_in(e.getStackTrace()[0].getFileName()+":"+e.getStackTrace()[0].getLineNumber());
        operations.getbase64();
        encoder.base64_in(e.getMessage());
        operations.getbase64();
        new mysql();
    }
}
