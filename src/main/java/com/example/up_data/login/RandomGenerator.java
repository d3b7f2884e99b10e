/*
 * Random test data for until.generate_data: a Chinese name (a common surname and one or two given
 * characters) and an 11-digit mobile number starting with 13x-19x.
 */
package com.example.up_data.login;

import java.util.Random;

public class RandomGenerator {
    private static final Random random = new Random();
    private static final String surnames = "王李张刘陈杨黄赵吴周徐孙马朱胡郭何高林罗郑梁谢宋唐许韩冯邓曹彭曾肖田董袁潘于蒋蔡余杜叶程苏魏吕丁任沈姚卢姜崔钟谭陆汪范金石廖贾夏韦付方白邹孟熊秦邱江尹薛段雷侯龙史陶黎贺顾毛郝龚邵万钱严武戴莫孔向汤";
    private static final String given = "伟芳娜秀英敏静丽强磊军洋勇艳杰娟涛明超兰霞平刚桂华红玉建文辉力鹏飞斌宇浩凯健俊帆帅旭宁欣雪梅琳晨婷颖佳怡思雨子涵梓轩博";

    public static String randomName() {
        StringBuilder name = new StringBuilder();
        name.append(surnames.charAt(random.nextInt(surnames.length())));
        int n = 1 + random.nextInt(2);
        for (int i = 0; i < n; i++) {
            name.append(given.charAt(random.nextInt(given.length())));
        }
        return name.toString();
    }

    public static String randomPhone() {
        StringBuilder phone = new StringBuilder("1");
        phone.append(3 + random.nextInt(7));
        for (int i = 0; i < 9; i++) {
            phone.append(random.nextInt(10));
        }
        return phone.toString();
    }
}
