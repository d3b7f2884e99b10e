/*
 * Shows a confirmation screen for appending one remark to a batch of part-time or full-time
 * records, then sends that append to the server in chunks on background threads. onCreate reads
 * the remark and the chosen status scopes from the Intent. setupSummary turns the scopes into the
 * static status flags, and loadData uses those flags and batch_modify.share_list to filter the
 * in-memory records from database_operations into the static list that PersonAdapter shows. Submit
 * collects the checked ids, asks for confirmation, and set_modify sends them chunk by chunk,
 * appending the remark locally after each accepted chunk. batch_modify.select_type "1" picks the
 * part-time path everywhere; any other value picks full-time.
 */
package com.example.up_data.home_ui.batch_modify.remark;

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
 * Holds its working data in static fields, so values survive between instances of this screen;
 * onCreate and loadData reset them before use.
 */
public class batch_modify_remark_confirm extends AppCompatActivity {

    private TextView tvConfirmValue, tvConfirmScope, tvSelectedCount, btnSelectAll;
    private RecyclerView rvPersonList;
    private Button btnSubmit, btnPrev;
    private PersonAdapter adapter;
    private boolean isAllSelected = false;
    /**
     * Rows currently shown and selectable. Each entry is the map returned by database_operations
     * for that record, not a copy, and its "check" entry (String "true" or a Boolean) records the
     * selection.
     */
    public static List<Map<String, Object>> list=new ArrayList<>();
    /**
     * Number of rows whose "check" reads as "true"; recomputed by updateSelectedCount and quoted
     * in the submit confirmation message.
     */
    public static int count=0;
    /**
     * Number of ids selected when submit was pressed; the denominator of every progress figure.
     */
    public static int all_number=0;
    /**
     * Ids in chunks the server accepted.
     */
    public static int finish_number=0;
    /**
     * Ids in chunks the server rejected; shown in the failure dialog.
     */
    public static int fail=0;
    /**
     * Ids handled so far, accepted or rejected; the numerator of the progress percentage.
     */
    public static int number=0;
    /**
     * Ids of rejected chunks; becomes batch_modify.share_list at the end so a retry shows only
     * these.
     */
    public static List<Integer> fail_id=new ArrayList<>();
    /**
     * Rejected ids plus any ids never sent because the progress dialog was closed early; becomes
     * share_list when the run stops early.
     */
    public static List<Integer> list_id=new ArrayList<>();
    /**
     * One flag per status scope, set true by setupSummary and read by loadData. Because they are
     * static, onCreate clears them first so scopes from an earlier visit do not leak into this
     * one.
     */
    public static boolean not_start,wait_reach,already_reach,wait_settlement,already_settlement,wait_interview,wait_entry,already_entry,already_end;
    private String selectedType;
    private List<String> selectedScopes;
    private String remark;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_remark_confirm);
        //重置状态全局变量
        not_start=false;
        wait_reach=false;
        already_reach=false;
        wait_settlement=false;
        already_settlement=false;
        wait_interview=false;
        wait_entry=false;
        already_entry=false;
        already_end=false;
        // selectedType is read here only for the null check below; the part-time/full-time choice
        // comes from batch_modify.select_type.
        selectedType = getIntent().getStringExtra("selected_type");
        remark = getIntent().getStringExtra("remark");
        // The remark is wrapped once here, and that exact text is displayed, sent to the server
        // and appended to existing remarks. Example: an extra of abc becomes "  (新增备注：abc)" with
        // two leading spaces.
        if (remark != null) remark="  (新增备注："+remark+")";
        selectedScopes = getIntent().getStringArrayListExtra("selected_scopes");
        // Missing extras end the activity before any view is set up, so later methods can rely on
        // selectedScopes being non-null.
        if (selectedType == null || remark == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Order matters: the views must exist before setupSummary writes to them, and setupSummary
        // must set the scope flags before loadData filters on them.
        initViews();
        setupSummary();
        loadData();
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
        // Uses a vertical list layout; the adapter is attached later by loadData.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Fills the summary area and sets the scope flags in one pass. Example with select_type "1"
     * and scopes [wait_reach, not_start]: the scope text becomes 待到岗、未开始, and wait_reach and
     * not_start become true. A scope that belongs to the other type, such as wait_interview under
     * "1", is shown as its raw value and sets no flag.
     */
    private void setupSummary() {
        // 获取 tvConfirmValue 的父级布局
        View parent = (View) tvConfirmValue.getParent();


        // 父级的第一个子视图作为标签 TextView
        if (parent instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) parent;
            // The label is replaced only when the first child of a LinearLayout parent is a
            // TextView; otherwise the layout's own label stays.
            if (layout.getChildCount() > 0 && layout.getChildAt(0) instanceof TextView) {
                TextView labelView = (TextView) layout.getChildAt(0);

                labelView.setText("新增备注：");

            }
        }
        tvConfirmValue.setText(remark);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedScopes.size(); i++) {
            sb.append(getScopeDisplayName(selectedScopes.get(i)));
            // The separator goes only between items, so a single scope gives no trailing 、.
            if (i < selectedScopes.size() - 1) sb.append("、");
            if(batch_modify.select_type.equals("1")){
                switch (selectedScopes.get(i)){
                    case "wait_reach":wait_reach=true;break;
                    case "already_reach":already_reach=true;break;
                    case "wait_settlement":wait_settlement=true;break;
                    case "already_settlement":already_settlement=true;break;
                    case "not_start":not_start=true;break;
                }
            }else{
                switch (selectedScopes.get(i)){
                    case "wait_interview":wait_interview=true;break;
                    case "wait_entry":wait_entry=true;break;
                    case "already_entry":already_entry=true;break;
                    case "already_end":already_end=true;break;
                    case "not_start":not_start=true;break;
                }
            }
        }
        // The layout view is named tv_confirm_remark but is held in tvConfirmValue; both refer to
        // the remark display.
        tvConfirmScope.setText(sb.toString());
    }

    /**
     * Maps a scope value to its display label for the current type. An unknown value comes back
     * unchanged rather than as an error.
     */
    private String getScopeDisplayName(String value) {
        if(batch_modify.select_type.equals("1")){
            switch (value) {
                case "not_start": return "未开始";
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                default: return value;
            }
        }else{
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
     * Resets the run counters and rebuilds the list from database_operations. It runs on first
     * load and again after an early stop or a retry; by then share_list holds only the leftover or
     * failed ids, so the list shrinks to those rows.
     */
    private void loadData() {
        all_number=0;
        finish_number=0;
        fail=0;
        fail_id.clear();
        number=0;
        list_id.clear();
        list.clear();
        list.clear();
        if(batch_modify.select_type.equals("1")){
            //用来筛选符合条件的数据
            for (int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++) {
                //符合ID的数据
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))) {
                    // packagePart is the record's own map.
                    Map<String, Object> packagePart = database_operations.getall_part_time_job_data().get(i);
                    // "check" is written before the status test, so records that fail the status
                    // test below still carry it even though they are not listed.
                    packagePart.put("check", "true");
                    //添加待到岗状态的人员
                    if (wait_reach&&boolean_valueof.bool(String.valueOf(packagePart.get("wait_reach")))) {
                        list.add(packagePart);
                    } else if (already_reach&&boolean_valueof.bool(String.valueOf(packagePart.get("already_reach")))) {
                        list.add(packagePart);
                    } else if (wait_settlement&&boolean_valueof.bool(String.valueOf(packagePart.get("wait_settlement")))) {
                        list.add(packagePart);
                    } else if (already_settlement&&boolean_valueof.bool(String.valueOf(packagePart.get("already_settlement")))) {
                        list.add(packagePart);
                    } else if (not_start&& !boolean_valueof.bool(String.valueOf(packagePart.get("wait_reach")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("already_reach")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("wait_settlement")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("already_settlement")))) {
                        list.add(packagePart);
                    }
                }
            }
        }else{
            //用来筛选符合条件的数据
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++) {
                //符合ID的数据
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))) {
                    // Same handling as the part-time branch: the record's own map is used and
                    // marked checked.
                    Map<String, Object> packagePart = database_operations.getall_full_time_data().get(i);
                    packagePart.put("check", "true");
                    //添加待面试状态的人员
                    if (wait_interview&&boolean_valueof.bool(String.valueOf(packagePart.get("wait_interview")))) {
                        list.add(packagePart);
                    } else if (wait_entry&&boolean_valueof.bool(String.valueOf(packagePart.get("wait_entry")))) {
                        list.add(packagePart);
                    } else if (already_entry&&boolean_valueof.bool(String.valueOf(packagePart.get("already_entry")))) {
                        list.add(packagePart);
                    } else if (already_end&&boolean_valueof.bool(String.valueOf(packagePart.get("already_end")))) {
                        list.add(packagePart);
                    } else if (not_start&& !boolean_valueof.bool(String.valueOf(packagePart.get("wait_interview")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("wait_entry")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("already_entry")))&& !boolean_valueof.bool(String.valueOf(packagePart.get("already_end")))) {
                        list.add(packagePart);
                    }
                }
            }

        }


        // A new adapter is made on every load, so a reload after an early stop or a retry starts
        // from fresh bindings.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);
        updateSelectedCount();
        // With no rows the screen stays open behind the notice; the user goes back with the
        // previous button.
        if(list.size()==0){
            showNoDataDialog();
        }
        // Every listed row starts checked, so the toggle label and isAllSelected are set to match
        // that state.
        btnSelectAll.setText("取消全选");
        isAllSelected = true;

    }

    private void setupListeners() {
        btnSelectAll.setOnClickListener(v -> {
            // Writes a Boolean, not the String "true"; the counting code compares
            // String.valueOf(...) with "true", so both forms count as checked.
            isAllSelected = !isAllSelected;
            for (int i=0;i<=list.size()-1;i++) {
                list.get(i).put("check", isAllSelected);
            }
            adapter.notifyDataSetChanged();
            btnSelectAll.setText(isAllSelected ? "取消全选" : "全选");
            updateSelectedCount();
        });

        btnSubmit.setOnClickListener(v -> {
            // Ids come back in the order of list, which set_modify later de-duplicates and sorts.
            List<Integer> selected = getSelectedIds();
            if (selected.isEmpty()) {
                Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled so a second tap cannot start another run; it is turned back on by the
            // cancel button, by an early stop, or by the retry button in the failure dialog.
            btnSubmit.setEnabled(false);
            final String ids = TextUtils.join(",", selected);
            // all_number and count both count rows whose "check" reads "true", so the number in
            // the message matches the ids about to be sent.
            all_number=selected.size();
            String message = "1、您当前选择要“新增备注”的数据 共“"+count+"”条。"+ "\n" +
                    "2、点击“确认”后会给你选择的这些数据原有备注基础上新增一条新”备注“。" + "\n" +
                    "3、新增备注内容为："+remark+"。"+ "\n" +"\n" +
                    "       为避免后续麻烦，请谨慎选择要修改的数据。";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("数据修改提醒！");
            builder.setMessage(message);

            // Cancel only re-enables submit; nothing has been sent at this point.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSubmit.setEnabled(true);
                        }
                    });

                    // 用户点击取消按钮的处理逻辑
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // 用户点击确定按钮的处理逻辑
                    set_modify(ids);
                    dialog.dismiss();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCancelable(true); // 允许取消弹窗
            dialog.setCanceledOnTouchOutside(true); // 允许点击外部关闭
            dialog.setOnCancelListener(d -> btnSubmit.setEnabled(true));
            // 显示弹窗
            dialog.show();
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without touching the in-memory records; nothing has been sent unless a
                // run was started.
                finish();
            }
        });
    }

    /**
     * Only resets the toggle state, its label and the count; the stored "check" values are left as
     * they are.
     */
    private void clearAllSelection() {
        isAllSelected = false;
        btnSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * Collects the ids of rows whose "check" reads "true"; the id goes through String then
     * Integer.valueOf, as in loadData.
     */
    private List<Integer> getSelectedIds() {
        List<Integer> selected = new ArrayList<>();
        for (int i=0;i<=list.size()-1;i++) {
            if (String.valueOf(list.get(i).get("check")).equals("true")) {
                selected.add(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
        return selected;
    }

    /**
     * Recounts from the stored "check" values and shows the total.
     */
    private void updateSelectedCount() {
        count = 0;
        for (int i=0;i<=list.size()-1;i++) {
            if (String.valueOf(list.get(i).get("check")).equals("true")) {
                count++;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");
    }

    //修改对象的备注
    public void set_part_time_data(List<Integer> list_id,String remark,String type) {
        switch (type){
            case "part_time":
                for (int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                    if(list_id.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                        database_operations.getall_part_time_job_data().get(i).put("remarks", database_operations.getall_part_time_job_data().get(i).get("remarks")+remark);
                    }
                }
                break;
            case "full_time":
                for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){
                    if(list_id.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                        database_operations.getall_full_time_data().get(i).put("remarks", database_operations.getall_full_time_data().get(i).get("remarks")+remark);
                    }
                }
                break;
        }
    }

    public void toast(Context context, String text){
        ToastHelper.show(context, text);
    }

    /** Stops after a worker error: closes the progress dialog and, while ids are left, reports them, keeps them selected and re-enables submit. */
    private void stopOnError(dialog_progress dialog, List<Integer> remainingIds) {
        dialog.dismiss();
        if (!remainingIds.isEmpty()) {
            toast(batch_modify_remark_confirm.this, "成功：" + progress_bar.formatProgress(finish_number, all_number) + "  失败：" + progress_bar.formatProgress(all_number - finish_number, all_number));
            list_id.addAll(remainingIds);
            batch_modify.share_list = new ArrayList<>(list_id);
            runOnUiThread(() -> {
                btnSubmit.setEnabled(true);
                loadData();
            });
        }
    }

    //多线程操作
    public void set_modify(String ids) {
        batch_modify.is_modify = true;
        Thread work = new Thread(new Runnable() {
            @Override
            public void run() {
                // Opened at 0% before the ids are parsed, so an early return below happens with
                // this dialog already open.
                dialog_progress dialog = dialog_progress.show(batch_modify_remark_confirm.this, "修改进度:\n\n", "      当前修改进度：0%");
                //提交成功则修改本地
                if(batch_modify.select_type.equals("1")) {
                    // 解析 ID 字符串
                    if (ids == null || ids.trim().isEmpty()) {

                        return;
                    }

                    List<Integer> idList;
                    try {
                        // Splits on commas, trims, skips empty pieces and parses the rest. A
                        // single non-numeric piece aborts the whole submit, because the exception
                        // is caught outside the stream.
                        idList = Arrays.stream(ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {

                        return;
                    }

                    // 去重并排序
                    List<Integer> uniqueIds = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(uniqueIds);

                    if (uniqueIds.isEmpty()) {

                        return;
                    }

                    // 复制一份用于处理（避免影响原逻辑）
                    List<Integer> remainingIds = new ArrayList<>(uniqueIds);
                    new Thread(() -> {
                        try {
                            while (!remainingIds.isEmpty()) {
                                // dialog_progress.is_open reading false means the progress dialog
                                // was closed, and the run stops. Example: 25 ids, chunks of 10,
                                // closed after the first chunk was rejected: list_id gets those 10
                                // plus the 15 unsent ids, share_list becomes all 25, and loadData
                                // on the UI thread lists only those rows.
                                if (!dialog_progress.is_open) {
                                    dialog.dismiss();
                                    list_id.addAll(remainingIds);
                                    //未处理及失败的数据留待重新提交
                                    batch_modify.share_list = new ArrayList<>(list_id);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remainingIds.clear();
                                    return;
                                }
                                // 每次最多取 mysql.id_number 个ID
                                int batchSize = Math.min(mysql.id_number, remainingIds.size());
                                // Copied, so clearing the prefix of remainingIds later does not
                                // empty the chunk still held by the background thread.
                                List<Integer> batch = new ArrayList<>(remainingIds.subList(0, batchSize));
                                String batchIdStr = TextUtils.join(",", batch);
                                //提交业务

                                String response= mysql.batch_modify_remark_part_time(batch_modify_remark_confirm.this,batchIdStr,remark);

                                if (response.equals("true")) {
                                    // The in-memory records are updated at once. The local store
                                    // is written on its own thread so the chunk loop does not wait
                                    // for it.
                                    set_part_time_data(batch, remark, "part_time");
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mysql.batch_modify_local_remark(batch_modify_remark_confirm.this, remark, "part_time", batchIdStr);
                                        }
                                    }).start();
                                    batch_modify.is_modify = true;


                                    // Example: with all_number 25, after a first accepted chunk of
                                    // 10, number is 10 and the bar shows (int)(100*10/25) = 40.
                                    finish_number += batch.size();
                                    number += batch.size();
                                    String progress_text = progress_bar.formatProgress(number, all_number);
                                    dialog.update(progress_text, (int)((100.0f * number) / all_number));
                                    toast(batch_modify_remark_confirm.this, "修改进度：" + progress_text);
                                } else {

                                    // Failed ids go into both fail_id (for the final dialog) and
                                    // list_id (in case the run is stopped early later).
                                    fail += batch.size();
                                    fail_id.addAll(batch);
                                    number += batch.size();
                                    list_id.addAll(batch);

                                    // number also advances on failure, so the bar reaches 100%
                                    // even when chunks fail.
                                    dialog.update(progress_bar.formatProgress(number, all_number), (int)((100.0f * number) / all_number));
                                }

                                // Removes exactly the ids just handled, so the loop ends after
                                // ceil(size / id_number) passes.
                                remainingIds.subList(0, batchSize).clear(); // 移除已处理的元素

                                // 等待指定间隔
                                try {
                                    // Waits between chunks, including after the last one, before
                                    // the summary toast.
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    // Restores the interrupt flag and leaves the loop; the summary
                                    // and final dialog below still run.
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }

                            toast(batch_modify_remark_confirm.this, "成功：" + progress_bar.formatProgress(finish_number, all_number) + "  失败：" + progress_bar.formatProgress(fail, all_number));

                            // With any failure, share_list becomes the failed ids, so choosing
                            // retry in the failure dialog reloads only those rows.
                            if (fail_id.size() > 0) {
                                dialog.dismiss();
                                //最后弹窗显示失败的数据
                                batch_modify.share_list = new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_remark_confirm.this, all_number, fail);
                            } else {
                                dialog.dismiss();
                                // Only reached when every chunk was accepted; the success dialog's
                                // button closes this screen.
                                DataDialog_success(batch_modify_remark_confirm.this, all_number);
                            }

                            // Runs after the final dialog has been posted to the UI thread, on
                            // this background thread.
                            mycenter mycenter = new mycenter();
                            mycenter.set_onclick();
                            mycenter.setUI(batch_modify_remark_confirm.this);

                        } catch (Exception e) {
                            stopOnError(dialog, remainingIds);
                        }
                    }).start();
                }else{
                    // 解析 ID 字符串
                    if (ids == null || ids.trim().isEmpty()) {

                        return;
                    }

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

                    // 去重并排序
                    List<Integer> uniqueIds = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(uniqueIds);

                    if (uniqueIds.isEmpty()) {

                        return;
                    }

                    // 复制一份用于处理（避免影响原逻辑）
                    List<Integer> remainingIds = new ArrayList<>(uniqueIds);
                    new Thread(() -> {
                        try {
                            while (!remainingIds.isEmpty()) {
                                // Same early-stop handling as the part-time path: unsent and
                                // failed ids become share_list and the list reloads.
                                if (!dialog_progress.is_open) {
                                    dialog.dismiss();
                                    list_id.addAll(remainingIds);
                                    //未处理及失败的数据留待重新提交
                                    batch_modify.share_list = new ArrayList<>(list_id);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remainingIds.clear();
                                    return;
                                }
                                // 每次最多取 mysql.id_number 个ID
                                int batchSize = Math.min(mysql.id_number, remainingIds.size());
                                List<Integer> batch = new ArrayList<>(remainingIds.subList(0, batchSize));
                                String batchIdStr = TextUtils.join(",", batch);
                                //提交业务

                                String response= mysql.batch_modify_remark_full_time(batch_modify_remark_confirm.this,batchIdStr,remark);

                                if (response.equals("true")) {
                                    // The "full_time" type makes set_part_time_data walk the
                                    // full-time records.
                                    set_part_time_data(batch, remark, "full_time");
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mysql.batch_modify_local_remark(batch_modify_remark_confirm.this, remark, "full_time", batchIdStr);
                                        }
                                    }).start();
                                    batch_modify.is_modify = true;


                                    // Example: with all_number 25, after a second accepted chunk
                                    // of 10, number is 20 and the bar shows 80.
                                    finish_number += batch.size();
                                    number += batch.size();
                                    String progress_text = progress_bar.formatProgress(number, all_number);
                                    dialog.update(progress_text, (int)((100.0f * number) / all_number));
                                    toast(batch_modify_remark_confirm.this, "修改进度：" + progress_text);
                                } else {

                                    fail += batch.size();
                                    fail_id.addAll(batch);
                                    number += batch.size();
                                    list_id.addAll(batch);

                                    dialog.update(progress_bar.formatProgress(number, all_number), (int)((100.0f * number) / all_number));
                                }

                                // Removes the handled prefix, as on the part-time path.
                                remainingIds.subList(0, batchSize).clear(); // 移除已处理的元素

                                // 等待指定间隔
                                try {
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }

                            toast(batch_modify_remark_confirm.this, "成功：" + progress_bar.formatProgress(finish_number, all_number) + "  失败：" + progress_bar.formatProgress(fail, all_number));

                            // Failed ids become share_list so a retry lists only them.
                            if (fail_id.size() > 0) {
                                dialog.dismiss();
                                //最后弹窗显示失败的数据
                                batch_modify.share_list = new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_remark_confirm.this, all_number, fail);
                            } else {
                                dialog.dismiss();
                                DataDialog_success(batch_modify_remark_confirm.this, all_number);
                            }

                            // Calls the full-time methods of mycenter, mirroring the part-time
                            // set_onclick and setUI calls.
                            mycenter mycenter = new mycenter();
                            mycenter.set_onclick_full_time();
                            mycenter.set_full_time_UI(batch_modify_remark_confirm.this);

                        } catch (Exception e) {
                            stopOnError(dialog, remainingIds);
                        }
                    }).start();
                }
            }
        });
        work.start();
    }

    /**
     * Shown when loadData finds no row; the notice must be closed with its button because
     * cancelling is turned off.
     */
    private void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("暂无数据");
        builder.setMessage("您当前选择的范围暂无数据，请返回上一步，重新选择要修改数据的“状态”范围。");

        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); // 关闭提示框
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // 禁止点击外部关闭
        dialog.show(); // 显示提示框
    }

    /**
     * Called from the worker thread, so the dialog is built inside runOnUiThread. The message
     * reads the static all_number, which equals the allnumber argument at every call.
     */
    private void DataDialog_success(Context context, int allnumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("重要体提醒！");
                builder.setMessage("本次共提交了 ”"+all_number+"条“ 要修改的数据，目前已经全部修改成功。");

                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss(); // 关闭提示框
                        // Closing this screen after success returns to the previous one.
                        finish();   //数据提交成功并且修改本地后关闭当前的提交页面

                    }
                });

                AlertDialog dialog = builder.create();
                dialog.setCancelable(false); // 禁止点击外部关闭
                dialog.show(); // 显示提示框
            }
        });
    }

    /**
     * Built on the UI thread for the same reason as the success dialog. Cancel closes the screen;
     * retry re-enables submit and reloads, which lists only the failed rows, because share_list
     * was set to fail_id before this call.
     */
    public void DataDialog_fail(Context context, int allnumber, int fail) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
               String message = "本次共提交了"+allnumber+"条修改数据，其中有“"+fail+"条”数据修改失败。";
                builder.setTitle("重要提醒！");
                builder.setMessage(message);

                // 添加左侧取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击取消按钮后关闭当前页面
                        finish();
                        dialog.dismiss(); // 关闭提示框

                    }
                });

                // 添加右侧重新提交按钮
                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击重新提交按钮后的处理逻辑
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnSubmit.setEnabled(true);
                                        // loadData clears fail, fail_id and the other counters, so
                                        // the next submit starts a fresh count.
                                        loadData();
                                    }
                                });
                            }
                        });
                        dialog.dismiss(); // 关闭提示框
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.setCancelable(true); // 允许取消提示框
                dialog.setCanceledOnTouchOutside(true); // 允许点击外部关闭
                dialog.setOnCancelListener(d -> {
                    loadData();
                    btnSubmit.setEnabled(true);
                });
                // 显示提示框
                dialog.show();
            }
        });
    }
    /**
     * Binds rows of the static list; every bind reads the current maps, so changes to "check" show
     * on the next refresh.
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // packagePart is the list entry itself.
            Map<String, Object> packagePart = list.get(position);


            holder.tvName.setText(String.valueOf(packagePart.get("name")));
            holder.tvAgent.setText(String.valueOf(packagePart.get("from_agent")));
            holder.tvLeader.setText(String.valueOf(packagePart.get("delivery_target")));
            // Part-time rows that match no branch keep this default. Example: already_settlement
            // true with sign_up_part_time also true skips every branch and shows 已结束.
            String status ="已结束";
            if(batch_modify.select_type.equals("1")){
                if (Boolean.valueOf(String.valueOf(packagePart.get("wait_reach")))) {
                    status = "待到岗";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("already_reach")))) {
                    status = "已到岗";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("wait_settlement")))) {
                    status = "待结算";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("already_settlement")))&& !Boolean.valueOf(String.valueOf(packagePart.get("sign_up_part_time")))) {
                    status = "已结算(未完结)";
                } else if (!Boolean.valueOf(String.valueOf(packagePart.get("sign_up_part_time")))) {
                    status = "未开始";
                }
                //人员是“鸽子”要特殊文本的则使用如下代码
                if (String.valueOf(packagePart.get("state")).equals("dove")) {
                    status = "鸽子";
                }
            }else{
                // Checked in order, so the first true status wins; sign_up_full_time decides
                // between 已结束, 已完结 and 未开始 when no earlier status is true.
                if (Boolean.valueOf(String.valueOf(packagePart.get("wait_interview")))) {
                    status = "待面试";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("wait_entry")))) {
                    status = "待入职";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("already_entry")))) {
                    status = "已入职";
                } else if (Boolean.valueOf(String.valueOf(packagePart.get("already_end")))&& !Boolean.valueOf(String.valueOf(packagePart.get("sign_up_full_time")))) {
                    status = "已结束";
                }else if (Boolean.valueOf(String.valueOf(packagePart.get("sign_up_full_time")))) {
                    status = "已完结";
                } else if (!Boolean.valueOf(String.valueOf(packagePart.get("sign_up_full_time")))) {
                    status = "未开始";
                }
                //人员是“鸽子”要特殊文本的则使用如下代码
                if (String.valueOf(packagePart.get("state")).equals("dove")) {
                    status = "鸽子";
                }
            }

            holder.tvStatus.setText(status);

            // Boolean.valueOf(String.valueOf(...)) reads both the initial String "true" and the
            // Boolean written by the toggles.
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(packagePart.get("check"))));
            // Changing the box only triggers a recount from the stored "check" values; the stored
            // value itself is written by the row click handler below.
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelectedCount();
            });

            Map<String, Object> item = packagePart;
            holder.itemView.setOnClickListener(v -> {
                // Flips the stored value, writes it back as a Boolean and updates the box, so the
                // count and getSelectedIds see the change.
                boolean newState = !Boolean.valueOf(String.valueOf(item.get("check")));
                // Uses the position captured at bind time to find the entry to change.
                list.get(position).put("check",newState);
                holder.cbSelect.setChecked(newState);
                updateSelectedCount();
            });

            // 查看按钮
            holder.tvView.setOnClickListener(v -> {
                // The record is passed through database_operations and its id as the "person_id"
                // extra; the target screen depends on select_type, like everything else here.
                final String str = String.valueOf(item.get("id"));
                Intent intent;
                if(batch_modify.select_type.equals("1")){
                    intent= new Intent(batch_modify_remark_confirm.this, part_time_data_seach_onclick.class);
                    database_operations.setonclick_id(item);
                }else{
                    intent= new Intent(batch_modify_remark_confirm.this, full_time_data_seach_onclick.class);
                    database_operations.setonclick_id_full_time(item);
                }

                // 传递数据
                intent.putExtra("person_id", str);
                // 打开数据展示窗口
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Tracks the static list directly, so a reload followed by a new adapter shows the new
            // size.
            return list.size();
        }

        /**
         * Caches the row views looked up from batch_modify_confirm_templates, so binding does not
         * search the layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvName, tvAgent, tvLeader, tvStatus, tvView;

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
