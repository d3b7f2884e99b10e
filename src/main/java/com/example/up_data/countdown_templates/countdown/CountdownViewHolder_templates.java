/*
 * Shows an item's name and its remaining time as mm:ss, using one CountDownTimer per holder. bind
 * always cancels any running timer, records the item, and then either starts a one-second
 * countdown from the item's remaining time or just draws that time once. Each tick also stores the
 * time left in the item, so binding the same item again goes on from there. When the countdown
 * finishes, the item is marked as no longer running with no time left.
 */
package com.example.up_data.countdown_templates.countdown;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;

public class CountdownViewHolder_templates extends RecyclerView.ViewHolder {
    private TextView tvName;//显示兼职名称
    private TextView tvCountdown;//显示倒计时数字
    private CountDownTimer countDownTimer;//负责直接计时的部分

    public CountdownViewHolder_templates(@NonNull View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);//找到对应的名称id
        tvCountdown = itemView.findViewById(R.id.tv_countdown);//显示倒计时
    }


    //显示倒计时的文字
    private void updateCountdownText(long millis) {
        // Integer division drops partial seconds, and minutes are not limited to 59: 3,725,000 ms
        // gives 3725 s, which shows as "62:05".
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        String timeText = String.format("%02d:%02d", minutes, seconds);
        tvCountdown.setText(timeText);
    }

    /**
     * onFinish uses this to mark the item the timer was started for; because bind cancels the old
     * timer before changing this field, a finishing timer always belongs to the current item.
     */
    private ItemData_templates currentItem;
    //取消计时
    public void cancelTimer() {
        if (countDownTimer != null) {//判断是否在直接计时中
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //绑定数据
    public void bind(ItemData_templates item) {
        cancelTimer();//在重新绑定数据之前，先调用cancelTimer()方法。
        // 这意味着无论当前数据是什么，如果有计时器正在运行，它都会被取消。这是为了确保新的数据在绑定时，旧的计时器不会影响新的显示。
        // 执行完后，会将countDownTimer设置为null。
        // 更新当前项的数据
        this.currentItem = item;//界面的元素可以通过这个属性来更新以反映当前项的信息。
        tvName.setText(item.getName());//将 TextView 的文本设置为当前项的名称

        long remainingTime = item.getRemainingTime();
        boolean isRunning = item.isRunning();

        // An item with zero remaining time, or one that is not running, gets fixed text, so 0 ms
        // shows as "00:00" and no timer starts.
        if (isRunning && remainingTime > 0) {//remainingTime 是当前剩余的时间。
            // 如果正在计时且剩余时间大于0，则启动倒计时
            startCountdown(remainingTime);
        } else {
            // 否则只显示剩余时间
            updateCountdownText(remainingTime);
        }
    }

    //为当前Item启动单独的倒计时
    private void startCountdown(long millisInFuture) {
        // The text updates about every 1000 ms from the given remaining time, and the new timer
        // replaces the reference that cancelTimer later stops.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentItem.setRemainingTime(millisUntilFinished);
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The flag is cleared on the item itself, so a later bind of that item shows fixed
                // text and starts no timer.
                currentItem.setRunning(false);
                currentItem.setRemainingTime(0);
                updateCountdownText(0);
            }
        }.start();
    }

}
