/*
 * Takes two date strings and passes each to a time instance. It then rebuilds each one from the
 * year, month and day returned by database_operations and parses both results with java.time. Any
 * exception, including a parse failure, goes to error().geterror.
 */
package com.example.up_data.date;

import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.time;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class work_day {

    public static void Main(String date1, String date2) {
        time times=new time();
        database_operations databaseOperations=new database_operations();
        try {
            times.settime(date1);
            String year=databaseOperations.getyear()+"年";
            String month=databaseOperations.getmonth()+"月";
            String day=databaseOperations.getday()+"日";
            String date=year+month+day;

            times.settime(date2);
            year=databaseOperations.getyear()+"年";
            month=databaseOperations.getmonth()+"月";
            day=databaseOperations.getday()+"日";
            date2=year+month+day;

            // Single M and d accept one or two digits, so both 2024年3月5日 and 2024年03月05日 parse.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");
            // 将输入的字符串解析为LocalDate对象
            LocalDate.parse(date, formatter);
            LocalDate.parse(date2, formatter);
        }
        catch (Exception e){
            new error().geterror(e);
        }
    }
}
