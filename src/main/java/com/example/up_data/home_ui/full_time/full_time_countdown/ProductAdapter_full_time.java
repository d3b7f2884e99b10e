/*
 * Binds product maps to countdown rows and keeps their remaining time in step with
 * CountdownManager_full_time. Binding a running row with time left starts the manager's timer for
 * its id. Every tick comes back through onCountdownUpdate, which writes the remaining time into
 * the map and redraws the row if it is on screen. The manager holds this adapter only weakly, so
 * updates reach it only while something else keeps it reachable.
 */
package com.example.up_data.home_ui.full_time.full_time_countdown;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProductAdapter_full_time extends RecyclerView.Adapter<ProductAdapter_full_time.ProductViewHolder> implements CountdownManager_full_time.CountdownListener {

    private final List<Map<String, Object>> productList;
    private RecyclerView recyclerView;

    public ProductAdapter_full_time(List<Map<String, Object>> productList, RecyclerView recyclerView) {
        this.productList = productList;
        this.recyclerView = recyclerView; // 保存 RecyclerView 的引用
        CountdownManager_full_time.getInstance().registerListener(this); // 注册监听器
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_full_time_templates, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // The map must hold a Long under countdownTime: the unboxing cast throws
        // NullPointerException if it is missing and ClassCastException if it is an Integer.
        // isRunning, if present, must be a Boolean.
        Map<String, Object> product = productList.get(position);
        // The id goes through String.valueOf and Integer.valueOf, so any numeric id value works,
        // but a non-numeric one throws NumberFormatException.
        holder.bind(product, Integer.valueOf(String.valueOf(product.get("id"))));

        // 初始化倒计时状态
        long countdownTime = (long) product.get("countdownTime");
        boolean isCountdownRunning = (product.get("isRunning") != null) && (boolean) product.get("isRunning");
        if (isCountdownRunning && countdownTime > 0) {
            // Called on every bind. The manager ignores ids that already have a timer, so
            // scrolling back does not restart it, and the position passed here is the one reported
            // on each tick.
            CountdownManager_full_time.getInstance().startCountdown(Integer.valueOf(String.valueOf(product.get("id"))), countdownTime, position); // 启动倒计时
        } else {
            holder.setCountdownEnded(); // 如果倒计时结束，显示结束状态
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ProductViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces the RecyclerView given to the constructor with the one actually attached, which
        // updateVisibleItem uses to find holders.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCountdownUpdate(int position, long millisUntilFinished) {
        // 检查位置有效性
        if (position < 0 || position >= productList.size()) {
            return;
        }

        // 更新数据源中的倒计时
        Map<String, Object> item = productList.get(position);
        // Storing the remaining time in the map means a row bound later shows the current value
        // rather than the starting one.
        item.put("countdownTime", millisUntilFinished);

        // 仅更新可见项
        updateVisibleItem(position, millisUntilFinished);
    }

    /**
     * 仅更新可见项的倒计时显示
     */
    private void updateVisibleItem(int position, long millisUntilFinished) {
        if (recyclerView == null) {
            return; // RecyclerView 未附加
        }
        // Returns null for rows not currently laid out; those rows pick up the stored time when
        // they are bound.
        ProductViewHolder holder = (ProductViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.updateCountdown(millisUntilFinished);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView daysText, hoursText, minutesText, secondsText;
        private Drawable[] runningBackgrounds;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            daysText = itemView.findViewById(R.id.home_full_time_templates_time_day);
            hoursText = itemView.findViewById(R.id.home_full_time_templates_time_hour);
            minutesText = itemView.findViewById(R.id.home_full_time_templates_time_minute);
            secondsText = itemView.findViewById(R.id.home_full_time_templates_time_second);
        }

        public void bind(Map<String, Object> product, int id) {
            boolean isCountdownRunning = (product.get("isRunning") != null) && (boolean) product.get("isRunning");
            long countdownTime = (long) product.get("countdownTime");
            if (isCountdownRunning && countdownTime > 0) {
                updateCountdown(countdownTime);
            } else {
                setCountdownEnded(); // 倒计时结束，显示结束状态
            }
        }

        /**
         * Splits whole seconds into days, hours, minutes and seconds. For example, 90061000 ms is
         * 90061 s: 1 day with 3661 s left, which is 1 hour, 1 minute and 1 second, shown as 1天 01:
         * 01: 01. Milliseconds below a whole second are dropped.
         */
        public void updateCountdown(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            long days = seconds / (24 * 3600);
            long remainingSeconds = seconds % (24 * 3600);
            long hours = remainingSeconds / 3600;
            remainingSeconds %= 3600;
            long minutes = remainingSeconds / 60;
            seconds = remainingSeconds % 60;

            if (runningBackgrounds != null) {
                daysText.setBackground(runningBackgrounds[0]);
                hoursText.setBackground(runningBackgrounds[1]);
                minutesText.setBackground(runningBackgrounds[2]);
                secondsText.setBackground(runningBackgrounds[3]);
                runningBackgrounds = null;
            }

            // 更新显示
            daysText.setText(String.format(Locale.getDefault(), "%d天", days));
            hoursText.setText(String.format(Locale.getDefault(), "%02d:", hours));
            minutesText.setText(String.format(Locale.getDefault(), "%02d:", minutes));
            secondsText.setText(String.format(Locale.getDefault(), "%02d", seconds));
        }

        /**
         * Shows all zeros in the same layout as a running countdown.
         */
        public void setCountdownEnded() {
            // 当倒计时结束时，更新 UI 以显示某种状态
            daysText.setText("00天");
            hoursText.setText("00:");
            minutesText.setText("00:");
            secondsText.setText("00");
            // All four fields get the same fixed background colour, which updateCountdown
            // replaces with the backgrounds saved here.
            if (runningBackgrounds == null) {
                runningBackgrounds = new Drawable[]{daysText.getBackground(), hoursText.getBackground(),
                        minutesText.getBackground(), secondsText.getBackground()};
            }
            daysText.setBackground(new ColorDrawable(0xFF9E9E9E));
            hoursText.setBackground(new ColorDrawable(0xFF9E9E9E));
            minutesText.setBackground(new ColorDrawable(0xFF9E9E9E));
            secondsText.setBackground(new ColorDrawable(0xFF9E9E9E));
        }
    }
}
