/*
 * Shows a confirmation screen for setting one new time on many records at once: the start time of
 * part-time records, or the interview time of full-time records. The branch is chosen by
 * batch_modify.select_type equal to "1". onCreate reads the new time and the chosen status scopes
 * from the Intent. setupSummary turns those scopes into static flags, and loadData keeps only the
 * shared records whose id is in batch_modify.share_list and whose status flags match. The user
 * ticks rows through a "check" entry in each record map and then confirms. set_modify sends the
 * ticked ids in batches on worker threads, copies each successful batch into local storage and the
 * in-memory maps, and tracks progress in static counters. At the end it shows a result dialog and
 * leaves the ids still to do in batch_modify.share_list, so they can be sent again.
 */
package com.example.up_data.home_ui.batch_modify.start_time;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.batch_modify.dialog_progress;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.part_time.refresh_dat;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time_difference_full_time;
import com.example.up_data.time_difference_part_time;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.until.DateNormalizer;
import com.example.up_data.until.ToastHelper;
import com.example.up_data.until.progress_bar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * All counters, flags and the row list are static, so they outlive one instance of the screen;
 * onCreate and loadData reset them on each entry.
 */
public class batch_modify_start_time_confirm extends AppCompatActivity {

    private TextView tvConfirmValue, tvConfirmScope, tvSelectedCount;
    private RecyclerView rvPersonList;
    private TextView btnSelectAll;
    private Button  btnSubmit,btnPrev;

    /**
     * start_time holds the new time from the "start_time" extra. set_modify overwrites it with its
     * normalized form, so any message shown after confirming uses that form.
     */
    private String selectedType,start_time;
    private List<String> selectedScopes;

    private PersonAdapter adapter;
    /**
     * Rows shown in the RecyclerView. Each entry is the record Map returned by
     * database_operations, not a new map, so the "check" key written here is also set on that
     * record.
     */
    public   static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Tracks the select-all toggle. loadData sets it to true because every loaded row starts
     * ticked.
     */
    private boolean isAllSelected = false;

    /**
     * count is the number of ticked rows from the last updateSelectedCount call. all_number is the
     * number of ids submitted. finish_number and fail count the ids in successful and rejected
     * batches, and number counts every id handled so far, which drives the progress percentage.
     */
    public static int count=0,all_number = 0,finish_number=0,fail=0,number=0; // 提交请求给服务器成功条数。
    /**
     * Label for the field being changed, used in the confirmation message. setupSummary sets it to
     * "开始时间" for part-time and "面试时间" for full-time.
     */
    public static String time_type = "开始时间";
    /**
     * Ids from batches the server did not answer with "true". After a full run they replace
     * batch_modify.share_list, so a retry lists only these ids.
     */
    public static List<Integer> fail_id = new ArrayList<>(); // 存放提交请求给服务器失败的ID数据。

    /**
     * Scope flag for records with no status flag set. Both branches use it, each testing its own
     * four status fields.
     */
    public static boolean not_start = false;

    //-----------------------兼职
    public static boolean wait_reach = false,already_reach = false,wait_settlement = false,already_settlement = false;
    //-----------------------全职
    public static boolean wait_interview = false,wait_entry =false,already_entry =false,already_end = false; // 全职状态
    /**
     * Gathers failed ids, plus the ids still unsent if the progress dialog is closed early. In
     * that early-stop case it becomes the new batch_modify.share_list.
     */
    public static List<Integer> list_id = new ArrayList<>(); // 分享id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_start_time_confirm);
        // The flags are static and keep their values from an earlier visit, so they are cleared
        // before setupSummary sets only the scopes chosen this time. Without this, stale scopes
        // would still widen the filter in loadData.
        not_start=false;
        wait_reach = false;
        already_reach = false;
        wait_settlement = false;
        already_settlement = false;
        wait_interview = false;
        wait_entry =false;
        already_entry =false;
        already_end = false;
        selectedType = getIntent().getStringExtra("selected_type");
        start_time = getIntent().getStringExtra("start_time");
        selectedScopes = getIntent().getStringArrayListExtra("selected_scopes");
        // If any extra is missing, the screen closes before any view is wired. The return matters
        // because setupSummary iterates selectedScopes and would throw on null.
        if (selectedType == null || start_time == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The order is fixed: views are looked up first, setupSummary sets the scope flags,
        // loadData filters with those flags and builds the adapter, and setupListeners uses that
        // adapter.
        initViews();
        setupSummary();
        loadData();
        setupListeners();
    }

    /**
     * Binds the summary views and the list. The RecyclerView needs a layout manager before it can
     * show anything from the adapter set in loadData.
     */
    private void initViews() {
        tvConfirmValue = findViewById(R.id.tv_confirm_remark);
        tvConfirmScope = findViewById(R.id.tv_confirm_scope);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        rvPersonList = findViewById(R.id.rv_person_list);
        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSubmit = findViewById(R.id.btn_submit);
        btnPrev = findViewById(R.id.btn_prev);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Retitles the shared layout's summary row and fills the scope text. Scopes are joined with
     * "、": ["not_start","wait_reach"] in the part-time branch shows "未开始、待到岗". Each recognised
     * scope key also sets its static flag; an unknown key sets nothing and is shown as its raw
     * value.
     */
    private void setupSummary() {
        View parent = (View) tvConfirmValue.getParent();
        // The label is changed only when the time view sits in a LinearLayout whose first child is
        // a TextView; with any other layout the title keeps its original text.
        if (parent instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) parent;
            if (linearLayout.getChildCount() > 0 && linearLayout.getChildAt(0) instanceof TextView) {
                TextView titleLabel = (TextView) linearLayout.getChildAt(0);
                titleLabel.setText(batch_modify.select_type.equals("1") ? "开始时间：" : "面试时间：");
            }
        }
        tvConfirmValue.setText(start_time);
        StringBuilder sb = new StringBuilder();
        Log.e("selectedScopes",":"+selectedScopes);
        for (int i = 0; i < selectedScopes.size(); i++) {
            sb.append(getScopeDisplayName(selectedScopes.get(i)));
            // A separator goes after every element but the last, so a single scope shows with no
            // trailing "、".
            if (i < selectedScopes.size() - 1) sb.append("、");
            //-----------------------兼职------------------------------------------------------------------
            if(batch_modify.select_type.equals("1"))
            {
                time_type ="开始时间";
                // The part-time switch only knows the part-time keys and not_start. A full-time
                // key arriving here sets no flag and so selects no rows.
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        not_start = true;
                        break;
                    case "wait_reach":
                        wait_reach = true;
                        break;
                    case "already_reach":
                        already_reach = true;
                        break;
                    case "wait_settlement":
                        wait_settlement = true;
                        break;
                    case "already_settlement":
                        already_settlement = true;
                        break;
                }
            }
            else
            {
                time_type ="面试时间";
                //-----------------------全职------------------------------------------------------------------
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        not_start = true;
                        break;
                    case "wait_interview":
                        wait_interview = true;
                        break;
                    case "wait_entry":
                        wait_entry = true;
                        break;
                    case "already_entry":
                        already_entry = true;
                        break;
                    case "already_end":
                        already_end = true;
                        break;
                }
            }
        }
        tvConfirmScope.setText(sb.toString());
    }

    /**
     * Turns a scope key into its on-screen label for the current branch. Any key not listed comes
     * back unchanged, so the summary never shows an empty entry.
     */
    private String getScopeDisplayName(String value) {
        if(batch_modify.select_type.equals("1"))
        {
            switch (value) {
                case "not_start": return "未开始";
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                default: return value;
            }
        }
        else
        {
            switch (value) {
                case "not_start": return "未开始";
                case "wait_interview": return "待面试";
                case "wait_entry": return "待入职";
                case "already_entry": return "已入职";
                case "already_end": return "已结束";
                default: return value;
            }
        }
    }

    /**
     * Rebuilds the filtered row list from the shared records, resets the run counters, and resets
     * the adapter and the select-all state. The failure dialog's retry and the early stop of a run
     * also call it, after share_list has been narrowed to the ids still to do.
     */
    private void loadData() {
        all_number = 0;                         // 需要全部修改的数据。
        finish_number = 0;                      // 完成全部修改的数据。
        fail = 0;                               // 因故修改失败的数据。
        fail_id.clear();
        number = 0;
        list_id.clear();
        list.clear();
        list.clear();
            //-----------------------兼职------------------------------------------------------------------
        if(batch_modify.select_type.equals("1"))
        {
            // The part-time branch walks every part-time record and keeps those whose id is in
            // batch_modify.share_list. The id is read through String.valueOf and Integer.valueOf,
            // so a non-numeric id throws NumberFormatException here.
            for(int i=0;i<=database_operations.getall_part_time_job_data().size() - 1;i++)
            {
                if(batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")))))
                {
                    Map<String,Object> values = database_operations.getall_part_time_job_data().get(i);
                    // "check" is written as the string "true" before the status test, so kept rows
                    // start ticked. getSelectedIds and updateSelectedCount compare
                    // String.valueOf(check) with "true", so this string and the Boolean true
                    // written elsewhere count the same.
                    values.put("check","true");
                    // The else-if chain adds a record at most once, even when several of its flags
                    // match selected scopes. A record with wait_reach and already_reach both true,
                    // with both scopes chosen, appears once.
                    if(batch_modify_start_time_confirm.wait_reach && boolean_valueof.bool(String.valueOf(values.get("wait_reach"))))  // 待到岗
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.already_reach && boolean_valueof.bool(String.valueOf(values.get("already_reach"))))  // 已到岗
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.wait_settlement && boolean_valueof.bool(String.valueOf(values.get("wait_settlement"))))  // 待结算
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.already_settlement && boolean_valueof.bool(String.valueOf(values.get("already_settlement"))))  // 已结算
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.not_start&& boolean_valueof.bool(String.valueOf(values.get("wait_reach")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("already_reach")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("wait_settlement")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("already_settlement")))==false)  // 未开始
                    {
                        list.add(values);
                    }

                }
            }
        }
        else
        {
            //-----------------------全职------------------------------------------------------------------------------------
            for(int i=0;i<=database_operations.getall_full_time_data().size() - 1;i++)
            {
                // The full-time branch applies the same id test to the full-time records, using
                // the interview and entry status fields.
                if(batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id")))))
                {
                    Map<String,Object> values = database_operations.getall_full_time_data().get(i);
                    values.put("check","true");
                    // As in the part-time branch, the first matching selected flag adds the
                    // record, and later branches are skipped.
                    if(batch_modify_start_time_confirm.wait_interview && boolean_valueof.bool(String.valueOf(values.get("wait_interview"))))  // 待面试
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.wait_entry && boolean_valueof.bool(String.valueOf(values.get("wait_entry"))))  // 待入职
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.already_entry && boolean_valueof.bool(String.valueOf(values.get("already_entry"))))  // 已入职
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.already_end && boolean_valueof.bool(String.valueOf(values.get("already_end"))))  // 已结束
                    {
                        list.add(values);
                    }
                    else if(batch_modify_start_time_confirm.not_start&& boolean_valueof.bool(String.valueOf(values.get("wait_interview")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("wait_entry")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("already_entry")))==false &&
                            boolean_valueof.bool(String.valueOf(values.get("already_end")))==false)  // 未开始
                    {
                        list.add(values);
                    }

                }
            }
        }

        // A new adapter is made on each load so the RecyclerView rebinds against the rebuilt list
        // rather than recycled rows from the old one.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);
        // The count is recomputed right away; every kept row starts ticked, so it equals
        // list.size() at this point.
        updateSelectedCount();
        // With no matching rows, a dialog tells the user to go back and pick other scopes; the
        // screen itself stays open.
        if(list.size()==0)
            showNoDataDialog();  // 无数据给予提示。
        btnSelectAll.setText("取消全选");
        isAllSelected = true;
    }

    private void setupListeners() {
        // Select-all flips the toggle and writes the new Boolean into every row's "check". It then
        // rebinds the rows and updates the label and the count.
        btnSelectAll.setOnClickListener(v -> {
            isAllSelected = !isAllSelected;
            for(int i=0;i<=list.size() - 1;i++)
            {
                list.get(i).put("check",isAllSelected);
            }
            adapter.notifyDataSetChanged();
            String text = isAllSelected ? "取消全选" : "全选";
            btnSelectAll.setText(text);
            updateSelectedCount();
        });

        // Submit gathers the ticked ids, stops if none are ticked, and disables itself so a second
        // tap cannot start another run while the dialog or the upload is active.
        btnSubmit.setOnClickListener(v -> {
            List<Integer> selectedIds = getSelectedIds();
            if (selectedIds.isEmpty()) {
                Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            btnSubmit.setEnabled(false);
            // all_number is fixed here from the ticked ids, before set_modify removes duplicates.
            // It is the divisor for every progress percentage and the total shown in the result
            // dialogs.
            all_number = selectedIds.size();
            // The ids travel to set_modify as one comma-joined string, e.g. [3,8,15] becomes
            // "3,8,15", and are parsed back there.
            final String id = TextUtils.join(",", selectedIds);

            // The message quotes count, the value from the last updateSelectedCount call, together
            // with the field label and the new time as entered.
            String str = "1、您当前选择要修改的数据 共“"+count+"”条。\n"+
                    "2、点击“确认”后会将你选择这些数据的“"+time_type+"”全部修改为："+start_time+"。\n\n"+
                    "       为避免后续麻烦，请谨慎选择要修改的数据。";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);//创建对话框
            builder.setTitle("数据修改提醒！");
            builder.setMessage(str);
            // Cancel only re-enables submit and closes; nothing is sent.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//设置取消按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSubmit.setEnabled(true); // 设置按钮可用。
                        }
                    });
                    dialog.dismiss();
                }
            });
            // Confirm starts the upload. The submit button stays disabled until the run ends or is
            // stopped.
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {//设置确定按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    set_modify(id);
                    dialog.dismiss();
                }
            });
            // 创建并显示AlertDialog
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            // 返回键或点击外部关闭对话框时同样恢复按钮
            alertDialog.setOnCancelListener(dialog -> btnSubmit.setEnabled(true));
            alertDialog.show();
        });

        // Going back just closes this screen; any row ticks remain in the shared record maps.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batch_modify_start_time_confirm.this.finish();
            }
        });
    }

    /**
     * Resets the toggle state and label and rebinds the rows. The rows' "check" values are not
     * changed here, so the recomputed count still reflects them.
     */
    private void clearAllSelection() {
        isAllSelected = false;
        btnSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * Returns the ids of ticked rows in list order, parsing each id through String.valueOf and
     * Integer.valueOf.
     */
    private List<Integer> getSelectedIds() {
        List<Integer> selected = new ArrayList<>();
        for(int i=0;i<=list.size() - 1;i++)
        {
            if( String.valueOf(list.get(i).get("check")).equals("true"))
            {
                selected.add(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
        return selected;
    }

    /**
     * Counts ticked rows from scratch on every call and writes the result to the static count that
     * the confirmation message reads.
     */
    private void updateSelectedCount() {
        count = 0;
        for(int i=0;i<=list.size() - 1;i++)
        {
            if(String.valueOf(list.get(i).get("check")).equals("true"))
            {
                count +=1;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");
    }
    //---------------------------数据刷新。---------------------------------
        public void set_part_time_data(List<Integer> id,String work_time,String types)
        {
            // Writes the new time into the in-memory records for the given ids and refreshes their
            // countdowns. "part_time" writes "start_time" on part-time records and "full_time"
            // writes "interview_time" on full-time records; any other types value changes nothing.
            // The upload threads call it after a batch succeeds.
            switch (types)
            {
                case "part_time": // 兼职
                    // The calculator's static state is reused for every matching record. Each
                    // record's values are read straight after calculateTimeDifference, so no
                    // result carries over to the next record.
                    for (int j = 0; j <= database_operations.getall_part_time_job_data().size() - 1; j++)
                    {
                        if(id.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(j).get("id")))))
                        {
                            database_operations.getall_part_time_job_data().get(j).put("start_time",work_time);
                            time_difference_part_time.calculateTimeDifference(String.valueOf(database_operations.getall_part_time_job_data().get(j).get("start_time")));
                            // When the new time is not yet reached, the record gets the remaining
                            // milliseconds as countdownTime and is marked running. Otherwise
                            // countdownTime is 0 and it is marked stopped.
                            if(time_difference_part_time.getTime_out() ==false)
                            {
                                database_operations.getall_part_time_job_data().get(j).put("countdownTime",time_difference_part_time.getTotalMillis());   // 把时间差对象放到 map 集合中，显示的是倒计时。
                                database_operations.getall_part_time_job_data().get(j).put("isRunning",true);
                            }
                            else
                            {
                                database_operations.getall_part_time_job_data().get(j).put("countdownTime",0);
                                database_operations.getall_part_time_job_data().get(j).put("isRunning",false);
                            }
                        }
                    }
                    break;
                case "full_time": // 全职
                    for (int j = 0; j <= database_operations.getall_full_time_data().size() - 1; j++)
                    {
                        if(id.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(j).get("id")))))
                        {
                            // Full-time records keep this time under "interview_time", so the
                            // countdown is derived from that key rather than "start_time".
                            database_operations.getall_full_time_data().get(j).put("interview_time",work_time);
                            time_difference_full_time.calculateTimeDifference(String.valueOf(database_operations.getall_full_time_data().get(j).get("interview_time")));
                            if(time_difference_full_time.getTime_out() ==false)
                            {
                                database_operations.getall_full_time_data().get(j).put("countdownTime",time_difference_full_time.getTotalMillis());   // 把时间差对象放到 map 集合中，显示的是倒计时。
                                database_operations.getall_full_time_data().get(j).put("isRunning",true);
                            }
                            else
                            {
                                database_operations.getall_full_time_data().get(j).put("countdownTime",0);
                                database_operations.getall_full_time_data().get(j).put("isRunning",false);
                            }
                        }
                    }
                    break;
            }
        }

        /**
         * Wraps ToastHelper.show so the upload threads can report progress with a short call.
         */
        public void toast(Context context,String message)
        {
            ToastHelper.show(context, message);
        }

    /** Stops after a worker error: closes the progress dialog, re-enables submit and reloads. */
    private void stopOnError(dialog_progress progressDialog) {
        progressDialog.dismiss();
        runOnUiThread(() -> {
            btnSubmit.setEnabled(true); // 设置按钮可用。
            loadData();
        });
        toast(batch_modify_start_time_confirm.this, "修改出错，请重新提交");
    }
    ///-----------------------提交请求服务器批量修改数据------------------------------------------------------
        public void set_modify(String id)
        {
            // The time is normalized once before any call, so the server, the local store and the
            // in-memory maps all receive the same string.
            start_time = DateNormalizer.normalize(start_time); // 格式化
            batch_modify.is_modify =true;
            new Thread(new Runnable() {
                @Override
                public void run()
                {
                    // The progress dialog starts at 0% and is updated after every batch;
                    // dialog_progress.is_open reports whether the user has closed it.
                    final dialog_progress progressDialog = dialog_progress.show(batch_modify_start_time_confirm.this,  "修改进度:\n\n", "      当前修改进度：0%");
                    if(batch_modify.select_type.equals("1")) // 兼职
                    {
                        // An empty or blank id string sends nothing, and the outer thread ends
                        // without starting the batch loop.
                        if (id != null && !id.trim().isEmpty())  // 先检查ids是否为null或空串
                        {
                            List<Integer> idList;
                            try
                            {
                                // Parsing trims each part and skips empty parts, so "12, 5,5,,7"
                                // becomes [12,5,5,7]. A part that is not an integer makes the
                                // method return before anything is sent.
                                idList = Arrays.stream(id.split(","))
                                        .map(String::trim)
                                        .filter(s -> !s.isEmpty())
                                        .map(Integer::parseInt)
                                        .collect(Collectors.toList());
                            }
                            catch (NumberFormatException e)
                            {
                                return;
                            }
                            // A HashSet removes duplicates and the sort puts ids in ascending
                            // order, so [12,5,5,7] is sent as [5,7,12].
                            List<Integer> uniqueIds = new ArrayList<>(new HashSet<>(idList));
                            Collections.sort(uniqueIds);
                            if (!uniqueIds.isEmpty())
                            {
                                final List<Integer> finalIds = new ArrayList<>(uniqueIds); // 创建最终ID的副本用于多线程操作
                                // A second thread runs the batch loop and sleeps between batches,
                                // so the screen stays responsive while the upload runs.
                                new Thread(() -> {
                                    try
                                    {
                                        while (!finalIds.isEmpty())
                                        {
                                            // A closed progress dialog stops the run. The unsent
                                            // ids join list_id, share_list is rebuilt from failed
                                            // plus unsent ids, and loadData on the UI thread
                                            // redraws the list with those ids. The thread then
                                            // returns without showing a result dialog.
                                            if(dialog_progress.is_open==false)
                                            {
                                                progressDialog.dismiss();
                                                list_id.addAll(finalIds);  // 将未修改的 id 数据传递给分享数据。
                                                batch_modify.share_list = new ArrayList<>(list_id);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        btnSubmit.setEnabled(true); // 设置按钮可用。
                                                        loadData();
                                                    }
                                                });
                                                finalIds.clear();
                                                return;
                                            }
                                            // 确定当前批次要修改的ID数量（避免越界）
                                            int currentBatchSize = Math.min(mysql.id_number, finalIds.size());
                                            // 复制当前批次的ID（不移除，只复制）
                                            List<Integer> currentBatchIds = new ArrayList<>(
                                                    finalIds.subList(0, currentBatchSize)
                                            );
                                            // Each batch is the first min(mysql.id_number,
                                            // remaining) ids, copied before they are removed. With
                                            // id_number 20 and 45 ids, the batches hold 20, 20 and
                                            // 5.
                                            String Ids = TextUtils.join(",", currentBatchIds); // 将 List 转换为逗号分隔的字符串
                                            // Only an exact "true" from the server counts as
                                            // success; any other string marks the whole batch as
                                            // failed.
                                            String result = mysql.batch_modify_start_time_part_time(batch_modify_start_time_confirm.this, Ids, start_time);

                                            if (result.equals("true")) // 这一批提交成功
                                            {
                                                batch_modify.is_modify =true;
                                                // After the server accepts the batch, the same
                                                // change goes to the local store and then to the
                                                // in-memory records. That keeps lists and countdowns
                                                // in step without a reload.
                                                mysql.batch_modify_local_start_time(batch_modify_start_time_confirm.this, start_time, "part_time", Ids);
                                                set_part_time_data(currentBatchIds,start_time,"part_time");
                                                finish_number +=currentBatchIds.size();
                                                number +=currentBatchIds.size();
                                                String progressText = progress_bar.formatProgress(number, all_number);
                                                // The percentage is computed in float and truncated:
                                                // 25 of 45 handled gives 2500/45 = 55.5, shown as
                                                // 55. all_number is never zero here because submit
                                                // requires at least one ticked id.
                                                int progressPercent = (int) ((number * 100.0f) / all_number);
                                                progressDialog.update(progressText, progressPercent); // 使用格式化后的文本
                                                toast(batch_modify_start_time_confirm.this, "修改进度："+progressText);
                                            }
                                            else   // 这一批提交失败
                                            {
                                                // A failed batch still advances number so the bar
                                                // reaches 100%. Its ids go to fail_id for the final
                                                // retry list and to list_id for the early-stop list.
                                                fail += currentBatchIds.size();
                                                fail_id.addAll(currentBatchIds);
                                                number +=currentBatchIds.size();
                                                list_id.addAll(currentBatchIds);
                                                String progressText = progress_bar.formatProgress(number, all_number);
                                                int progressPercent = (int) ((number * 100.0f) / all_number);
                                                progressDialog.update(progressText, progressPercent); // 使用格式化后的文本
                                            }
                                            // 从原始列表中移除已处理的ID
                                            finalIds.subList(0, currentBatchSize).clear();
                                            // 等待指定时间再处理下一批
                                            try
                                            {
                                                // The pause also follows the last batch. An
                                                // interrupt restores the interrupt flag and leaves
                                                // the loop, going straight to the summary.
                                                Thread.sleep(mysql.time_interval); // 等待时间
                                            }
                                            catch (InterruptedException e) {
                                                Thread.currentThread().interrupt(); // 恢复中断状态
                                                break;
                                            }
                                        }
                                        // 显示处理统计信息
                                        toast(batch_modify_start_time_confirm.this, "成功：" + progress_bar.formatProgress(finish_number, all_number) + "" + "  失败：" + progress_bar.formatProgress(fail, all_number));
                                        // If any batch failed, share_list becomes exactly the
                                        // failed ids and the failure dialog offers a retry. After
                                        // a clean run share_list is left as it was.
                                        if(fail_id.size()>0) // 修改失败。
                                        {
                                            progressDialog.dismiss();
                                            batch_modify.share_list = new ArrayList<>(fail_id);
                                            DataDialog_fail(batch_modify_start_time_confirm.this,all_number,fail);
                                        }
                                        else
                                        {
                                            progressDialog.dismiss();
                                            DataDialog_success(batch_modify_start_time_confirm.this,all_number);
                                        }
                                        // After the result dialog, the part-time data is reloaded
                                        // and the part-time page is asked to refresh, so other
                                        // screens show the new times.
                                        new refresh_dat().all_part_time_job_data(batch_modify_start_time_confirm.this); // 兼职
                                        new part_time_fragment_page().setUIdata();                     // 加载数据。
                                    }
                                    catch (Exception e){
                                        Log.e("set_modify", "part_time", e);
                                        stopOnError(progressDialog);
                                    }
                                }).start();
                            }
                        }
                    }
                    else // 全职
                    {
                        // The full-time branch follows the same parse, de-duplicate, sort and
                        // batch steps as the part-time branch.
                        if (id != null && !id.trim().isEmpty())  // 先检查ids是否为null或空串
                        {
                            List<Integer> idList;
                            try
                            {
                                idList = Arrays.stream(id.split(","))
                                        .map(String::trim)
                                        .filter(s -> !s.isEmpty())
                                        .map(Integer::parseInt)
                                        .collect(Collectors.toList());
                            }
                            catch (NumberFormatException e)
                            {
                                return;
                            }
                            List<Integer> uniqueIds = new ArrayList<>(new HashSet<>(idList));
                            Collections.sort(uniqueIds);
                            if (!uniqueIds.isEmpty())
                            {
                                final List<Integer> finalIds = new ArrayList<>(uniqueIds); // 创建最终ID的副本用于多线程操作
                                new Thread(() -> {
                                    try
                                    {
                                        while (!finalIds.isEmpty())
                                        {
                                            // Closing the progress dialog stops the full-time run
                                            // the same way: unsent ids are kept in share_list and
                                            // the list reloads on the UI thread.
                                            if(dialog_progress.is_open==false)
                                            {
                                                progressDialog.dismiss();
                                                list_id.addAll(finalIds);  // 将未修改的 id 数据传递给分享数据。
                                                batch_modify.share_list = new ArrayList<>(list_id);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        btnSubmit.setEnabled(true); // 设置按钮可用。
                                                        loadData();
                                                    }
                                                });
                                                finalIds.clear();
                                                return;
                                            }
                                            // 确定当前批次要修改的ID数量（避免越界）
                                            int currentBatchSize = Math.min(mysql.id_number, finalIds.size());
                                            // 复制当前批次的ID（不移除，只复制）
                                            List<Integer> currentBatchIds = new ArrayList<>(
                                                    finalIds.subList(0, currentBatchSize)
                                            );
                                            String Ids = TextUtils.join(",", currentBatchIds); // 将 List 转换为逗号分隔的字符串
                                            // Full-time batches are sent through the
                                            // interview-time call; success again requires the
                                            // exact string "true".
                                            String result = mysql.batch_modify_interview_time_full_time(batch_modify_start_time_confirm.this, Ids, start_time);
                                            if (result.equals("true")) // 这一批提交成功
                                            {
                                                batch_modify.is_modify =true;
                                                // The local copy is updated under "full_time", and
                                                // set_part_time_data with "full_time" writes
                                                // interview_time on the in-memory records.
                                                mysql.batch_modify_local_start_time(batch_modify_start_time_confirm.this, start_time, "full_time", Ids);
                                                set_part_time_data(currentBatchIds,start_time,"full_time");
                                                finish_number +=currentBatchIds.size();
                                                number +=currentBatchIds.size();
                                                String progressText = progress_bar.formatProgress(number, all_number);
                                                int progressPercent = (int) ((number * 100.0f) / all_number);
                                                progressDialog.update(progressText, progressPercent); // 使用格式化后的文本
                                                toast(batch_modify_start_time_confirm.this, "修改进度："+progressText);
                                            }
                                            else   // 这一批提交失败
                                            {
                                                // Failed full-time ids are tracked in fail_id and
                                                // list_id exactly as in the part-time branch.
                                                fail += currentBatchIds.size();
                                                fail_id.addAll(currentBatchIds);
                                                number +=currentBatchIds.size();
                                                list_id.addAll(currentBatchIds);
                                                String progressText = progress_bar.formatProgress(number, all_number);
                                                int progressPercent = (int) ((number * 100.0f) / all_number);
                                                progressDialog.update(progressText, progressPercent); // 使用格式化后的文本
                                            }
                                            // 从原始列表中移除已处理的ID
                                            finalIds.subList(0, currentBatchSize).clear();
                                            // 等待指定时间再处理下一批
                                            try {
                                                Thread.sleep(mysql.time_interval); // 等待时间
                                            } catch (InterruptedException e) {
                                                Thread.currentThread().interrupt(); // 恢复中断状态
                                                break;
                                            }
                                        }
                                        // 显示处理统计信息
                                        toast(batch_modify_start_time_confirm.this, "成功：" + progress_bar.formatProgress(finish_number, all_number) + "" + "  失败：" + progress_bar.formatProgress(fail, all_number));
                                        // The full-time result follows the same rule: any failure
                                        // narrows share_list to the failed ids and shows the retry
                                        // dialog.
                                        if(fail_id.size()>0) // 修改失败。
                                        {
                                            progressDialog.dismiss();
                                            batch_modify.share_list = new ArrayList<>(fail_id);
                                            DataDialog_fail(batch_modify_start_time_confirm.this,all_number,fail);
                                        }
                                        else
                                        {
                                            progressDialog.dismiss();
                                            DataDialog_success(batch_modify_start_time_confirm.this,all_number);
                                        }
                                        // The full-time data and page are refreshed, matching the
                                        // part-time branch.
                                        new refresh_dat().all_full_time_data(batch_modify_start_time_confirm.this); // 全职
                                        new full_time_fragment_page().setUIdata();                     // 加载数据。
                                    }
                                    catch (Exception e){
                                        Log.e("set_modify", "full_time", e);
                                        stopOnError(progressDialog);
                                    }
                                }).start();
                            }
                        }
                    }
                }
            }).start();
        }
    //----------------提示框-----------------
    // 当前选择范围无数据
    private void showNoDataDialog(){

        // The dialog cannot be cancelled, so the user must press "知道了". This leaves them on this
        // screen with an empty list from which they can go back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("暂无数据");
        builder.setMessage("您当前选择的范围暂无数据，请返回上一步，重新选择要修改数据的“状态”范围。");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 创建并显示AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    //数据修改成功。
    private void DataDialog_success(Context context,int allnumber){

        // Called from the upload thread, so the dialog is built on the UI thread. The message
        // shows the static all_number, and pressing "知道了" closes this screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("重要体提醒！");
                builder.setMessage("本次共提交了 ”"+all_number+"条“ 要修改的数据，目前已经全部修改成功。");
                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                // 创建并显示AlertDialog
                AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
    }

    //数据修改失败。
    public  void DataDialog_fail(Context context,int all_number,int false_number){

        // Built on the UI thread because the upload thread calls it. "取消" closes the screen.
        // "重新提交" re-enables submit and calls loadData, which now lists only the failed ids because
        // share_list was narrowed before this dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message = "本次共提交了"+all_number+"条修改数据，其中有“"+false_number+"条”数据修改失败。";
                builder.setTitle("重要提醒！");
                builder.setMessage(message);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//设置取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {//设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnSubmit.setEnabled(true); // 设置按钮可用。
                                        loadData();
                                    }
                                });
                            }
                        });
                        dialog.dismiss();
                    }
                });
                // 创建并显示AlertDialog
                AlertDialog alertDialog = builder.create();
                // Back or an outside tap acts like "重新提交".
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setOnCancelListener(d -> {
                    loadData();
                    btnSubmit.setEnabled(true);
                });
                alertDialog.show();
            }
        });
    }


        ///-------------设置 RecyclerView 的适配器-----------------------------------
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        /**
         * Each row is inflated from batch_modify_confirm_templates without attaching it to the
         * parent; the RecyclerView attaches it.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are bound straight from the static list, so any change to a row map shows the
            // next time that row is bound.
            Map<String, Object> person = list.get(position);
            holder.tvName.setText( String.valueOf(person.get("name")));
            holder.tvAgent.setText( String.valueOf(person.get("from_agent")));
            holder.tvLeader.setText( String.valueOf(person.get("delivery_target")));

            String status;
            if(batch_modify.select_type.equals("1"))
            {
                // Part-time status goes by the first true flag, in order: wait_reach,
                // already_reach, wait_settlement, then already_settlement with sign_up_part_time
                // false. A record with none of these and sign_up_part_time false reads "未开始";
                // otherwise it reads "已结束". Boolean.valueOf treats only "true", ignoring case, as
                // true.
                if(Boolean.valueOf(String.valueOf(person.get("wait_reach")))==true) // 待到岗
                {
                    status = "待到岗";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("already_reach")))==true) // 已到岗
                {
                    status = "已到岗";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("wait_settlement")))==true) // 待结算
                {
                    status = "待结算";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("already_settlement")))==true && Boolean.valueOf(String.valueOf(person.get("sign_up_part_time"))) ==false) // 已结算
                {
                    status = "已结算(未完结)";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("sign_up_part_time")))==false) // 未开始
                {
                    status = "未开始";
                }
                else
                {
                    status = "已结束";
                }
                //------摸鸽子人员-------------------------------
                if( String.valueOf(person.get("state")).equals("dove"))
                {
                    status = "鸽子";
                }
            }
            else
            {
                // Full-time status follows a similar order. A record with already_end "true" and
                // sign_up_full_time "true" skips "已结束" and shows "已完结", while all flags false
                // gives "未开始".
                if(Boolean.valueOf(String.valueOf(person.get("wait_interview")))==true) // 待面试
                {
                    status = "待面试";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("wait_entry")))==true) // 待入职
                {
                    status = "待入职";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("already_entry")))==true) // 已入职
                {
                    status = "已入职";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("already_end")))==true && Boolean.valueOf(String.valueOf(person.get("sign_up_full_time"))) ==false) // 已结束
                {
                    status = "已结束";
                }
                else if(Boolean.valueOf(String.valueOf(person.get("sign_up_full_time")))==true) // 已完结
                {
                    status = "已完结";
                }
                else
                {
                    status = "未开始";

                }
                //------摸鸽子人员-------------------------------
                if( String.valueOf(person.get("state")).equals("dove"))
                {
                    status = "鸽子";
                }
            }
            holder.tvStatus.setText(status);
            // The checkbox mirrors the row's "check" value. Boolean.valueOf reads both the string
            // "true" from loadData and the Boolean from select-all.
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(person.get("check"))));

            // A change to the checkbox triggers a recount of the ticked rows.
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelectedCount();
            });

            // Tapping the row flips its "check" to a Boolean, updates the checkbox and recounts,
            // so submit picks up the new state.
            holder.itemView.setOnClickListener(v -> {
                boolean newState = !Boolean.valueOf(String.valueOf(person.get("check")));
                list.get(position).put("check",newState);
                holder.cbSelect.setChecked(newState);
                updateSelectedCount();
            });

            // The detail screen depends on the branch. The tapped record is stored through
            // database_operations before launch, and its id is passed as the "person_id" extra.
            holder.tvView.setOnClickListener(v -> {  // 查看详情
                final String Id = String.valueOf(person.get("id"));
                final Intent intent;
                if(batch_modify.select_type.equals("1"))
                {
                    intent = new Intent(batch_modify_start_time_confirm.this, part_time_data_seach_onclick.class);
                    database_operations.setonclick_id(person);
                }
                else
                {
                    intent = new Intent(batch_modify_start_time_confirm.this, full_time_data_seach_onclick.class);
                    database_operations.setonclick_id_full_time(person);
                }
                intent.putExtra("person_id",Id);
                batch_modify_start_time_confirm.this.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The row count always follows list.size(), so clearing and rebuilding the list in
            // loadData changes what is shown.
            return list.size();
        }

        /**
         * Holds the row's views, looked up once when the holder is created and reused on every
         * bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvName, tvAgent, tvLeader, tvStatus,tvView;

            ViewHolder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_select);
                tvName = itemView.findViewById(R.id.tv_name);
                tvAgent = itemView.findViewById(R.id.tv_agent);
                tvLeader = itemView.findViewById(R.id.tv_leader);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvView = itemView.findViewById(R.id.tv_view);
            }
        }
    }
}
