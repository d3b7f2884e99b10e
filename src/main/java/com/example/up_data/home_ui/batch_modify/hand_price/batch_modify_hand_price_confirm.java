/*
 * Confirms and submits one fee amount for a batch of part-time or full-time records. onCreate
 * reads the amount and the chosen status scopes from the Intent. setupSummary turns the scopes
 * into the static flags and a summary label, and it must run before loadData, which uses those
 * flags to filter the cached records whose ids are in batch_modify.share_list into the static
 * list. Each row carries a "check" value that the adapter, the select-all button and the submit
 * button all read. Submitting asks for confirmation, then set_modify sends the ids in batches on
 * background threads, copies each success into the local caches and puts failed ids into
 * share_list so a retry can rerun loadData on them. The static counters and id lists are shared by
 * the UI thread and the worker thread, and loadData resets them.
 */
package com.example.up_data.home_ui.batch_modify.hand_price;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.batch_modify.dialog_progress;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;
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
 * Works in part-time mode when batch_modify.select_type is "1" and in full-time mode for any other
 * value; nearly every method branches on that check.
 */
public class batch_modify_hand_price_confirm extends AppCompatActivity {
    private TextView tvConfirmValue, tvConfirmScope, tvSelectedCount, btnSelectAll;
    private RecyclerView rvPersonList;
    private Button btnSubmit, btnPrev;
    private PersonAdapter adapter;

    // 数据列表
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Starts false, but loadData sets it to true because every loaded row starts checked.
     */
    private boolean isAllSelected = false;
    private List<String> selectedScopes;
    private String selectedType;
    private String handPrice;
    /**
     * count is the number of checked rows and is recomputed by updateSelectedCount; all_number is
     * the size of the submitted id list; finish_number and fail add up the sizes of successful and
     * failed batches; number adds up both and drives the progress percentage.
     */
    public static int count = 0, all_number = 0, finish_number = 0, fail = 0, number = 0;
    public static List<Integer> fail_id = new ArrayList<>();//失败的员工ID
    /**
     * Collects ids from failed batches, plus any ids still pending when the progress dialog is
     * closed early, so they can be handed back through share_list.
     */
    public static List<Integer> list_id = new ArrayList<>();//接口回传的ID
    /**
     * Scope flags set by setupSummary: not_start is used in both modes; wait_reach to
     * already_settlement are used in part-time mode and wait_interview to already_end in full-time
     * mode.
     */
    public static boolean
            not_start,//未开始
            wait_reach,//待到岗
            already_reach,//已到岗
            wait_settlement,//待结算
            already_settlement,//已结算
            wait_interview,//待面试
            wait_entry,//待入职
            already_entry,//已入职
            already_end;//已结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_hand_price_confirm);
        // The flags are static and outlive earlier visits to this screen, so they are cleared
        // first; otherwise scopes chosen last time would still widen the filter in loadData.
        not_start = false;
        wait_reach = false;
        already_reach = false;
        wait_settlement = false;
        already_settlement = false;
        wait_interview = false;
        wait_entry = false;
        already_entry = false;
        already_end = false;
        // Counters are reset here and again in loadData, because each visit must begin its
        // progress from zero.
        all_number = 0;         //本次共要提交的数量
        finish_number = 0;      //修改成功数量
        fail = 0;               //失败数量
        // 从Intent获取数据
        selectedType = getIntent().getStringExtra("selected_type");
        handPrice = getIntent().getStringExtra("hand_price");
        selectedScopes = getIntent().getStringArrayListExtra("selected_scopes");

        // 验证数据
        if (selectedType == null || handPrice == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 初始化视图
        initViews();
        // 设置摘要信息
        setupSummary();
        // 加载数据
        loadData();
        // 设置监听器
        setupListeners();
    }

    private void initViews() {
        tvConfirmValue = findViewById(R.id.tv_confirm_remark);
        tvConfirmScope = findViewById(R.id.tv_confirm_scope);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        rvPersonList = findViewById(R.id.rv_person_list);
        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSubmit = findViewById(R.id.btn_submit);
        btnPrev = findViewById(R.id.btn_prev);

        // 设置RecyclerView
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Relabels the amount row, shows the amount with a currency sign, and builds the scope
     * summary, setting one flag per recognised scope. Example: in part-time mode, scopes
     * ["wait_reach","not_start"] give "待到岗、未开始" and set wait_reach and not_start to true.
     */
    private void setupSummary() {
        // 修改标签文本为"返费金额："
        // 找到标签所在的LinearLayout并修改其第一个子视图的文本
        View parent = (View) tvConfirmValue.getParent();
        // The label is changed only when the amount view sits in a LinearLayout whose first child
        // is a TextView; in any other layout the label keeps its original text.
        if (parent instanceof LinearLayout) {
            LinearLayout wagesLayout = (LinearLayout) parent;
            if (wagesLayout.getChildCount() > 0 && wagesLayout.getChildAt(0) instanceof TextView) {
                TextView labelTextView = (TextView) wagesLayout.getChildAt(0);
                labelTextView.setText("返费金额：");
            }
        }

        // 设置返费信息
        tvConfirmValue.setText("¥" + handPrice);

        // 设置范围信息
        StringBuilder scopeText = new StringBuilder();
        for (int i = 0; i < selectedScopes.size(); i++) {
            String scope = selectedScopes.get(i);
            scopeText.append(getScopeDisplayName(scope));
            // The separator goes only between entries, so one scope yields its name alone and an
            // empty scope list yields an empty summary.
            if (i < selectedScopes.size() - 1) {
                scopeText.append("、");
            }
            // A scope key that does not belong to the current mode sets no flag, but it still
            // appears in the summary because getScopeDisplayName returns unknown keys unchanged.
            if(batch_modify.select_type.equals("1")){
                switch (scope){
                    case "not_start":
                        not_start = true;
                        break;
                    case "wait_reach":
                        wait_reach = true;
                        break;
                    case "already_reach":
                        already_reach = true;
                        break;
                    case"wait_settlement":
                        wait_settlement = true;
                        break;
                    case "already_settlement":
                        already_settlement = true;
                        break;
                }
            }else{
                switch (scope){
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
        tvConfirmScope.setText(scopeText.toString());
    }

    /**
     * Maps a scope key to its display label for the current mode and falls back to the raw key, so
     * this method never returns null for a non-null key.
     */
    private String getScopeDisplayName(String scope) {
        if(batch_modify.select_type.equals("1")){
            switch (scope) {
                case "not_start": return "未开始";
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                default: return scope;
            }
        }else{
            switch (scope) {
                case "not_start": return "未开始";
                case "wait_interview": return "待面试";
                case "wait_entry": return "待入职";
                case "already_entry": return "已入职";
                case "already_end": return "已结束";
                default: return scope;
            }
        }
    }
    /**
     * Rebuilds the list from the cached records. A record is kept only if its id is in
     * batch_modify.share_list and its status matches one of the active scope flags. The method
     * also resets every counter and shared id list, so each reload, including a retry, starts a
     * new submission round.
     */
    private void loadData() {
        all_number = 0;         //本次共要提交的数量
        finish_number = 0;      //修改成功数量
        fail = 0;               //失败数量
        fail_id.clear();
        number = 0;
        list_id.clear();
        list.clear();
        list.clear();
        if(batch_modify.select_type.equals("1")){//兼职
            // The cache getter is called on every pass and every check, so the bound and the
            // element both come from whatever database_operations returns at that moment.
            for (int i = 0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                // The id is turned into text and then parsed as an Integer so that it matches the
                // Integer values in share_list; an id that is not numeric throws
                // NumberFormatException here.
                if(batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                    // map refers to the element the getter returned, and the "check" entry is
                    // written into that element.
                    Map<String, Object> map = database_operations.getall_part_time_job_data().get(i);
                    map.put("check","true");//给当前员工手动添加check：true，因为等下会用到它
                    // The else-if chain adds a record at most once, even if it matches several
                    // active scopes. not_start matches only a record whose four status fields all
                    // read false; with wait_reach and not_start active, a record whose wait_reach
                    // is true enters through the first branch.
                    if(wait_reach && boolean_valueof.bool(String.valueOf(map.get("wait_reach")))){
                        list.add(map);
                    }else if(already_reach && boolean_valueof.bool(String.valueOf(map.get("already_reach")))){
                        list.add(map);
                    }else if(wait_settlement && boolean_valueof.bool(String.valueOf(map.get("wait_settlement")))) {
                        list.add(map);
                    }else if(already_settlement && boolean_valueof.bool(String.valueOf(map.get("already_settlement")))) {
                        list.add(map);
                    }else if(not_start &&
                            !boolean_valueof.bool(String.valueOf(map.get("wait_reach")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("already_reach")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("wait_settlement")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("already_settlement")))){
                        list.add(map);
                    }
                }
            }
        }else{//全职
            // Same filter for full-time records, using the full-time status fields; not_start
            // again needs all four of them to be false.
            for (int i = 0;i<=database_operations.getall_full_time_data().size()-1;i++){
                if(batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                    Map<String, Object> map = database_operations.getall_full_time_data().get(i);
                    map.put("check","true");//给当前员工手动添加check：true，因为等下会用到它
                    if(wait_interview && boolean_valueof.bool(String.valueOf(map.get("wait_interview")))){
                        list.add(map);
                    }else if(wait_entry && boolean_valueof.bool(String.valueOf(map.get("wait_entry")))){
                        list.add(map);
                    }else if(already_entry && boolean_valueof.bool(String.valueOf(map.get("already_entry")))) {
                        list.add(map);
                    }else if(already_end && boolean_valueof.bool(String.valueOf(map.get("already_end")))) {
                        list.add(map);
                    }else if(not_start &&
                            !boolean_valueof.bool(String.valueOf(map.get("wait_interview")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("wait_entry")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("already_entry")))&&
                            !boolean_valueof.bool(String.valueOf(map.get("already_end")))){
                        list.add(map);
                    }
                }
            }
        }
        // A new adapter is created on every reload, so the RecyclerView always binds to the
        // rebuilt list.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);

        updateSelectedCount();
        //检查数组是否为空
        if(list.size()==0){
            showNoDataDialog();
        }
        // Every loaded row carries "check" set to "true", so the button text and isAllSelected
        // start in the all-selected state to match.
        btnSelectAll.setText("取消全选");
        isAllSelected = true;//为了一推进入修改页面就是全选，所这里才默认为真
    }
    private void setupListeners() {
        // 全选按钮点击事件
        btnSelectAll.setOnClickListener(v -> {
            // 切换全选状态
            isAllSelected = !isAllSelected;
            // 更新当前显示的数据列表中的所有选中状态
            for(int i = 0;i <= list.size() -1;i++){
                // This writes a Boolean while loaded rows hold the String "true"; every reader
                // compares String.valueOf of the value with "true", so both forms count as
                // checked.
                list.get(i).put("check",isAllSelected);
            }
            // 刷新适配器并更新UI
            adapter.notifyDataSetChanged();
            String buttonText;
            if(isAllSelected){
                buttonText = "取消全选";
            }else {
                buttonText = "全选";
            }
            btnSelectAll.setText(buttonText);
            updateSelectedCount();
        });

        // 提交按钮点击事件
        btnSubmit.setOnClickListener(v -> {
            // 获取选中的人员信息
            List<Integer> selectedIds = getSelectedIds();
                    // With nothing checked the handler returns before the submit button is
                    // disabled, so the user can try again at once.
                    if (selectedIds.isEmpty()) {
                Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            //需要修改的数组
            String id = TextUtils.join(",", selectedIds);
            // all_number is the denominator for every progress and summary figure that set_modify
            // and the dialogs show.
            all_number = selectedIds.size();  //获取所有数量
            // The button stays disabled until the cancel button, a retry, or an early close of the
            // progress dialog turns it back on.
            btnSubmit.setEnabled(false);//禁点提交按钮

            // The confirmation text includes the static count from updateSelectedCount and the
            // amount taken from the Intent.
            String message = "1\u3001\u60a8\u5f53\u524d\u9009\u62e9\u8981\u4fee\u6539\u7684\u6570\u636e \u5171\u201c" + count + "\u201d\u6761\u3002\n" +
                    "2\u3001\u70b9\u51fb\u201c\u786e\u8ba4\u201d\u540e\u4f1a\u5c06\u4f60\u9009\u62e9\u8fd9\u4e9b\u6570\u636e\u7684\u201d\u8fd4\u8d39\u603b\u91d1\u989d\u201c\u5168\u90e8\u4fee\u6539\u4e3a\uff1a" + handPrice + " \u5143\u3002\n\n" +
                    "       \u4e3a\u907f\u514d\u540e\u7eed\u9ebb\u70e6\uff0c\u8bf7\u8c28\u614e\u9009\u62e9\u8981\u4fee\u6539\u7684\u6570\u636e\u3002";

            AlertDialog.Builder builder = new AlertDialog.Builder(batch_modify_hand_price_confirm.this);
            builder.setTitle("\u6570\u636e\u4fee\u6539\u63d0\u9192\uff01");
            builder.setMessage(message);
            // 设置取消按钮（取消按钮显示在左侧）
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 取消操作
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSubmit.setEnabled(true);//启用提交按钮
                        }
                    });
                    dialog.dismiss();  // 关闭对话框
                }
            });
            // 设置确认按钮（确认按钮显示在右侧）
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 确认操作
                    set_modify(id);  // 调用设置修改方法
                    dialog.dismiss();  // 关闭对话框
                }
            });

            // 创建并显示对话框
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true);//允许点击系统返回对话框消失
            dialog.setCanceledOnTouchOutside(true);//允许点击空白区域对话框消失
            dialog.setOnCancelListener(d -> btnSubmit.setEnabled(true));//对话框消失后启用提交按钮
            dialog.show();
        });

        // 上一步按钮点击事件
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // 直接结束当前Activity
            }
        });
    }

    /**
     * 取消全选
     */
    private void clearAllSelection() {
        // Resets the toggle state and the label only; the "check" values in list are not changed,
        // so the recount reflects whatever rows are already checked.
        isAllSelected = false;
        btnSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }
    /**
     * 获取选中的数据
     */
    private List<Integer> getSelectedIds() {
        // Returns ids in list order and keeps duplicates; set_modify removes duplicates later.
        List<Integer> selected = new ArrayList<>();
        for (int i = 0;i<=list.size()-1;i++) {
            if(String.valueOf(list.get(i).get("check")).equals("true")){
                selected.add(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
        return selected;
    }

    /**
     * 更新选中数量
     */
    private void updateSelectedCount() {
        // Recounts from list rather than updating step by step, so the static count always matches
        // the stored "check" values after any change.
        count = 0;
        for (int i = 0;i<=list.size()-1;i++) {
            if(String.valueOf(list.get(i).get("check")).equals("true")){
                count += 1;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");
    }

    /**
     * 提交本地数据修改
     */
    public void set_part_time_data(List<Integer> ids,String value,String type){
        switch (type){
            case "part_time"://兼职
                for(int i = 0;i <= database_operations.getall_part_time_job_data().size() -1;i++){
                    if(ids.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                        database_operations.getall_part_time_job_data().get(i).put("wages_intermediary",value);
                    }
                }
                break;
            case "full_time"://全职
                for(int i = 0;i <= database_operations.getall_full_time_data().size() -1;i++){
                    if(ids.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                        database_operations.getall_full_time_data().get(i).put("head_cost",value);
                    }
                }
                break;
        }

    }
    public void toast(Context context, String message) {
        ToastHelper.show(context, message);
    }

    private void stopOnError(dialog_progress progressDialog, Exception e) {
        progressDialog.dismiss();
        runOnUiThread(() -> {
            btnSubmit.setEnabled(true);//启用提交按钮
            loadData();
        });
        toast(batch_modify_hand_price_confirm.this, "修改出错：" + e.getMessage());
    }

    /**
     * Sets the modify flag at once, then on a new thread shows the progress dialog, parses the ids
     * and starts a second worker thread that submits the batches one after another.
     */
    public void set_modify(String id) {
        batch_modify.is_modify = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 1. 显示初始进度
                String initialMessage = "修改进度:\n\n";
                String progressText = "      当前修改进度：0%";
                 dialog_progress progressDialog = dialog_progress.show(batch_modify_hand_price_confirm.this, initialMessage, progressText);
                if(batch_modify.select_type.equals("1")){//兼职
                    String ids = id;
                    // 校验输入有效性
                    if (ids == null || ids.trim().isEmpty()) {
                        return;
                    }

                    // 解析ID列表
                    List<Integer> idList;
                    try {
                        // Blank pieces are dropped and the rest are parsed; "12, 5,,12" becomes
                        // [12, 5, 12]. Any piece that is not numeric ends the method through the
                        // catch below.
                        idList = Arrays.stream(ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // 去重和排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);

                    if (idList.isEmpty()) {
                        return;
                    }

                    // 提交任务（参数为个人ID列表），返回成功/失败情况
                    final List<Integer>[] pendingIdsRef = new ArrayList[]{new ArrayList<>(idList)};

                    new Thread(() -> {
                        try {
                            // 批量提交数据，使用同一个进度对话框
                            while (!pendingIdsRef[0].isEmpty()) {
                                // is_open turning false means the progress dialog was closed
                                // early. The unsent ids are then added to list_id, which already
                                // holds the failed ids, and that combined list becomes share_list.
                                // loadData reloads on the UI thread so only those rows are shown,
                                // and the worker stops.
                                if (!dialog_progress.is_open) {
                                    progressDialog.dismiss();
                                    list_id.addAll(pendingIdsRef[0]);
                                    batch_modify.share_list= new ArrayList<>(list_id);//用于传递未完成的id，以便重新提交
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);//启用提交按钮
                                            loadData();
                                        }
                                    });
                                    pendingIdsRef[0].clear();
                                    return;
                                }
                                // 获取当前批次大小
                                final int currentBatchSize = Math.min(mysql.id_number, pendingIdsRef[0].size());

                                // 获取当前批次的ID
                                List<Integer> currentBatch = new ArrayList<>(
                                        pendingIdsRef[0].subList(0, currentBatchSize)
                                );
                                String batchIds = TextUtils.join(",", currentBatch);
                                // 提交当前批次
                                Object reply = mysql.batch_modify_wages_intermediary(batch_modify_hand_price_confirm.this, batchIds, handPrice,"part_time");
                                if(reply.equals("true")){
                                    // A successful batch is written to both local copies: the
                                    // comma-joined form goes to the mysql helper and the id list
                                    // goes to set_part_time_data.
                                    mysql.batch_modify_local_wages_intermediary(batch_modify_hand_price_confirm.this, handPrice,"part_time",batchIds);//字符串类的
                                    set_part_time_data(currentBatch, handPrice,"part_time");//数组类
                                    batch_modify.is_modify = true;
                                    //更新进度
                                    finish_number += currentBatch.size();//修改成功数据
                                    number += currentBatch.size();
                                    String formattedProgress = progress_bar.formatProgress(number, all_number);
                                    // Failed batches also advance number, so the bar still reaches
                                    // 100 once every id has been tried. Example: number 50 of
                                    // all_number 120 gives 50 * 100 / 120 = 41.67, which the cast
                                    // truncates to 41.
                                    int progress = (int) (number * 100f / all_number);
                                    progressDialog.update(formattedProgress, progress);
                                    toast(batch_modify_hand_price_confirm.this, "修改进度：" + formattedProgress);
                                }else{//返回修改失败，数据保存到待处理数组中
                                    fail += currentBatch.size();
                                    fail_id.addAll(currentBatch);
                                    number += currentBatch.size();  //更新进度
                                    list_id.addAll(currentBatch);
                                    int progress = (int) (number * 100f / all_number);
                                    progressDialog.update(progress_bar.formatProgress(number, all_number), progress);
                                }
                                // 从待处理列表中移除刚处理的批次
                                pendingIdsRef[0].subList(0, currentBatchSize).clear();
                                // The pause of mysql.time_interval separates consecutive requests;
                                // an interrupt restores the interrupt flag and breaks out to the
                                // summary step.
                                try {
                                    // 添加间隔
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            // 所有批次处理完成
                            toast(batch_modify_hand_price_confirm.this,"成功：" + progress_bar.formatProgress(finish_number, all_number) + "  失败：" + progress_bar.formatProgress(fail, all_number));
                            // If any id failed, share_list is set to only the failed ids, so a
                            // retry from the failure dialog reloads just those rows; otherwise the
                            // success dialog closes the activity.
                            if(fail_id.size() > 0){
                                progressDialog.dismiss();
                                batch_modify.share_list = new ArrayList<>(fail_id);//用于传递失败的id，以便重新提交
                                DataDialog_fail(batch_modify_hand_price_confirm.this,all_number,fail);
                            }else{
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_hand_price_confirm.this,all_number);
                            }
                            // After the dialogs are posted, a new mycenter object is built and its
                            // part-time refresh methods are called with this activity.
                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick();
                            mycenter.setUI(batch_modify_hand_price_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog, e);
                        }
                    }).start();
                }else{//全职
                    // Same flow as the part-time branch, with "full_time" passed on, so
                    // set_part_time_data writes "head_cost" and the full-time refresh methods of
                    // mycenter run at the end.
                    String ids = id;
                    // 校验输入有效性
                    if (ids == null || ids.trim().isEmpty()) {
                        return;
                    }

                    // 解析ID列表
                    List<Integer> idList;
                    try {
                        idList = Arrays.stream(ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // 去重和排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);

                    if (idList.isEmpty()) {
                        return;
                    }

                    // 提交任务（参数为个人ID列表），返回成功/失败情况
                    final List<Integer>[] pendingIdsRef = new ArrayList[]{new ArrayList<>(idList)};

                    new Thread(() -> {
                        try {
                            // 批量提交数据，使用同一个进度对话框
                            while (!pendingIdsRef[0].isEmpty()) {
                                // An early close of the progress dialog is handled exactly as in
                                // the part-time branch: pending ids join list_id and share_list,
                                // and the list reloads on the UI thread.
                                if (!dialog_progress.is_open) {
                                    progressDialog.dismiss();
                                    list_id.addAll(pendingIdsRef[0]);
                                    batch_modify.share_list= new ArrayList<>(list_id);//用于传递未完成的id，以便重新提交
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);//启用提交按钮
                                            loadData();
                                        }
                                    });
                                    pendingIdsRef[0].clear();
                                    return;
                                }
                                // 获取当前批次大小
                                final int currentBatchSize = Math.min(mysql.id_number, pendingIdsRef[0].size());

                                // 获取当前批次的ID
                                List<Integer> currentBatch = new ArrayList<>(
                                        pendingIdsRef[0].subList(0, currentBatchSize)
                                );
                                String batchIds = TextUtils.join(",", currentBatch);
                                // 提交当前批次
                                Object reply = mysql.batch_modify_wages_intermediary(batch_modify_hand_price_confirm.this, batchIds, handPrice,"full_time");
                                // Success is again the exact String "true"; each batch is then
                                // mirrored into the full-time caches and counted towards the
                                // progress.
                                if(reply.equals("true")){
                                    mysql.batch_modify_local_wages_intermediary(batch_modify_hand_price_confirm.this, handPrice,"full_time",batchIds);//字符串类的
                                    set_part_time_data(currentBatch, handPrice,"full_time");//数组类
                                    batch_modify.is_modify = true;
                                    //更新进度
                                    finish_number += currentBatch.size();//修改成功数据
                                    number += currentBatch.size();
                                    String formattedProgress = progress_bar.formatProgress(number, all_number);
                                    int progress = (int) (number * 100f / all_number);
                                    progressDialog.update(formattedProgress, progress);
                                    toast(batch_modify_hand_price_confirm.this, "修改进度：" + formattedProgress);
                                }else{//返回修改失败，数据保存到待处理数组中
                                    fail += currentBatch.size();
                                    fail_id.addAll(currentBatch);
                                    number += currentBatch.size();  //更新进度
                                    list_id.addAll(currentBatch);
                                    int progress = (int) (number * 100f / all_number);
                                    progressDialog.update(progress_bar.formatProgress(number, all_number), progress);
                                }
                                // 从待处理列表中移除刚处理的批次
                                pendingIdsRef[0].subList(0, currentBatchSize).clear();
                                try {
                                    // 添加间隔
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            // 所有批次处理完成
                            toast(batch_modify_hand_price_confirm.this,"成功：" + progress_bar.formatProgress(finish_number, all_number) + "  失败：" + progress_bar.formatProgress(fail, all_number));
                            // Failed ids become the new share_list so that a retry targets only
                            // them.
                            if(fail_id.size() > 0){
                                progressDialog.dismiss();
                                batch_modify.share_list = new ArrayList<>(fail_id);//用于传递失败的id，以便重新提交
                                DataDialog_fail(batch_modify_hand_price_confirm.this,all_number,fail);
                            }else{
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_hand_price_confirm.this,all_number);
                            }
                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick_full_time();
                            mycenter.set_full_time_UI(batch_modify_hand_price_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog, e);
                        }
                    }).start();
                }

            }
        }).start();
    }
    /**
     * 显示无数据对话框
     */
    private void showNoDataDialog() {
        // The back key cannot dismiss this dialog; only its button closes it, and the activity
        // stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("暂无数据");
        builder.setMessage("您当前选择的范围暂无数据，请返回上一步，重新选择要修改数据的“状态”范围。");

        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);//不允许点击系统回退键对话框消失
        dialog.show();
    }
    /**
     * 修改完成数据后的对话框提示
     */
     private void DataDialog_success(Context page, int allnumber){
        // The worker thread calls this method, so building and showing the dialog is posted to the
        // UI thread. The message reads the static all_number, not the allnumber parameter, and
        // confirming finishes the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(page);
                builder.setTitle("重要体提醒！");
                builder.setMessage("本次共提交了 \u201d" + all_number + "条\u201c 要修改的数据，目前已经全部修改成功。");
                // 设置确认按钮（确认按钮显示在右侧）
                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 确认操作
                        dialog.dismiss();  // 关闭对话框
                        finish();
                    }
                });

                // 创建并显示对话框
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);//不允许点击系统回退键对话框消失
                dialog.show();
            }
        });
    }
    /**
     * Posted to the UI thread for the same reason. Cancel finishes the activity. Retry re-enables
     * submit and reruns loadData, which reads share_list, now the failed ids, and clears the
     * shared counters and lists for the next round.
     */
    public void DataDialog_fail(Context page, int allnumber,int fail){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(page);
                String message = "本次共提交了" + allnumber + "条修改数据，其中有“" + fail + "条”数据修改失败。";
                builder.setTitle("重要提醒！");
                builder.setMessage(message);
                // 设置取消按钮（取消按钮显示在左侧）
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消操作
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                        dialog.dismiss();  // 关闭对话框
                    }
                });
                // 设置确认按钮（确认按钮显示在右侧）
                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 确认操作
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnSubmit.setEnabled(true);
                                loadData();
                            }
                        });
                        dialog.dismiss();  // 关闭对话框
                    }
                });

                // 创建并显示对话框
                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);//允许点击系统返回对话框消失
                dialog.setCanceledOnTouchOutside(true);//允许点击空白区域对话框消失
                dialog.setOnCancelListener(d -> {
                    loadData();
                    btnSubmit.setEnabled(true);
                });
                dialog.show();
            }
        });
    }
    /**
     * 人员列表适配器
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Map<String, Object> item = list.get(position);
            // 设置文本
            holder.tvName.setText(String.valueOf(item.get("name")));
            holder.tvAgent.setText(String.valueOf(item.get("from_agent")));
            holder.tvLeader.setText(String.valueOf(item.get("delivery_target")));
            // The status is chosen by the first status field that reads true, and a state of
            // "dove" then overrides it. Boolean.valueOf is true only for the text "true" in any
            // case, so missing fields read as false.
            String status = "已结束";
            if (batch_modify.select_type.equals("1")) {
                if (Boolean.valueOf(String.valueOf(item.get("wait_reach")))) {
                    status = "待到岗";
                } else if (Boolean.valueOf(String.valueOf(item.get("already_reach")))) {
                    status = "已到岗";
                } else if (Boolean.valueOf(String.valueOf(item.get("wait_settlement")))) {
                    status = "待结算";
                } else if (Boolean.valueOf(String.valueOf(item.get("already_settlement"))) && !Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {
                    status = "已结算(未完结)";
                } else if (!Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))) {//是否报名兼职
                    status = "未开始";
                }
                if (String.valueOf(item.get("state")).equals("dove")) {
                    status = "鸽子";
                }
            } else {
                if (Boolean.valueOf(String.valueOf(item.get("wait_interview")))) {
                    status = "待面试";
                } else if (Boolean.valueOf(String.valueOf(item.get("wait_entry")))) {
                    status = "待入职";
                } else if (Boolean.valueOf(String.valueOf(item.get("already_entry")))) {
                    status = "已入职";
                } else if (Boolean.valueOf(String.valueOf(item.get("already_end"))) && !Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))) {
                    status = "已结束";
                } else if (!Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))) {//是否报名全职
                    status = "未开始";
                } else {
                    status = "已完结";
                }
                if (String.valueOf(item.get("state")).equals("dove")) {
                    status = "鸽子";
                }
            }
            holder.tvStatus.setText(status);
            // 设置复选框状态
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(item.get("check"))));
            // 设置复选框点击事件
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelectedCount();
            });
            // 设置整个项点击事件（点击整行也可选择）
            holder.itemView.setOnClickListener(v -> {
                // The row click flips the stored value, stores it as a Boolean, syncs the checkbox
                // and recounts, so tapping the row toggles the selection.
                boolean newCheckedState = !Boolean.valueOf(String.valueOf(item.get("check")));
                list.get(position).put("check",newCheckedState);
                holder.cbSelect.setChecked(newCheckedState);
                updateSelectedCount();
            });
            // 设置查看按钮点击事件
            holder.tvView.setOnClickListener(v -> {
                // Before the detail page opens, the clicked record is handed to
                // database_operations through the setter for the current mode, and its id goes
                // along as the person_id extra.
                String person_id = String.valueOf(item.get("id"));
                Intent intent;
                if(batch_modify.select_type.equals("1")){//兼职
                    intent = new Intent(batch_modify_hand_price_confirm.this, part_time_data_seach_onclick.class);
                    database_operations.setonclick_id(item);
                }else{
                    intent = new Intent(batch_modify_hand_price_confirm.this, full_time_data_seach_onclick.class);
                    database_operations.setonclick_id_full_time(item);
                }
                intent.putExtra("person_id", person_id);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvName, tvAgent, tvLeader, tvStatus, tvView;

            /**
             * Looks up the row views once per holder so that binding does not search the layout
             * again.
             */
            ViewHolder(@NonNull View itemView) {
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
