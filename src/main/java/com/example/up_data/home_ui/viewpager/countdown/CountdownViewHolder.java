/*
 * Binds one part-time job entry, a string-keyed map, into a RecyclerView row: it fills the text
 * views, picks a status label from the entry's flags, opens a detail screen on tap and runs a
 * per-minute countdown to the start. bind cancels any earlier timer before taking the new item,
 * then getRemainingTime decides whether startCountdown runs a CountDownTimer whose ticks and
 * finish feed updateCountdownText. Each holder owns at most one timer, which cancelTimer stops.
 */
package com.example.up_data.home_ui.viewpager.countdown;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mysql.database_operations;

import java.util.Map;

public class CountdownViewHolder extends RecyclerView.ViewHolder {
    private TextView home_part_time_job_templates_time;
    private TextView home_part_time_job_templates_lin_minute;
    private TextView tvName;
    private TextView name, phone, start_time, end_time, condition,activity, home_part_time_job_templates_lin_time,agency_fee_day;
    private CountDownTimer countDownTimer;
    /**
     * Static, so all holders share it and every bind overwrites it with the value from
     * getRemainingTime, which counts in seconds.
     */
    public static long remainingTime;
    private Context mContext;
    private RelativeLayout home_part_time_job_templates_id;
    private Map<String, Object> currentItem; // 存储当前绑定的数据项

    public CountdownViewHolder(@NonNull View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        name = itemView.findViewById(R.id.home_part_time_job_templates_name);
        phone = itemView.findViewById(R.id.home_part_time_job_templates_phone);
        start_time = itemView.findViewById(R.id.home_part_time_job_templates_start_time);
        end_time = itemView.findViewById(R.id.home_part_time_job_templates_end_time);
        condition = itemView.findViewById(R.id.home_part_time_job_templates_condition);
        activity = itemView.findViewById(R.id.home_part_time_job_templates_activity);
        home_part_time_job_templates_id = itemView.findViewById(R.id.home_part_time_job_templates_id);
        home_part_time_job_templates_lin_time= itemView.findViewById(R.id.home_part_time_job_templates_lin_time);
    }

    /**
     * Shows the started message for zero or less, otherwise the countdown label and the number
     * itself; timeInSeconds * 60 / 60 leaves the value unchanged, so 7 shows 7.
     */
    private void updateCountdownText(long timeInSeconds) {
        long minutes = timeInSeconds * 60 / 60;

        if (minutes <= 0) {
            // 倒计时已结束
            home_part_time_job_templates_lin_time.setText("活动已开始");
            home_part_time_job_templates_lin_minute.setVisibility(View.GONE);
            home_part_time_job_templates_time.setVisibility(View.GONE);
        } else {
            // 仍在倒计时中
            home_part_time_job_templates_lin_time.setText("距离开始时间:");
            home_part_time_job_templates_lin_minute.setVisibility(View.VISIBLE);
            home_part_time_job_templates_time.setVisibility(View.VISIBLE);

            // 更新分钟显示
            home_part_time_job_templates_time.setText(String.valueOf(minutes));
        }
    }


    /**
     * Nulling the field makes a second call a no-op.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void bind(final Map<String, Object> item) {
        // 取消之前的计时器
        cancelTimer();

        // Set only after cancelTimer, so an earlier timer's onFinish cannot write run=false into
        // this new item.
        currentItem = item;

        try {
            // 设置文本
            name.setText(String.valueOf(item.get("name")));
            phone.setText(String.valueOf(item.get("phone")));
            start_time.setText(String.valueOf(item.get("start_time")));
            end_time.setText(String.valueOf(item.get("end_time")));
            activity.setText(String.valueOf(item.get("activity")));

            // 设置状态和颜色
            if (Boolean.valueOf(String.valueOf(item.get("wait_reach")))) {
                // Flags are read as text and Boolean.valueOf is true only for "true" in any case,
                // so a missing key, read as "null", counts as false; the first true flag wins,
                // e.g. wait_reach true picks this label whatever the later flags hold.
                condition.setText("待到岗");
                condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(item.get("already_reach")))) {
                condition.setText("已到岗");
                condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(item.get("wait_settlement")))) {
                condition.setText("待结算");
                condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(item.get("already_settlement"))) &&
                    !Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {
                // Settled entries get this label only while sign_up_part_time is not true; with it
                // true they fall through to the ended label below.
                condition.setText("已结算(未完结)");
                condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {
                condition.setText("已结束");
                condition.setTextColor(Color.RED);
            } else {
                condition.setText("未开始");
                condition.setTextColor(Color.RED);
            }

            // 设置点击事件
            home_part_time_job_templates_id.setOnClickListener(view -> {
                // The tapped item is stored through setonclick_id before the detail activity is
                // started with the holder's context.
                database_operations.setonclick_id(item);
                Intent intent = new Intent();
                intent.setClass(mContext, part_time_data_seach_onclick.class);
                mContext.startActivity(intent);
            });

        } catch (Exception e) {
            // Only the row filling is covered here; a non-numeric System_Start_Time or count_down
            // later throws NumberFormatException out of bind, since getRemainingTime is called
            // outside this try.
            new error().geterror(e);
        }

        // 初始化倒计时逻辑

        remainingTime =  getRemainingTime(item);
        // When run is true and seconds remain, the value is multiplied by 1,000 and passed as
        // milliseconds, e.g. 300 becomes 300,000 ms, a five-minute timer.
        if (Boolean.valueOf(String.valueOf(item.get("run"))) && remainingTime > 0) {
            // 倒计时未结束，启动倒计时
            startCountdown(remainingTime * 1000);
        } else {

            // 倒计时已结束，显示已开始的状态
            updateCountdownText(remainingTime);
        }
    }

    private void startCountdown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 60 * 1000) { // 1分钟间隔
            // Turns the remaining milliseconds into whole minutes by integer division, e.g.
            // 150,000 ms gives 2.
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新倒计时显示
                updateCountdownText(millisUntilFinished / 1000 / 60);
            }

            // Marks the bound map as stopped, so a later bind of the same map gets 0 from
            // getRemainingTime, then shows the started state.
            @Override
            public void onFinish() {
                // 倒计时结束，更新状态
                currentItem.put("run", false);
                updateCountdownText(0);
            }
        }.start();
    }

    /**
     * Returns the seconds left: count_down minus the seconds since System_Start_Time, never below
     * zero, or 0 when run is not true. For example count_down 600 with a start 120,000 ms ago
     * gives 600 - 120 = 480.
     */
    public long getRemainingTime(Map<String, Object> item) {
        boolean isRunning = Boolean.valueOf(String.valueOf(item.get("run")));

        if (!isRunning) {
            // 如果活动已经终止，返回 0
            return 0;
        }
        // 获取当前系统时间
        long currentTime = System.currentTimeMillis();

        // 从数据项中提取信息
        long createTime = Long.valueOf(String.valueOf(item.get("System_Start_Time"))); // 活动创建时间
        long countDown = Long.valueOf(String.valueOf(item.get("count_down"))); // 倒计时（秒）

        // 计算活动已经运行的时间（秒）
        long elapsedTime = (currentTime - createTime) / 1000;

        long activityDurationSeconds = countDown;

        // 计算剩余时间
        long remainingTimeSeconds = activityDurationSeconds - elapsedTime;

        // 确保剩余时间不会为负数
        return remainingTimeSeconds > 0 ? remainingTimeSeconds : 0;
    }

}
