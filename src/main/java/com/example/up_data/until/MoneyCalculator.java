/*
 * Adds and subtracts three decimal strings exactly with BigDecimal and returns the result rounded
 * to two places as plain text, never in exponent form. Both methods throw NumberFormatException
 * when a string is not a number.
 */
package com.example.up_data.until;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyCalculator {

    /**
     * 精确计算三个字符串的加减运算
     *
     * @param str1 字符串1，表示被加数/被减数
     * @param str2 字符串2，表示加数/减数
     * @param str3 字符串3，表示减数/加数
     * @return 计算结果字符串，保留两位小数，四舍五入
     */
    public static String calculate(String str1, String str2, String str3) {
        BigDecimal num1 = new BigDecimal(str1.trim());
        BigDecimal num2 = new BigDecimal(str2.trim());
        BigDecimal num3 = new BigDecimal(str3.trim());

        // 计算结果：str1 + str2 - str3
        BigDecimal result = num1.add(num2).subtract(num3);

        // 保留两位小数，四舍五入
        result = result.setScale(2, RoundingMode.HALF_UP);

        return result.toPlainString();
    }

    /**
     * 支持自定义运算符的版本
     *
     * @param str1      字符串1
     * @param str2      字符串2
     * @param str3      字符串3
     * @param operator1 第一个运算符 '+' 或 '-'
     * @param operator2 第二个运算符 '+' 或 '-'
     * @return 计算结果字符串，保留两位小数
     */
    public static String calculate(String str1, String str2, String str3, char operator1, char operator2) {
        BigDecimal num1 = new BigDecimal(str1.trim());
        BigDecimal num2 = new BigDecimal(str2.trim());
        BigDecimal num3 = new BigDecimal(str3.trim());

        // Operators apply left to right, as (str1 op1 str2) op2 str3.
        BigDecimal result = operate(num1, num2, operator1);
        result = operate(result, num3, operator2);

        result = result.setScale(2, RoundingMode.HALF_UP);
        return result.toPlainString();
    }

    /**
     * 执行两个BigDecimal的运算
     */
    private static BigDecimal operate(BigDecimal a, BigDecimal b, char op) {
        switch (op) {
            case '+':
                return a.add(b);
            case '-':
                return a.subtract(b);
            // Any operator other than '+' or '-' fails the call here, and operator1 is checked
            // before operator2 is looked at.
            default:
                throw new IllegalArgumentException("运算符必须是 + 或 -");
        }
    }
}
