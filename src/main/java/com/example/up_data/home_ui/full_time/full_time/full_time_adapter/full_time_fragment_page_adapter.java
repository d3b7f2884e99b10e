/*
 * Shows full-time job records in a RecyclerView, one row per map, with name, phone, interview and
 * end dates, a status label and a live countdown to the interview time. Each bind first runs
 * countdown to recompute the remaining milliseconds from interview_time, then hands positive times
 * to CountdownManager_full_time, whose updates come back through onCountdownUpdate and repaint
 * only the visible row. Static fields (style, check, mContext, the time helpers) are shared by
 * every adapter instance and by ProductViewHolder, so building a new adapter changes how existing
 * holders render. A long press puts every row into selection mode, where clicks toggle ids in
 * home's share list instead of opening the detail screen.
 */
package com.example.up_data.home_ui.full_time.full_time.full_time_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_countdown.CountdownManager_full_time;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.home;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.time;
import com.example.up_data.time_difference_full_time;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class full_time_fragment_page_adapter extends RecyclerView.Adapter<full_time_fragment_page_adapter.ProductViewHolder>
        implements CountdownManager_full_time.CountdownListener {
    /**
     * Private copy of the caller's list; the maps themselves are shared, and countdown and
     * onCountdownUpdate write countdownTime and isRunning into them.
     */
    private final List<Map<String, Object>> productList;
    /**
     * Used by updateVisibleItem to find the holder for a position; replaced by the real parent in
     * onAttachedToRecyclerView.
     */
    private RecyclerView recyclerView;
    /**
     * Static so the non-static click listeners inside ProductViewHolder can start activities; the
     * last adapter built decides which context is used.
     */
    private static Context mContext;
    /**
     * Selection-mode flag: true shows each row's checkbox and makes clicks toggle selection
     * instead of opening details; the long-click handler sets it.
     */
    public static boolean check = false;

    public static int clicked_id = 0;
    /**
     * interview and end hold the last formatted dates from bind, so they reflect whichever row was
     * bound most recently; style picks the row layout.
     */
    public static String interview = null, end = null, style;
    public static time time = new time();
    private static time_difference_full_time time_difference = new time_difference_full_time();

    /**
     * Registers this adapter with the countdown singleton, so every adapter built stays registered
     * for updates from then on.
     */
    public full_time_fragment_page_adapter(List<Map<String, Object>> productList, RecyclerView recyclerView, Context mContext, String style) {
        this.productList = new ArrayList<>(productList);
        full_time_fragment_page_adapter.style = style;
        this.recyclerView = recyclerView;
        full_time_fragment_page_adapter.mContext = mContext;
        CountdownManager_full_time.getInstance().registerListener(this);
        // When home.is_select_check is set, every id in the list is added to the share list on a
        // background thread; ids are parsed through their string form, so a non-numeric id throws
        // and stops the loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(home.is_select_check) {
                    for(int i = 0; i <= productList.size()-1; i++)
                    {
                        home.addshare_list(Integer.valueOf(String.valueOf(productList.get(i).get("id"))));
                    }
                }
            }
        }).start();

    }

    @NonNull
    @Override
    public full_time_fragment_page_adapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Style "2" inflates the plain template; "1", any unknown value and the empty string
        // (which falls through to case "1") all inflate the plus template, which has the
        // first-name view.
        switch (style)
        {
            case "":
                if(style.equals("null")){
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.home_full_time_templates_plus, parent, false);
                    style = "1";
                    return new full_time_fragment_page_adapter.ProductViewHolder(view);
                }
            case "1":
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_full_time_templates_plus, parent, false);
                return new full_time_fragment_page_adapter.ProductViewHolder(view);
            case "2":
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_full_time_templates, parent, false);
                return  new full_time_fragment_page_adapter.ProductViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_full_time_templates_plus, parent, false);
                return new full_time_fragment_page_adapter.ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull full_time_fragment_page_adapter.ProductViewHolder holder, int position) {
        // Out-of-range positions still get a cleared countdown so a recycled row does not keep a
        // previous item's time.
        if (productList == null || position < 0 || position >= productList.size()) {
            holder.setCountdownEnded();
            return;
        }
        
        Map<String, Object> item;
        try {
            item = productList.get(position);
            if (item == null) {
                holder.setCountdownEnded();
                return;
            }
            // bind paints the text fields and the stored countdown; the block below then
            // recomputes the time and starts the shared timer.
            holder.bind(item);
        } catch (Exception e) {
            holder.setCountdownEnded();
            return;
        }
        
        // 处理倒计时
        try {
            // 先调用countdown方法确保isRunning状态已正确设置
            countdown(item);
            
            Object countdownTimeObj = item.get("countdownTime");
            // A missing value, the text "null" or an empty string all count as no countdown and
            // show the ended state.
            if (countdownTimeObj == null || "null".equals(String.valueOf(countdownTimeObj)) || "".equals(String.valueOf(countdownTimeObj))) {
                holder.setCountdownEnded();
                return;
            }
            
            long countdownTime;
            try {
                countdownTime = Long.parseLong(String.valueOf(countdownTimeObj));
            } catch (NumberFormatException nfe) {
                holder.setCountdownEnded();
                return;
            }

            Object isRunningObj = item.get("isRunning");
            boolean isRunning = isRunningObj != null && Boolean.parseBoolean(String.valueOf(isRunningObj));

            // Only a running, positive countdown is handed to the manager, keyed by the item's id
            // and restarted with this position, so a row that moved gets its ticks where it is now.
            if (isRunning && countdownTime > 0) {
                CountdownManager_full_time.getInstance().restartCountdown(Integer.valueOf(String.valueOf(item.get("id"))), countdownTime, position);
            } else {
                holder.setCountdownEnded();
            }
        } catch (Exception e) {
            holder.setCountdownEnded();
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onViewRecycled(@NonNull full_time_fragment_page_adapter.ProductViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCountdownUpdate(int position, long remainingTime) {
        // Positions outside the current list are ignored, which covers updates that arrive for
        // rows no longer present.
        if (position >= 0 && position < productList.size()) {
            // 更新数据中的倒计时时间
            productList.get(position).put("countdownTime", remainingTime);
            // 更新视图
            updateVisibleItem(position, remainingTime);
        }
    }
    
    /**
     * findViewHolderForAdapterPosition returns null for rows that are off screen, so only visible
     * rows repaint; others pick up the time when bound again.
     */
    private void updateVisibleItem(int position, long remainingTime) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof ProductViewHolder) {
                ((ProductViewHolder) viewHolder).updateCountdown(remainingTime);
            }
        }
    }

    /**
     * Rebinds every row so bind re-reads check and home.is_select_check and shows or hides the
     * checkboxes.
     */
    public void refreshCheckState() {
        notifyDataSetChanged();
    }

    /**
     * Static entry point that reaches the adapter through full_time_fragment_page.recyclerView; it
     * does nothing if that view is null or holds a different adapter.
     */
    public static void ui() {
        if (full_time_fragment_page.recyclerView != null) {
            RecyclerView.Adapter adapter = full_time_fragment_page.recyclerView.getAdapter();
            if (adapter instanceof full_time_fragment_page_adapter) {
                ((full_time_fragment_page_adapter) adapter).refreshCheckState();
            }
        }
    }

    // 静态ViewHolder类
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phone;

        private TextView interview_time;
        private TextView  end_time;
        private TextView  home_part_time_job_templates_lin_minute;
        private TextView  condition;
        private TextView  home_part_time_job_templates_time;
        private TextView activity;
        TextView daysText;
        TextView hoursText;
        TextView minutesText;
        TextView secondsText;
        private TextView home_full_time_templates_first_name;
        /**
         * ProductViewHolder, bind and setCountdownEnded read the static style and check of the
         * enclosing adapter, so all holders follow whichever adapter last set them.
         */
        private CountDownTimer countDownTimer;
        private Map<String, Object> currentItem;
        LinearLayout home_full_time_templates_id;
        private TextView home_full_time_templates_lin_time;
        public static long remainingTime;
        private LinearLayout home_full_time_templates_check_lin;
        private CheckBox home_full_time_templates_check;

        public ProductViewHolder(View itemView) {
            super(itemView);
            daysText = itemView.findViewById(R.id.home_full_time_templates_time_day);
            hoursText = itemView.findViewById(R.id.home_full_time_templates_time_hour);
            minutesText = itemView.findViewById(R.id.home_full_time_templates_time_minute);
            secondsText = itemView.findViewById(R.id.home_full_time_templates_time_second);
            name = itemView.findViewById(R.id.home_full_time_templates_name);
            phone = itemView.findViewById(R.id.home_full_time_templates_phone);
            interview_time = itemView.findViewById(R.id.home_full_time_templates_start_time);
            end_time = itemView.findViewById(R.id.home_full_time_templates_end_time);
            condition = itemView.findViewById(R.id.home_full_time_templates_condition);
            activity = itemView.findViewById(R.id.home_full_time_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.home_full_time_templates_id);
            home_full_time_templates_lin_time = itemView.findViewById(R.id.home_full_time_templates_lin_time);
            home_full_time_templates_check_lin = itemView.findViewById(R.id.home_full_time_templates_check_lin);
            home_full_time_templates_check = itemView.findViewById(R.id.home_full_time_templates_check);
            // Only style "1" looks up the first-name view; for other styles it stays null and bind
            // never touches it.
            switch (style)
            {
                case "":
                    if(style.equals("null")){
                        home_full_time_templates_first_name = itemView.findViewById(R.id.home_full_time_templates_first_name);
                    }
                    break;
                case "1":
                    home_full_time_templates_first_name = itemView.findViewById(R.id.home_full_time_templates_first_name);
                    break;
            }
        }



        /**
         * Any exception in the display block is passed to error.geterror, and the countdown step
         * after it still runs so the timer text is refreshed either way.
         */
        public void bind(Map<String, Object> item) {
            try {
                // The checkbox row is shown only in selection mode.
                if(check == true){
                    home_full_time_templates_check_lin.setVisibility(View.VISIBLE);
                }else {
                    home_full_time_templates_check_lin.setVisibility(View.GONE);
                }
                // Select-all marks every row checked; otherwise, in selection mode, the box shows
                // whether the item's id is in the share list, so a recycled view keeps no stale
                // state.
                if(home.is_select_check)
                {
                    home_full_time_templates_check.setChecked(true);
                } else {
                    if(check){
                        home_full_time_templates_check = itemView.findViewById(R.id.home_full_time_templates_check);
                        home_full_time_templates_check.setChecked(home.share_list.contains(Integer.valueOf(String.valueOf(item.get("id")))));
                    }
                }
                // settime splits the stored timestamp into a map with year, month, day, hour and
                // minute entries.
                Map<String, Integer> newMap = time.settime(String.valueOf(item.get("interview_time")));
                // 获取年、月、日、小时和分钟
                String year = String.valueOf(newMap.get("year"));
                String month = String.valueOf(newMap.get("month"));
                String day = String.valueOf(newMap.get("day"));
                String hour = String.valueOf(newMap.get("hour"));
                String minute = String.valueOf(newMap.get("minute"));

                // 格式化日期和时间字符串
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                String time = year + "/" + month + "/" + day + " " + hour + ":" + minute;
                interview = time;

                // The end date is shown as year/month/day only; its hour and minute are not used.
                newMap = full_time_fragment_page_adapter.time.settime(String.valueOf(item.get("end_time")));
                year = String.valueOf(newMap.get("year"));
                month = String.valueOf(newMap.get("month"));
                day = String.valueOf(newMap.get("day"));
                time = year + "/" + month + "/" + day;
                end = time;

                name.setText(String.valueOf(item.get("name")));
                phone.setText(String.valueOf(item.get("phone")));
                interview_time.setText(interview);
                end_time.setText(end);
                activity.setText(String.valueOf(item.get("activity")));
                switch (style)
                {
                    case "":
                        if(style.equals("null")){
                            // Shows the first character of the name; an empty name would throw
                            // here and land in the catch below.
                            home_full_time_templates_first_name.setText(String.valueOf(String.valueOf(item.get("name")).charAt(0)));
                        }
                        break;
                    case "1":
                        home_full_time_templates_first_name.setText(String.valueOf(item.get("name")).isEmpty() ? "" : String.valueOf(String.valueOf(item.get("name")).charAt(0)));
                        break;
                }

                // The flags are tested in this order and the first true one wins, so
                // wait_interview beats wait_entry, and already_end shows only when
                // sign_up_full_time is false; with no flag set the not-started label is shown.
                if (Boolean.valueOf(String.valueOf(item.get("wait_interview")))){
                    condition.setText("待面试");
                    condition.setTextColor(Color.RED);
                }else if (Boolean.valueOf(String.valueOf(item.get("wait_entry")))){
                    condition.setText("待入职");
                    condition.setTextColor(Color.RED);
                }else if (Boolean.valueOf(String.valueOf(item.get("already_entry")))){
                    condition.setText("已入职");
                    condition.setTextColor(Color.RED);
                } else if (Boolean.valueOf(String.valueOf(item.get("already_end"))) && !Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))) {
                    condition.setText("已结束");
                    condition.setTextColor(Color.RED);
                } else if (Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))){
                    condition.setText("已完结");
                    condition.setTextColor(Color.RED);
                } else{
                    condition.setText("未开始");
                    condition.setTextColor(Color.RED);
                }

                home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode a click toggles the checkbox and adds or removes the
                        // item's id in home's share list, keeping both in step.
                        if (check) {
                            home_full_time_templates_check = v.findViewById(R.id.home_full_time_templates_check);
                            if (home_full_time_templates_check.isChecked()) {
                                home_full_time_templates_check.setChecked(false);
                                home.removeshare_list(Integer.valueOf(String.valueOf(item.get("id"))));
                            } else {
                                home.addshare_list(Integer.valueOf(String.valueOf(item.get("id"))));
                                home_full_time_templates_check.setChecked(true);
                            }
                        } else {
                            // Outside selection mode the item is stored in database_operations
                            // before the detail activity starts, and its id is saved in
                            // clicked_id.
                            new full_time_fragment_page().set_full_time_Y();
                            new database_operations();
                            database_operations.setonclick_id_full_time(item);
                            Intent intent = new Intent();
                            intent.setClass(mContext, full_time_data_seach_onclick.class);
                            mContext.startActivity(intent);
                            clicked_id = Integer.valueOf(String.valueOf(item.get("id")));
                        }
                    }
                });

                home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press enters selection mode only once: it sets home.select_type
                        // to "2", turns check on, calls the home, page and bottom-bar helpers, and
                        // ui() rebinds all rows to show checkboxes.
                        if (!check) {
                            home homePage = new home();
                            homePage.sethome_share();
                            home.select_type = "2";
                            check = true;
                            full_time_fragment_page fragmentPage = new full_time_fragment_page();
                            homePage.cancleslide();
                            new buttom_change().setbuttom_change_gone();
                            fragmentPage.set_full_time_Y();
                            ui();
                        }
                        // Returning true consumes the long press, so the click does not also run.
                        return true;
                    }
                });
            }catch (Exception e)
            {
                new error().geterror(e);
            }
            // 始终处理倒计时，即使发生了异常
            boolean isRunning = (item.get("isRunning") != null && (Boolean) item.get("isRunning"));
            try {
                // The cast needs a Long; a value of another type throws and the empty catch leaves
                // the timer text as it was.
                long countdownTime = (Long) item.get("countdownTime");
                if (isRunning && countdownTime > 0) {
                    updateCountdown(countdownTime);
                } else {
                    setCountdownEnded();
                }
            }catch (Exception e){}
        }

        /**
         * Splits milliseconds into days, hours, minutes and seconds; for example 90061000 ms is
         * 90061 s, giving 1 day, 3661 s left, then 1 hour, 61 s, then 1 minute and 1 second, shown
         * as 1天, 01:, 01:, 01.
         */
        public void updateCountdown(long remainingTime) {
            long totalSeconds = remainingTime / 1000;
            
            long days = totalSeconds / 86400;
            totalSeconds %= 86400;
            
            long hours = totalSeconds / 3600;
            totalSeconds %= 3600;
            
            long minutes = totalSeconds / 60;
            totalSeconds %= 60;
            
            long seconds = totalSeconds;
            
            String daysStr = String.format(Locale.getDefault(), "%d天", days);
            String hoursStr = String.format(Locale.getDefault(), "%02d:", hours);
            String minutesStr = String.format(Locale.getDefault(), "%02d:", minutes);
            String secondsStr = String.format(Locale.getDefault(), "%02d", seconds);
            
            daysText.setText(daysStr);
            hoursText.setText(hoursStr);
            minutesText.setText(minutesStr);
            secondsText.setText(secondsStr);
        }
        
        /**
         * The ended state blanks days, hours and minutes and shows a single 0 in the seconds
         * field.
         */
        public void setCountdownEnded() {
            daysText.setText("");
            hoursText.setText("");
            minutesText.setText("");
            secondsText.setText("0");
        }
    }

    /**
     * calculateTimeDifference stores its result in static state on time_difference_full_time, read
     * back right after, so the calculation and the two reads must stay together.
     */
    public static void countdown(Map<String, Object> item) {
        // 计算时间差
        time_difference_full_time.calculateTimeDifference(String.valueOf(item.get("interview_time")));
        if (!time_difference_full_time.getTime_out()) {
            // A future interview time stores the remaining milliseconds and marks the countdown
            // running.
            item.put("countdownTime", time_difference_full_time.getTotalMillis());
            item.put("isRunning", true);

        } else {
            // 如果时间已经过期，直接设置为结束状态
            item.put("countdownTime", 0);
            item.put("isRunning", false);
        }
    }
}
