/*
 * Returns the day count of a month given as 1 to 12 from Calendar's actual maximum, so February in
 * a leap year gives 29.
 */
package com.example.up_data;

import java.util.Calendar;

public class days {
    public static int getDaysInMonth(int year, int month) {
        // 创建一个日历对象
        Calendar calendar = Calendar.getInstance();

        // 设置日历对象的年和月
        calendar.set(year, month - 1, 1); // month 是从 0 开始计数的，所以需要减 1

        // 获取该月份的实际最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
