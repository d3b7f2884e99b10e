/*
 * Test helper that inserts 1001 sample part-time job records through mysql.addpart_time_job_data,
 * each from its own thread with a random name and phone. All records share the same start, end and
 * publish times and the same long descriptive text. Threads start 10 milliseconds apart and run
 * concurrently, so their log lines can arrive out of order.
 */
package com.example.up_data.until;

import android.util.Log;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.login.RandomGenerator;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

//测试工具类
public class generate_data {
    public static void up() {
        // Begins tomorrow, ends the day after, and publishes now, each at the current minute.
        String bg = DateUtil.addDays(1);
        String js = DateUtil.addDays(2);
        String fb = DateUtil.addDays(0);


        String jq = "这里记录的是活动介绍(例如：下周二xx酒店需要2名服务员，工资xx/h，时间上午10点～晚上22点)，这里的填写并没有实质性限制可随意填写😊";

        // Called once before any thread starts; every task then passes
        // database_operations.getbase64() into the insert.
        part_time_utf_8.base64_in(jq);

        // Turns "yyyy-MM-dd HH:mm" into "yyyy-MM-dd HH:mm:ss" with the seconds at zero.
        bg = DateNormalizer.normalize(bg);
        js = DateNormalizer.normalize(js);
        fb = DateNormalizer.normalize(fb);

        mysql mysql = new mysql();
        database_operations database_operations = new database_operations();


        // Effectively final copies, so the anonymous Runnable can capture them.
        final String bg2 = bg, js2 = js, fb2 = fb;

        int i = 0;
        // The bound is inclusive, so i runs from 0 through 1000.
        while (i <= 1000) {
            // Captured so each log line shows which iteration started it.
            int finalI = i;
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    String name = RandomGenerator.randomName();
                    String phone = RandomGenerator.randomPhone();
                    mysql.addpart_time_job_data(name.trim(), phone.trim(), bg2, js2, fb2, database_operations.getbase64(), "20", "200", "30", "以下内容是对各个选项的简单解释:                                                     \n     \n       （1）代理/领队（例如你是用户2，用户1给用户2送一个兼职，用户1就是代理，对于用户1来说用户2就是老板（谁给自己送人谁就是代理，自己给谁送人谁就是老板），如果不填写代理和领队，则提交时会默认填写“无代理”和”无领队“）。                                                                 \n      \n      （2）搜索方式一共三种（第1种是“首页”顶端的搜索框只能搜姓名电话，第二种和第三种是在“工具服务”中的（搜兼职和搜全职）选项中选择搜“代理”或“领队”），通过搜代理和搜领队搜出的结果，会对其内容进行领队划分、代理划分、项目划分（也可以对搜索出的结果进行定向筛选）。                                                                 \n\n      （3）开始时间是指活动/工作开始的时间，结算时间是指活动/工作结束的时间或给兼职发工资的时间，也可以理解为是自己拿返费的时间，所有数据填写并未有限制，尽量要以实际情况或方便自己为主方可发挥出软件的最大作用。", "day", false, "30", "小红代理", "小明老板", "");

                    // The tag carries whether add_part_time.add_result's "add_data" entry reads "true" at
                    // this moment, and the message gives the name, phone and iteration.
                    Log.e("生成结果=" + String.valueOf(add_part_time.add_result.get("add_data")).equals("true"), "  姓名电话:" + name + phone + "  位置=" + finalI);
                }
            };
            new Thread(task).start();
            try {
                Thread.sleep(10);
                i++;
            } catch (InterruptedException e) {
                // Stops starting new threads; those already started keep running.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }
}
