/*
 * Binds a list of part-time job maps to a RecyclerView and keeps a live countdown on each row.
 * Every bind draws the row, recomputes the time left before start_time with countdown(), and hands
 * the item id, time and position to CountdownManager_part_time; ticks come back through
 * onCountdownUpdate, which writes the map and redraws the row if it is on screen. The static check
 * flag switches rows between selection mode and normal mode. In selection mode a tap toggles the
 * checkbox and the id in home_2's share list; in normal mode a tap opens the detail screen, and a
 * long press enters selection mode and rebinds every row through ui(). style, check, mContext and
 * several holder fields are static, so they are shared by every adapter and holder and the last
 * writer wins.
 */
package com.example.up_data.home_ui.part_time.part_time_adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_countdown.CountdownManager_part_time;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.time;
import com.example.up_data.time_difference_part_time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class part_time_fragment_page_adapter extends RecyclerView.Adapter<part_time_fragment_page_adapter.ProductViewHolder>
        implements CountdownManager_part_time.CountdownListener {

    /**
     * A new list holding the same map objects, so the countdownTime and isRunning values written
     * here also appear in the caller's maps.
     */
    private final List<Map<String, Object>> productList;
    private RecyclerView recyclerView;
    /**
     * Set by each constructor and used by the row click handler to start the detail activity, so
     * it always holds the most recently created adapter's context.
     */
    private static Context mContext;

    static public home home_2 = new home();

    /**
     * Selection-mode flag read by every holder on bind and on click; the long-press handler sets
     * it to true.
     */
    public static boolean check = false;
    /**
     * Holds the tapped item's id field, not its adapter position.
     */
    public static int clicked_id;
    /**
     * Picks the row layout: "2" inflates home_part_time_job_templates, while "1" and any other
     * value inflate the plus template; the holder constructor and bind also read it.
     */
    public static String style;
    public static time_difference_part_time time_difference = new time_difference_part_time();

    public part_time_fragment_page_adapter(List<Map<String, Object>> productList, RecyclerView recyclerView,
                                           Context context, String temp) {
        // Copying fixes the list size for the bounds checks in onBindViewHolder and
        // onCountdownUpdate, even if the caller later changes its own list.
        this.productList = new ArrayList<>(productList);
        style = temp;
        this.recyclerView = recyclerView;
        this.mContext = context;

        // 注册为倒计时监听器
        CountdownManager_part_time.getInstance().registerListener(this);

        // Runs off the UI thread and reads the constructor's original list; when select-all is
        // active, every item id is added to home_2's share list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (home_2.is_select_check) {
                    for (int x = 0; x <= productList.size() - 1; x++) {
                        // The id goes through String.valueOf and then Integer.valueOf, so a
                        // numeric or string id both parse; a non-numeric id throws inside this
                        // thread.
                        home_2.addshare_list(Integer.valueOf(String.valueOf(productList.get(x).get("id"))));
                    }
                }
            }
        }).start();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (style.equals("") || style.equals("null")) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_part_time_job_templates_plus, parent, false);
            style = "1";
            return new ProductViewHolder(view);
        } else if (style.equals("1")) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_part_time_job_templates_plus, parent, false);
            return new ProductViewHolder(view);
        } else if (style.equals("2")) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_part_time_job_templates, parent, false);
            return new ProductViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_part_time_job_templates_plus, parent, false);
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // 边界检查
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
            // bind draws whatever countdownTime the map already holds; countdown(item) below then
            // recomputes it from the current clock.
            holder.bind(item);
        } catch (Exception e) {
            holder.setCountdownEnded();
            return;
        }

        try {
            // Recomputing on every bind keeps a rebound row in step with real time, not only with
            // the last tick.
            countdown(item);

            // 安全获取 countdownTime
            Object countdownObj = item.get("countdownTime");
            // Covers a missing key as well as the strings "null" and "", which String.valueOf can
            // produce.
            if (countdownObj == null ||
                    "null".equals(String.valueOf(countdownObj)) ||
                    "".equals(String.valueOf(countdownObj))) {
                holder.setCountdownEnded();
                return;
            }

            long countdownTime;
            try {
                // Parsing through a string accepts both the long from getTotalMillis and the int 0
                // that countdown() stores for expired items.
                countdownTime = Long.parseLong(String.valueOf(countdownObj));
            } catch (NumberFormatException e) {
                holder.setCountdownEnded();
                return;
            }

            // 安全获取 isRunning
            Object isRunningObj = item.get("isRunning");
            // Reads a Boolean or the string "true"; a missing key or any other text counts as not
            // running.
            boolean isRunning = (isRunningObj != null &&
                    Boolean.parseBoolean(String.valueOf(isRunningObj)));

            // For example, countdownTime 90000 with isRunning true passes id, 90000 and this
            // position to restartCountdown, so a row that moved (a newer record above it) gets its
            // ticks at its current position; a zero or negative time only clears the display.
            if (isRunning && countdownTime > 0) {
                // 使用管理器启动倒计时
                CountdownManager_part_time.getInstance().restartCountdown(
                        Integer.valueOf(String.valueOf(item.get("id"))),
                        countdownTime,
                        position
                );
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
    public void onViewRecycled(@NonNull ProductViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stores the list this adapter is attached to, so updateVisibleItem searches the right
        // RecyclerView for holders.
        this.recyclerView = recyclerView;
    }

    // 实现 CountdownListener 接口
    @Override
    public void onCountdownUpdate(int position, long remainingTime) {
        // The manager reports the position it was given at bind time, so this check stops a stale
        // position from indexing past the list.
        if (position >= 0 && position < productList.size()) {
            // 更新数据
            productList.get(position).put("countdownTime", remainingTime);

            // 更新可见的 ViewHolder
            updateVisibleItem(position, remainingTime);
        }
    }

    // 更新可见的 item
    private void updateVisibleItem(int position, long remainingTime) {
        if (recyclerView != null) {
            // Rows that are off screen return null and are skipped; they pick up the stored value
            // on their next bind.
            ProductViewHolder holder = (ProductViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.updateCountdown(remainingTime);
            }
        }
    }

    public void refreshCheckState() {
        // A full rebind makes every holder reread check and the select-all state, showing or
        // hiding the checkboxes.
        notifyDataSetChanged();
    }

    /**
     * Static entry point used by the long-press handler; it does nothing if the fragment's list is
     * null or holds a different adapter.
     */
    public static void ui() {
        if (part_time_fragment_page.recyclerView != null) {
            RecyclerView.Adapter adapter = part_time_fragment_page.recyclerView.getAdapter();
            if (adapter instanceof part_time_fragment_page_adapter) {
                ((part_time_fragment_page_adapter) adapter).refreshCheckState();
            }
        }
    }

    /**
     * Writes into the item map itself: it stores the time until start_time with isRunning true, or
     * 0 with false once that time has passed. Because time_difference is one shared static
     * calculator, its results are read straight after the calculation.
     */
    public static void countdown(Map<String, Object> item) {
        time_difference.calculateTimeDifference(String.valueOf(item.get("start_time")));
        if (!time_difference.getTime_out()) {
            item.put("countdownTime", time_difference.getTotalMillis());
            item.put("isRunning", true);
        } else {
            item.put("countdownTime", 0);
            item.put("isRunning", false);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phone;
        private TextView start_time;
        private TextView end_time;
        private LinearLayout home_part_time_job_templates_id;
        private TextView condition;
        private TextView activity;
        private Map<String, Object> currentItem;
        private TextView home_part_time_job_templates_lin_minute;
        private TextView home_part_time_job_templates_lin_time;
        /**
         * One static field shared by all holders; each constructor, bind and click reassigns it,
         * so it points at the checkbox looked up most recently.
         */
        public static CheckBox home_part_time_job_templates_check;
        private LinearLayout home_part_time_job_templates_check_lin;
        public TextView home_part_time_job_templates_first_name;
        static public time time = new time();

        private TextView agency_fee_day;
        private TextView home_part_time_job_templates_time;
        /**
         * Static, so start and end hold the times formatted by the most recent bind of any row.
         */
        public static String start;
        public static String end;
        TextView daysText, hoursText, minutesText, secondsText;

        private CountDownTimer countDownTimer;
        public static long remainingTime;

        public ProductViewHolder(View itemView) {
            super(itemView);

            // 初始化 TextView
            daysText = itemView.findViewById(R.id.home_part_time_job_templates_time_day);
            hoursText = itemView.findViewById(R.id.home_part_time_job_templates_time_hour);
            minutesText = itemView.findViewById(R.id.home_part_time_job_templates_time_minute);
            secondsText = itemView.findViewById(R.id.home_part_time_job_templates_time_second);

            name = itemView.findViewById(R.id.home_part_time_job_templates_name);
            phone = itemView.findViewById(R.id.home_part_time_job_templates_phone);
            start_time = itemView.findViewById(R.id.home_part_time_job_templates_start_time);
            end_time = itemView.findViewById(R.id.home_part_time_job_templates_end_time);
            condition = itemView.findViewById(R.id.home_part_time_job_templates_condition);
            activity = itemView.findViewById(R.id.home_part_time_job_templates_activity);
            home_part_time_job_templates_id = itemView.findViewById(R.id.home_part_time_job_templates_id);
            home_part_time_job_templates_lin_time = itemView.findViewById(R.id.home_part_time_job_templates_lin_time);
            home_part_time_job_templates_check_lin = itemView.findViewById(R.id.home_part_time_job_templates_check_lin);
            home_part_time_job_templates_check = itemView.findViewById(R.id.home_part_time_job_templates_check);

            // The first-name view is only looked up for style "1"; for style "2" it stays null,
            // and bind only writes to it for style "1".
            if (style.equals("") && style.equals("null")) {
                home_part_time_job_templates_first_name = itemView.findViewById(R.id.home_part_time_job_templates_first_name);
            } else if (style.equals("1")) {
                home_part_time_job_templates_first_name = itemView.findViewById(R.id.home_part_time_job_templates_first_name);
            }
        }

        public void bind(Map<String, Object> item) {
            try {
                // The checkbox row is shown only in selection mode.
                if (check) {
                    home_part_time_job_templates_check_lin.setVisibility(View.VISIBLE);
                } else {
                    home_part_time_job_templates_check_lin.setVisibility(View.GONE);
                }

                // 处理分享列表中的选中状态
                if (home_2.is_select_check) {
                    home_part_time_job_templates_check = itemView.findViewById(R.id.home_part_time_job_templates_check);
                    home_part_time_job_templates_check.setChecked(true);
                } else {
                    if (check) {
                        home_part_time_job_templates_check = itemView.findViewById(R.id.home_part_time_job_templates_check);
                        home_part_time_job_templates_check.setChecked(home.share_list.contains(Integer.valueOf(String.valueOf(item.get("id")))));
                    }
                }

                new HashMap<>();
                Map<String, Integer> time_parts = time.settime(String.valueOf(item.get("start_time")));
                String year = String.valueOf(time_parts.get("year"));
                String month = String.valueOf(time_parts.get("month"));
                String day = String.valueOf(time_parts.get("day"));
                String hour = String.valueOf(time_parts.get("hour"));
                String minute = String.valueOf(time_parts.get("minute"));
                // Only the minute is zero-padded, so hour 9 and minute 5 format as "9:05"; month,
                // day and hour stay unpadded.
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                start = year + "/" + month + "/" + day + " " + hour + ":" + minute;

                time_parts = time.settime(String.valueOf(item.get("end_time")));
                year = String.valueOf(time_parts.get("year"));
                month = String.valueOf(time_parts.get("month"));
                day = String.valueOf(time_parts.get("day"));
                hour = String.valueOf(time_parts.get("hour"));
                minute = String.valueOf(time_parts.get("minute"));
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                end = year + "/" + month + "/" + day + " " + hour + ":" + minute;

                name.setText(String.valueOf(item.get("name")));
                phone.setText(String.valueOf(item.get("phone")));
                start_time.setText(start);
                end_time.setText(end);
                activity.setText(String.valueOf(item.get("activity")));

                if (style.equals("") && style.equals("null")) {
                    // Shows the first character of the name; an empty name throws, and the catch
                    // below skips the rest of this block's setup.
                    home_part_time_job_templates_first_name.setText(String.valueOf(String.valueOf(item.get("name")).charAt(0)));
                } else {
                    switch (style) {
                        case "1":
                            String first = String.valueOf(item.get("name"));
                            home_part_time_job_templates_first_name.setText(first.isEmpty() ? "" : String.valueOf(first.charAt(0)));
                            break;
                    }
                }

                // The first true flag wins, in this order: wait_reach, already_reach,
                // wait_settlement, already_settlement (only when sign_up_part_time is false), then
                // sign_up_part_time. Missing keys become "null", which parses as false, so an item
                // with no flags gets the last label.
                if (Boolean.valueOf(String.valueOf(item.get("wait_reach")))) {
                    condition.setText("待到岗");
                } else if (Boolean.valueOf(String.valueOf(item.get("already_reach")))) {
                    condition.setText("已到岗");
                } else if (Boolean.valueOf(String.valueOf(item.get("wait_settlement")))) {
                    condition.setText("待结算");
                } else if (Boolean.valueOf(String.valueOf(item.get("already_settlement"))) &&
                        !Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {
                    condition.setText("已结算(未完结)");
                } else if (Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {
                    condition.setText("已结束");
                } else {
                    condition.setText("未开始");
                }

                home_part_time_job_templates_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode a tap flips this row's checkbox and adds or removes
                        // the item id in home_2's share list to match.
                        if (check) {
                            home_part_time_job_templates_check = v.findViewById(R.id.home_part_time_job_templates_check);
                            if (home_part_time_job_templates_check.isChecked()) {
                                home_part_time_job_templates_check.setChecked(false);
                                home_2.removeshare_list(Integer.valueOf(String.valueOf(item.get("id"))));
                            } else {
                                home_2.addshare_list(Integer.valueOf(String.valueOf(item.get("id"))));
                                home_part_time_job_templates_check.setChecked(true);
                            }
                        } else {
                            // In normal mode the tapped map goes to database_operations before the
                            // detail activity is started with the shared mContext.
                            new part_time_fragment_page().set_part_time_Y();
                            new database_operations().setonclick_id(item);
                            Intent intent = new Intent();
                            intent.setClass(mContext, part_time_data_seach_onclick.class);
                            mContext.startActivity(intent);
                            clicked_id = Integer.valueOf(String.valueOf(item.get("id")));
                        }
                    }
                });

                home_part_time_job_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Selection mode is entered only once: check becomes true, and ui()
                        // rebinds every row so all checkboxes appear.
                        if (!check) {
                            home home = new home();
                            home.sethome_share();
                            home.select_type = "1";
                            check = true;
                            home.cancleslide();
                            new buttom_change().setbuttom_change_gone();
                            new part_time_fragment_page().set_part_time_Y();
                            ui();
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also run.
                        return true;
                    }
                });
            } catch (Exception e) {
                new error().geterror(e);
            }

            // These are direct casts, so isRunning must be a Boolean and countdownTime a Long; any
            // other type ends in the empty catch and leaves the countdown text unchanged.
            boolean isRunning = false;
            if (item.get("isRunning") != null) {
                isRunning = (boolean) item.get("isRunning");
            }

            try {
                long countdown = (long) item.get("countdownTime");

                if (isRunning && countdown > 0) {
                    updateCountdown(countdown);
                } else {
                    setCountdownEnded();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Splits milliseconds into days, hours, minutes and seconds. For example, 90061000 ms is
         * 90061 s, which gives 1 day with 3661 s left, then 1 hour with 61 s left, then 1 minute
         * and 1 second, shown as "1天", "01:", "01:", "01".
         */
        public void updateCountdown(long millis) {
            long seconds = millis / 1000;
            long days = seconds / (24 * 3600);
            seconds = seconds % (24 * 3600);
            long hours = seconds / 3600;
            seconds = seconds % 3600;
            long minutes = seconds / 60;
            seconds = seconds % 60;

            daysText.setText(String.format(java.util.Locale.getDefault(), "%d天", days));
            hoursText.setText(String.format(java.util.Locale.getDefault(), "%02d:", hours));
            minutesText.setText(String.format(java.util.Locale.getDefault(), "%02d:", minutes));
            secondsText.setText(String.format(java.util.Locale.getDefault(), "%02d", seconds));
        }

        /**
         * The finished state blanks the day, hour and minute slots and shows "0" in the seconds
         * slot only.
         */
        public void setCountdownEnded() {
            daysText.setText("");
            hoursText.setText("");
            minutesText.setText("");
            secondsText.setText("0");
        }
    }
}
