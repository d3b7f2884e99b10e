/*
 * Shows a list of product maps in a RecyclerView and keeps each row's countdown display in step
 * with CountdownManager_part_time. Binding a row draws its stored time. When the map marks the row
 * as running with time left, binding also asks the manager to start a timer under the product's id
 * with the row's position. The adapter registers itself as a listener on construction. Each tick
 * writes the new remaining time back into that row's map and redraws the row only if its view
 * holder is on screen, so rows that scroll back in are drawn from the updated map.
 */
package com.example.up_data.home_ui.part_time.part_time_countdown;

import android.graphics.Color;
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

public class ProductAdapter_part_time extends RecyclerView.Adapter<ProductAdapter_part_time.ProductViewHolder>
        implements CountdownManager_part_time.CountdownListener {

    private final List<Map<String, Object>> productList;
    private RecyclerView recyclerView;

    public ProductAdapter_part_time(List<Map<String, Object>> productList, RecyclerView recyclerView) {
        this.productList = productList;
        this.recyclerView = recyclerView;
        // The manager keeps only a weak reference, so ticks stop reaching this adapter once
        // nothing else holds it.
        CountdownManager_part_time.getInstance().registerListener(this);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_part_time_job_templates, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        Map<String, Object> product = productList.get(position);
        holder.bind(product);

        // 获取倒计时数据
        long countdownTime = (long) product.get("countdownTime");
        boolean isRunning = product.get("isRunning") != null && (boolean) product.get("isRunning");

        // 只在未启动且有剩余时间时才启动
        if (isRunning && countdownTime > 0) {
            // The id is turned into text and parsed, so its text must be a decimal int.
            // startCountdown returns at once if this id already has a timer, so rebinding on
            // scroll keeps the running timer and the position it started with.
            CountdownManager_part_time.getInstance().startCountdown(
                    Integer.valueOf(String.valueOf(product.get("id"))),
                    countdownTime,
                    position
            );
        } else {
            // 倒计时已结束或不需要显示
            holder.setCountdownEnded();
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    // 当视图被回收时，不需要停止倒计时，因为数据仍然有效
    @Override
    public void onViewRecycled(@NonNull ProductViewHolder holder) {
        super.onViewRecycled(holder);
        // 不停止倒计时，让管理器继续运行
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCountdownUpdate(int position, long remainingTime) {
        // Skips positions past the end, which can occur when the list shrinks after a timer was
        // started with an older position.
        if (position >= 0 && position < productList.size()) {
            productList.get(position).put("countdownTime", remainingTime);
            updateVisibleItem(position, remainingTime);
        }
    }

    private void updateVisibleItem(int position, long remainingTime) {
        if (recyclerView != null) {
            // Returns null for rows that are off screen or not laid out yet; in that case only the
            // map is updated.
            ProductViewHolder holder = (ProductViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.updateCountdown(remainingTime);
            }
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView daysText;
        TextView hoursText;
        TextView minutesText;
        TextView secondsText;
        private Drawable[] defaultBackgrounds;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            daysText = itemView.findViewById(R.id.home_part_time_job_templates_time_day);
            hoursText = itemView.findViewById(R.id.home_part_time_job_templates_time_hour);
            minutesText = itemView.findViewById(R.id.home_part_time_job_templates_time_minute);
            secondsText = itemView.findViewById(R.id.home_part_time_job_templates_time_second);
        }

        public void bind(Map<String, Object> data) {
            boolean isRunning = data.get("isRunning") != null && (boolean) data.get("isRunning");
            long countdownTime = (long) data.get("countdownTime");

            if (isRunning && countdownTime > 0) {
                if (defaultBackgrounds != null) {
                    daysText.setBackground(defaultBackgrounds[0]);
                    hoursText.setBackground(defaultBackgrounds[1]);
                    minutesText.setBackground(defaultBackgrounds[2]);
                    secondsText.setBackground(defaultBackgrounds[3]);
                }
                updateCountdown(countdownTime);
            } else {
                setCountdownEnded();
            }
        }

        /**
         * Splits milliseconds into whole days, hours, minutes and seconds and drops leftover
         * milliseconds. For example, 90061000 ms is 90061 s, giving 1 day with 3661 s left, then 1
         * hour with 61 s left, then 1 minute and 1 second, shown as 1天 01: 01: 01.
         */
        public void updateCountdown(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            long days = seconds / (60 * 60 * 24);
            seconds %= (60 * 60 * 24);
            long hours = seconds / (60 * 60);
            seconds %= (60 * 60);
            long minutes = seconds / 60;
            seconds %= 60;

            daysText.setText(String.format(Locale.getDefault(), "%d天", days));
            hoursText.setText(String.format(Locale.getDefault(), "%02d:", hours));
            minutesText.setText(String.format(Locale.getDefault(), "%02d:", minutes));
            secondsText.setText(String.format(Locale.getDefault(), "%02d", seconds));
        }

        /**
         * Shows all zeros and paints the four fields grey.
         */
        public void setCountdownEnded() {
            daysText.setText("00天");
            hoursText.setText("00:");
            minutesText.setText("00:");
            secondsText.setText("00");

            if (defaultBackgrounds == null) {
                defaultBackgrounds = new Drawable[]{daysText.getBackground(), hoursText.getBackground(),
                        minutesText.getBackground(), secondsText.getBackground()};
            }
            String colorHex = String.format("#9e9e9e");
            daysText.setBackground(new ColorDrawable(Color.parseColor(colorHex)));
            hoursText.setBackground(new ColorDrawable(Color.parseColor(colorHex)));
            minutesText.setBackground(new ColorDrawable(Color.parseColor(colorHex)));
            secondsText.setBackground(new ColorDrawable(Color.parseColor(colorHex)));
        }
    }
}
