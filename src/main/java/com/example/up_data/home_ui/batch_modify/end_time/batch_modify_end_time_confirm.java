/*
 * Shows a confirmation screen for changing the end time of a chosen set of part-time or full-time
 * records, and then pushes that change to the server in batches. The previous screen supplies the
 * IDs through batch_modify.share_list and the status scopes through the intent. setupSummary turns
 * the scopes into static flags, and loadData filters the records with those flags into the static
 * list that the adapter shows and ticks. After the user confirms, set_modify sends the ticked IDs
 * in chunks on worker threads. It copies each successful chunk into the local store and the
 * in-memory lists, and keeps success, failure and progress counts in static fields. If any chunk
 * fails, share_list is replaced with the failed IDs, so a retry through loadData shows only those
 * records.
 */
package com.example.up_data.home_ui.batch_modify.end_time;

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
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.part_time.refresh_dat;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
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

// 批量修改结束时间确认页
public class batch_modify_end_time_confirm extends AppCompatActivity {
    /**
     * tvConfirmValue shows the chosen end time, and setupSummary renames its label.
     */
    private TextView tvConfirmValue, tvConfirmScope;

    private TextView tvSelectedCount, btnSelectAll;

    private RecyclerView rvPersonList;
    /**
     * Static rows of the screen, shared by loadData, the adapter and the selection helpers. Each
     * row's "check" value is the string "true" after loading and a Boolean after toggling, and
     * every reader compares with String.valueOf, so both forms work.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    private Button btnSubmit, btnPrev;

    /**
     * end_time comes from the intent and is replaced by its normalized form when set_modify runs.
     * selectedType is only null-checked; every part/full branch below reads
     * batch_modify.select_type instead.
     */
    private String selectedType, end_time;
    private List<String> selectedScopes;
    private PersonAdapter adapter;
    /**
     * Mirrors the select-all button label: true means "取消全选" is shown.
     */
    private boolean isAllSelected = false;
    /**
     * Number of rows whose "check" is true. updateSelectedCount recomputes it, and the
     * confirmation message quotes it.
     */
    public static int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_end_time_confirm);
        // The scope flags are static and setupSummary only ever sets them to true, so they must be
        // cleared here or scopes from an earlier visit would still filter this one.
        batch_modify_end_time_confirm.not_start = false;
        batch_modify_end_time_confirm.wait_reach = false;
        batch_modify_end_time_confirm.already_reach = false;
        batch_modify_end_time_confirm.wait_settlement = false;
        batch_modify_end_time_confirm.already_settlement = false;
        batch_modify_end_time_confirm.wait_interview = false;
        batch_modify_end_time_confirm.wait_entry = false;
        batch_modify_end_time_confirm.already_entry = false;
        batch_modify_end_time_confirm.already_end = false;
        // 取出数据
        selectedType = getIntent().getStringExtra("selected_type");
        end_time = getIntent().getStringExtra("end_time");
        selectedScopes = getIntent().getStringArrayListExtra("selected_scopes");
        // If any extra is missing the page closes. The return stops the setup calls below from
        // using null values.
        if (selectedType == null || end_time == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // 初始化UI 统计
        initViews();
        setupSummary();
        // 加载人员数据加载
        loadData();
        // 设置监听器
        setupListeners();
    }

    //  初始化UI 统计
    private void initViews() {
        // The remark view of the shared layout holds the end-time value on this screen.
        tvConfirmValue = findViewById(R.id.tv_confirm_remark);
        tvConfirmScope = findViewById(R.id.tv_confirm_scope);

        tvSelectedCount = findViewById(R.id.tv_selected_count);
        rvPersonList = findViewById(R.id.rv_person_list);
        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSubmit = findViewById(R.id.btn_submit);
        btnPrev = findViewById(R.id.btn_prev);

        // A vertical linear layout manager gives one row per record.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    //  整理复用数据
    private void setupSummary() {
        // The label is the first child of the value's parent LinearLayout. If the layout is nested
        // differently, the label keeps its layout text.
        View parentView = (View) tvConfirmValue.getParent();
        if (parentView instanceof LinearLayout) {
            LinearLayout parentLayout = (LinearLayout) parentView;
            // 取父布局的第一个子 View 作为标签
            View firstChild = parentLayout.getChildAt(0);
            if (firstChild instanceof TextView) {
                TextView tvLabel = (TextView) firstChild;
                tvLabel.setText("结束时间：");
            }
        }

        // This shows the raw end-time string from the intent, before set_modify normalizes it.
        tvConfirmValue.setText(end_time);

        // Builds the scope summary with "、" between names; for example ["not_start","wait_reach"]
        // in part-time mode becomes "未开始、待到岗". The same loop sets one static flag per recognized
        // scope key.
        StringBuilder scopeStr = new StringBuilder();
        for (int i = 0; i < selectedScopes.size(); i++) {
            scopeStr.append(getScopeDisplayName(selectedScopes.get(i)));
            if (i < selectedScopes.size() - 1) scopeStr.append("、");
            // time_type is written on every pass with the same value for the mode, and the
            // confirmation dialog quotes it. A scope key missing from the switch sets no flag, so
            // no records match it.
            if (batch_modify.select_type.equals("1")) { // 兼职
                batch_modify_end_time_confirm.time_type = "结算时间";
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        batch_modify_end_time_confirm.not_start = true;
                        break;
                    case "wait_reach":
                        batch_modify_end_time_confirm.wait_reach = true;
                        break;
                    case "already_reach":
                        batch_modify_end_time_confirm.already_reach = true;
                        break;
                    case "wait_settlement":
                        batch_modify_end_time_confirm.wait_settlement = true;
                        break;
                    case "already_settlement":
                        batch_modify_end_time_confirm.already_settlement = true;
                        break;
                }
            } else {
                // In full-time mode the flags come from the interview/entry/end scopes. not_start
                // exists in both modes.
                batch_modify_end_time_confirm.time_type = "工期结束时间";
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        batch_modify_end_time_confirm.not_start = true;
                        break;
                    case "wait_interview":
                        batch_modify_end_time_confirm.wait_interview = true;
                        break;
                    case "wait_entry":
                        batch_modify_end_time_confirm.wait_entry = true;
                        break;
                    case "already_entry":
                        batch_modify_end_time_confirm.already_entry = true;
                        break;
                    case "already_end":
                        batch_modify_end_time_confirm.already_end = true;
                        break;
                }
            }
        }
        tvConfirmScope.setText(scopeStr.toString());
    }

    // 获取显示名称
    private String getScopeDisplayName(String scope) {
        if (batch_modify.select_type.equals("1")) { // 兼职
            switch (scope) {
                case "not_start":
                    return "未开始";
                case "wait_reach":
                    return "待到岗";
                case "already_reach":
                    return "已到岗";
                case "wait_settlement":
                    return "待结算";
                case "already_settlement":
                    return "待完结";
                default:
                    return scope;
            }
        } else { // 全职
            switch (scope) {
                case "not_start":
                    return "未开始";
                case "wait_interview":
                    return "待面试";
                case "wait_entry":
                    return "待入职";
                case "already_entry":
                    return "已入职";
                case "already_end":
                    return "已结束";
                default:
                    return scope;
            }
        }
    }

    // 加载数据
    private void loadData() {
        // Progress counters and ID lists are static and loadData runs again after a cancel or a
        // retry, so they are reset here before the list is rebuilt.
        batch_modify_end_time_confirm.all_number = 0;
        batch_modify_end_time_confirm.finish_number = 0;
        batch_modify_end_time_confirm.fail = 0;
        batch_modify_end_time_confirm.fail_id.clear();
        batch_modify_end_time_confirm.number = 0;
        list_id.clear();
        list.clear();
        list.clear();
        // Part-time mode takes only records whose id, parsed through its string form, is in
        // batch_modify.share_list. An id that is not numeric throws NumberFormatException here.
        if(batch_modify.select_type.equals("1")){ // 兼职
            for (int x = 0; x <= database_operations.getall_part_time_job_data().size() - 1; x++) {
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(x).get("id"))))) {
                    // "check" is written into the record map that the data source returned, not
                    // into a copy.
                    Map<String, Object> stringObjectMap = database_operations.getall_part_time_job_data().get(x);
                    // Every record that passes the filter starts ticked, which matches the "取消全选"
                    // state set at the end of loadData.
                    stringObjectMap.put("check", "true"); // 记录是否被勾选
                    // In this else-if chain a record is added at most once, through the first flag
                    // and status that both hold. For example, with only already_reach chosen, a
                    // record with wait_reach and already_reach both true fails the first test and
                    // passes the second.
                    if (batch_modify_end_time_confirm.wait_reach
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_reach")))) { // 待到岗
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.already_reach
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_reach")))) { // 已到岗
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.wait_settlement
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_settlement")))) { // 待结算
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.already_settlement
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_settlement")))) { // 待完结
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.not_start // 未开始
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_reach")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_reach")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_settlement")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_settlement")))) {
                        list.add(stringObjectMap);
                    }
                }
            }
        }else { // 全职
            // Full-time mode works the same way against the full-time data, with the interview,
            // entry and end statuses.
            for (int x = 0; x <= database_operations.getall_full_time_data().size() - 1; x++) {
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(x).get("id"))))) {
                    Map<String, Object> stringObjectMap = database_operations.getall_full_time_data().get(x);
                    stringObjectMap.put("check", "true"); // 记录是否被勾选
                    if (batch_modify_end_time_confirm.wait_interview
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_interview")))) { // 待面试
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.wait_entry
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_entry")))) { // 待入职
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.already_entry
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_entry")))) { // 已入职
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.already_end
                            && boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_end")))) { // 已结束
                        list.add(stringObjectMap);
                    } else if (batch_modify_end_time_confirm.not_start // 未开始
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_interview")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("wait_entry")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_entry")))
                            && !boolean_valueof.bool(String.valueOf(stringObjectMap.get("already_end")))) {
                        list.add(stringObjectMap);
                    }
                }
            }
        }

        // A new adapter is made on every load, so a reload after a cancel or a retry shows the
        // rebuilt list.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);
        updateSelectedCount();
        // 如果人数为0，提示用户
        if (list.size() == 0) {
            showNoDataDialog();
        }
        // All rows were just ticked, so the button offers to untick them.
        btnSelectAll.setText("取消全选");
        isAllSelected = true;
    }

    //  设置监听器
    private void setupListeners() {
        // 全选/取消全选按钮
        btnSelectAll.setOnClickListener(v -> {
            // The new state is applied to every row, so rows ticked one by one are all overwritten
            // together.
            isAllSelected = !isAllSelected; // 点击后状态取反

            // 遍历当前列表，设置所有人选中状态
            for (int x = 0; x <= list.size() - 1; x++) {
                // This stores a Boolean. getSelectedIds and updateSelectedCount compare
                // String.valueOf(...) with "true", which Boolean.TRUE satisfies.
                list.get(x).put("check", isAllSelected);
            }

            // 刷新列表视图
            adapter.notifyDataSetChanged();

            // 更新按钮文字：
            // 当选中时状态变为 true -> 显示"取消全选"
            // 当选中时状态变为 false -> 显示"全选"
            String btnText = isAllSelected ? "取消全选" : "全选";
            btnSelectAll.setText(btnText);

            // 更新底部选中计数
            updateSelectedCount();
        });
        // 提交按钮
        btnSubmit.setOnClickListener(v -> {
            // The IDs follow list order and include only rows whose "check" is true.
            List<Integer> selectedIds = getSelectedIds();
            if (selectedIds.isEmpty()) {
                android.widget.Toast.makeText(this, "请至少选择一项", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // all_number is the denominator for every progress percentage and for the final
            // success or failure counts.
            all_number = selectedIds.size();
            // Submit stays disabled from this click until the user cancels or closes the
            // confirmation, a run is cancelled, or the user retries.
            btnSubmit.setEnabled(false);
            // The IDs are joined for set_modify, which splits them again; for example [3, 7, 12]
            // becomes "3,7,12".
            String id = TextUtils.join(",", selectedIds);
            // The message uses count from the last recount and time_type from setupSummary, so it
            // names the field that will change for this mode.
            String data = "1、您当前选择要修改的数据 共“" + count + "”条。" +
                    "\n2、点击“确认”后会将你选择这些数据的“"+ time_type + "”全部修改为：" + end_time + "。" +
                    "\n\n       为避免后续麻烦，请谨慎选择要修改的数据。";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("数据修改提醒！");
            builder.setMessage(data);
            // The negative button only re-enables submit and closes the dialog, and nothing is
            // sent.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSubmit.setEnabled(true);
                        }
                    });
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts the batched update with the joined ID string. set_modify works on its
                    // own threads and returns at once.
                    set_modify(id);
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(true); // 允许点击外部和返回键关闭
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(d -> btnSubmit.setEnabled(true));
            dialog.show();
        });

        // 上一步按钮
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing returns to the previous step. The static flags and lists stay until the
                // next onCreate and loadData.
                finish(); // 直接关闭当前页面
            }
        });
    }

    //  工具方法：清空选择
    private void clearAllSelection() {
        // Resets the toggle state and its label, then recounts. The rows' "check" values are left
        // as they are.
        isAllSelected = false;
        btnSelectAll.setText("全选");

        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    //  工具方法：获取选中id
    private List<Integer> getSelectedIds() {
        // Row ids are parsed through their string form, so a non-numeric id throws here.
        List<Integer> selectedIds = new ArrayList<>();
        for (int x = 0; x <= list.size() - 1; x++) {
            if (String.valueOf(list.get(x).get("check")).equals("true")) {
                selectedIds.add(Integer.valueOf(String.valueOf(list.get(x).get("id"))));
            }
        }
        return selectedIds;
    }

    //  工具方法：更新选中人数
    private void updateSelectedCount() {
        // The count is rebuilt from scratch each time, so it always reflects the "check" values in
        // list.
        count = 0;
        for (int x = 0; x <= list.size() - 1; x++) {
            if (String.valueOf(list.get(x).get("check")).equals("true")) {
                count++;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");
    }

    // 更新本地数据中对应id的结束时间
    public void set_part_time_data(List<Integer> ID, String endTime, String table) {
        // Despite its name, this method updates either the part-time or the full-time in-memory
        // data, chosen by table. Any other table value changes nothing. Every record whose id is
        // in ID gets the new "end_time", so screens that read those lists see it without a reload.
        switch (table) {
            case "part_time":
                for (int x = 0; x <= database_operations.getall_part_time_job_data().size() - 1; x++) {
                    if (ID.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(x).get("id"))))) {
                        database_operations.getall_part_time_job_data().get(x).put("end_time", endTime);
                    }
                }
                break;
            case "full_time":
                for (int x = 0; x <= database_operations.getall_full_time_data().size() - 1; x++) {
                    if (ID.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(x).get("id"))))) {
                        database_operations.getall_full_time_data().get(x).put("end_time", endTime);
                    }
                }
                break;
        }
    }

    // 列表适配器
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // person is captured by the listeners below, so each listener acts on the record this
            // row was bound to.
            Map<String, Object> person = list.get(position);
            holder.tvName.setText(String.valueOf(person.get("name")));
            holder.tvAgent.setText(String.valueOf(person.get("from_agent")));
            holder.tvLeader.setText(String.valueOf(person.get("delivery_target"))); // 获取领导信息

            // The part-time status is the first true field among wait_reach, already_reach,
            // wait_settlement and already_settlement, and defaults to "已结束". With
            // already_settlement true, or with no field true, the label changes only when
            // sign_up_part_time is not true: to "已结算(未完结)" or "未开始". A state of "dove" overrides
            // all of these with "鸽子".
            if (batch_modify.select_type.equals("1")) { // 兼职
                boolean check_in_data = Boolean.valueOf(String.valueOf(person.get("sign_up_part_time"))); // 数据是否存在兼职
                String status_label = "已结束";
                if (Boolean.valueOf(String.valueOf(person.get("wait_reach")))) { // 待到岗
                    status_label = "待到岗";
                } else if (Boolean.valueOf(String.valueOf(person.get("already_reach")))) { // 已到岗
                    status_label = "已到岗";
                } else if (Boolean.valueOf(String.valueOf(person.get("wait_settlement")))) { // 待结算
                    status_label = "待结算";
                } else if (Boolean.valueOf(String.valueOf(person.get("already_settlement")))) { // 已结算（待完结）
                    if (!check_in_data) { // 不存在兼职
                        status_label = "已结算(未完结)";
                    }
                } else {
                    if (!check_in_data) { // 不存在兼职
                        status_label = "未开始";
                    }
                }
                String status = String.valueOf(person.get("state")).equals("dove") ? "鸽子" : status_label;
                holder.tvStatus.setText(status); // 显示状态
            } else { // 全职
                // The full-time status checks wait_interview, wait_entry and already_entry in
                // turn. Otherwise the label is "已结束" when already_end is true and
                // sign_up_full_time is not. In every other case sign_up_full_time chooses it; for
                // example, with all flags false and sign_up_full_time true the label is "已完结".
                boolean check_in_data = Boolean.valueOf(String.valueOf(person.get("sign_up_full_time"))); // 数据是否存在全职
                String status_label = "已结束";
                if (Boolean.valueOf(String.valueOf(person.get("wait_interview")))) { // 待面试
                    status_label = "待面试";
                } else if (Boolean.valueOf(String.valueOf(person.get("wait_entry")))) { // 待入职
                    status_label = "待入职";
                } else if (Boolean.valueOf(String.valueOf(person.get("already_entry")))) { // 已入职
                    status_label = "已入职";
                } else if (Boolean.valueOf(String.valueOf(person.get("already_end"))) && !check_in_data) { // 已结束且不存在全职
                    status_label = "已结束";
                } else {
                    status_label = check_in_data ? "已完结" : "未开始";
                }
                String status = String.valueOf(person.get("state")).equals("dove") ? "鸽子" : status_label;
                holder.tvStatus.setText(status); // 显示状态
            }

            // The checkbox is set from the row data before the listener below is attached.
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(person.get("check"))));

            // 勾选状态变化时更新选中人数
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelectedCount();
            });

            // 点击整个项目时切换选中状态
            holder.itemView.setOnClickListener(v -> {
                // 切换当前项目的选中状态
                boolean currentState = Boolean.valueOf(String.valueOf(person.get("check")));
                boolean newState = !currentState;

                // 更新数据源
                list.get(position).put("check", newState);

                // 更新checkbox状态
                holder.cbSelect.setChecked(newState);

                // 更新底部选中统计
                updateSelectedCount();
            });

            // 查看按钮
            holder.tvView.setOnClickListener(v -> {
                // 获取当前字段的id
                String id = String.valueOf(person.get("id"));
                // 跳转到查看页
                Intent intent = null;
                if (batch_modify.select_type.equals("1")) {
                    intent = new Intent(batch_modify_end_time_confirm.this, part_time_data_seach_onclick.class);
                    // 设置当前字段的详情数据
                    database_operations.setonclick_id(person);
                } else {
                    intent = new Intent(batch_modify_end_time_confirm.this, full_time_data_seach_onclick.class);
                    // 设置当前字段的详情数据
                    database_operations.setonclick_id_full_time(person);
                }

                intent.putExtra("person_id", id);
                startActivity(intent);

            });
        }

        @Override
        public int getItemCount() {
            // The count is read from the static list, so changes to list need notifyDataSetChanged
            // or a new adapter before they show.
            return list.size();
        }

        /**
         * Holds the row's views, which are found once per inflated row and reused when the row is
         * rebound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            TextView tvName, tvAgent, tvLeader, tvStatus, tvView;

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

    /**
     * Name of the field being changed, quoted in the confirmation message. setupSummary sets it by
     * mode.
     */
    public static String time_type = "结束时间";
    /**
     * Static scope flags. setupSummary sets them and loadData reads them to filter records, and
     * onCreate clears them.
     */
    public static boolean already_end = false; // 已结束
    public static boolean wait_reach = false; // 待到岗
    public static boolean not_start = false; // 未开始
    public static boolean already_reach = false; // 已到岗
    public static boolean wait_settlement = false; // 待结算
    public static boolean already_settlement = false; // 待完结
    public static boolean wait_interview = false; // 待面试
    public static boolean wait_entry = false; // 待入职
    public static boolean already_entry = false; // 已入职
    /**
     * number counts every processed ID, successful or failed, and is the numerator of the progress
     * percentage.
     */
    public static int number = 0;
    /**
     * IDs of failed chunks. After a run with failures it becomes share_list, so a retry loads only
     * those records.
     */
    public static List<Integer> fail_id = new ArrayList<>();
    public static int fail = 0;
    public static int all_number = 0;
    public static int finish_number = 0; // 完成数量
    /**
     * IDs not updated in this run: failed chunks, plus anything still queued when the progress
     * dialog is closed. That cancel path copies it into share_list.
     */
    public static List<Integer> list_id = new ArrayList<>();
    /**
     * Shows a message through ToastHelper; the worker threads call it between chunks.
     */
    public void toast(Context context, String msg) {
        ToastHelper.show(context, msg);
    }

    private void stopOnError(dialog_progress progressDialog) {
        progressDialog.dismiss();
        toast(batch_modify_end_time_confirm.this, "修改过程中出现异常，已停止");
        runOnUiThread(() -> {
            btnSubmit.setEnabled(true);
            loadData();
        });
    }

    /**
     * selemebt is the comma-joined ID string built by the submit handler. An outer thread opens
     * the progress dialog and parses the IDs, then an inner thread sends them chunk by chunk.
     */
    public void set_modify(String selemebt) {
        // Normalizing before any request means the server, the local store and the in-memory lists
        // all get the same end-time text.
        end_time = DateNormalizer.normalize(end_time);
        batch_modify.is_modify = true;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The progress dialog starts at 0%. The inner loop below watches its is_open field
                // to detect a cancel.
                dialog_progress dialog_progress = com.example.up_data.home_ui.batch_modify.dialog_progress.show(batch_modify_end_time_confirm.this, "修改进度:\n\n", "      当前修改进度：" + 0 + "%");
                if (batch_modify.select_type.equals("1")) { // 兼职修改结束时间
                    String selemebt_id = selemebt;
                    // A blank ID string ends the run before any request is sent.
                    if (selemebt_id == null || selemebt_id.trim().isEmpty()) return;
                    List<Integer> allId;
                    // Any token that is not an integer aborts the whole run, not just that token.
                    try {
                        allId = Arrays.stream(selemebt_id.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Duplicates are removed and the IDs sorted, so chunks go out in ascending id
                    // order; for example "7,3,7" becomes [3, 7].
                    allId = new ArrayList<>(new HashSet<>(allId));
                    Collections.sort(allId);
                    if (allId.isEmpty()) return;
                    // remainingIds works as a queue: each pass takes the front chunk and removes
                    // it after handling, whatever the outcome.
                    final List<Integer> remainingIds = new ArrayList<>(allId);
                    new Thread(() -> {
                        try {
                            dialog_progress dialogProgress = dialog_progress;
                            while (!remainingIds.isEmpty()) {
                                // When the dialog is no longer open, the queued IDs join list_id,
                                // and share_list becomes every ID not updated so far. The list is
                                // then reloaded on the UI thread, so the screen shows only those
                                // records.
                                if (!dialog_progress.is_open) {
                                    dialog_progress.dismiss();
                                    list_id.addAll(remainingIds);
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
                                // Chunks hold at most mysql.id_number IDs. For example, 120 IDs
                                // with a chunk size of 50 go out as 50, 50 and 20.
                                int batchSize = Math.min(mysql.id_number, remainingIds.size());
                                List<Integer> batchIds = new ArrayList<>(remainingIds.subList(0, batchSize));
                                String ids = TextUtils.join(",", batchIds);
                                // Only the exact string "true" counts as success. Any other reply
                                // marks the whole chunk as failed.
                                String result = mysql.batch_modify_end_time_part_time(batch_modify_end_time_confirm.this, ids, end_time);
                                if (result.equals("true")) {
                                    // On success the local store is updated first, then the
                                    // in-memory lists, then the counters that drive the dialog.
                                    mysql.batch_modify_local_end_time(batch_modify_end_time_confirm.this, end_time, "part_time", ids);
                                    set_part_time_data(batchIds, end_time, "part_time");
                                    batch_modify.is_modify = true;
                                    batch_modify_end_time_confirm.finish_number += batchIds.size();
                                    batch_modify_end_time_confirm.number += batchIds.size();
                                    // The percentage is truncated: 50 of 120 processed gives
                                    // 41.66, shown as 41.
                                    String progressText = progress_bar.formatProgress(batch_modify_end_time_confirm.number, all_number);
                                    dialogProgress.update(progressText, (int) ((batch_modify_end_time_confirm.number * 100.0f) / all_number));
                                    toast(batch_modify_end_time_confirm.this, "修改进度：" + progressText);
                                } else {
                                    // Every ID of a failed chunk is recorded as failed and also
                                    // added to list_id. number still grows, so progress keeps
                                    // moving.
                                    batch_modify_end_time_confirm.fail += batchIds.size();
                                    batch_modify_end_time_confirm.fail_id.addAll(batchIds);
                                    batch_modify_end_time_confirm.number += batchIds.size();
                                    list_id.addAll(batchIds);
                                    dialogProgress.update(progress_bar.formatProgress(batch_modify_end_time_confirm.number, all_number), (int) ((batch_modify_end_time_confirm.number * 100.0f) / all_number));
                                }
                                // The handled chunk leaves the queue here, so the loop ends once
                                // every chunk has been tried.
                                remainingIds.subList(0, batchSize).clear();
                                try {
                                    // The pause between chunks is mysql.time_interval. An
                                    // interrupt restores the flag and leaves the loop early, and
                                    // the summary below still runs.
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            // The summary toast shows successes and failures, each formatted
                            // against all_number.
                            toast(batch_modify_end_time_confirm.this, "成功：" + progress_bar.formatProgress(batch_modify_end_time_confirm.finish_number, all_number) + "  " + "失败：" + progress_bar.formatProgress(batch_modify_end_time_confirm.fail, all_number));
                            // With any failure, share_list is narrowed to the failed IDs before
                            // the failure dialog opens, so its retry reloads only those records.
                            if (fail_id.size() > 0) {
                                dialog_progress.dismiss();
                                batch_modify.share_list = new ArrayList<>(batch_modify_end_time_confirm.fail_id);
                                DataDialog_fail(batch_modify_end_time_confirm.this, all_number, fail);
                            } else {
                                dialog_progress.dismiss();
                                DataDialog_success(batch_modify_end_time_confirm.this, all_number);
                            }
                            // After the dialogs, the part-time data is fetched again and the
                            // part-time page is asked to redraw from it.
                            new refresh_dat().all_part_time_job_data(batch_modify_end_time_confirm.this);
                            new part_time_fragment_page().setUIdata();
                        } catch (Exception e) {
                            stopOnError(dialog_progress);
                        }
                    }).start();
                } else { // 全职修改工期结束时间
                    // The full-time branch repeats the part-time steps with the full-time
                    // endpoint, the "full_time" local table and the full-time refresh.
                    String selemebt_id = selemebt;
                    if (selemebt_id == null || selemebt_id.trim().isEmpty()) return;
                    List<Integer> allId;
                    try {
                        allId = Arrays.stream(selemebt_id.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    allId = new ArrayList<>(new HashSet<>(allId));
                    Collections.sort(allId);
                    if (allId.isEmpty()) return;
                    final List<Integer> remainingIds = new ArrayList<>(allId);
                    new Thread(() -> {
                        try {
                            dialog_progress dialogProgress = dialog_progress;
                            while (!remainingIds.isEmpty()) {
                                if (!dialog_progress.is_open) {
                                    dialog_progress.dismiss();
                                    list_id.addAll(remainingIds);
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
                                int batchSize = Math.min(mysql.id_number, remainingIds.size());
                                List<Integer> batchIds = new ArrayList<>(remainingIds.subList(0, batchSize));
                                String ids = TextUtils.join(",", batchIds);
                                // Same contract as the part-time call: the string "true" marks the
                                // chunk as saved on the server.
                                String result = mysql.batch_modify_end_time_full_time(batch_modify_end_time_confirm.this, ids, end_time);
                                if (result.equals("true")) {
                                    mysql.batch_modify_local_end_time(batch_modify_end_time_confirm.this, end_time, "full_time", ids);
                                    // set_part_time_data handles both tables; "full_time" selects
                                    // the full-time in-memory list.
                                    set_part_time_data(batchIds, end_time, "full_time");
                                    batch_modify.is_modify = true;
                                    batch_modify_end_time_confirm.finish_number += batchIds.size();
                                    batch_modify_end_time_confirm.number += batchIds.size();
                                    String progressText = progress_bar.formatProgress(batch_modify_end_time_confirm.number, all_number);
                                    dialogProgress.update(progressText, (int) ((batch_modify_end_time_confirm.number * 100.0f) / all_number));
                                    toast(batch_modify_end_time_confirm.this, "修改进度：" + progressText);
                                } else {
                                    batch_modify_end_time_confirm.fail += batchIds.size();
                                    batch_modify_end_time_confirm.fail_id.addAll(batchIds);
                                    batch_modify_end_time_confirm.number += batchIds.size();
                                    list_id.addAll(batchIds);
                                    dialogProgress.update(progress_bar.formatProgress(batch_modify_end_time_confirm.number, all_number), (int) ((batch_modify_end_time_confirm.number * 100.0f) / all_number));
                                }
                                remainingIds.subList(0, batchSize).clear();
                                try {
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            toast(batch_modify_end_time_confirm.this, "成功：" + progress_bar.formatProgress(batch_modify_end_time_confirm.finish_number, all_number) + "  " + "失败：" + progress_bar.formatProgress(batch_modify_end_time_confirm.fail, all_number));
                            if (fail_id.size() > 0) {
                                dialog_progress.dismiss();
                                batch_modify.share_list = new ArrayList<>(batch_modify_end_time_confirm.fail_id);
                                DataDialog_fail(batch_modify_end_time_confirm.this, all_number, fail);
                            } else {
                                dialog_progress.dismiss();
                                DataDialog_success(batch_modify_end_time_confirm.this, all_number);
                            }
                            // Fetches the full-time data again and asks the full-time page to
                            // redraw.
                            new refresh_dat().all_full_time_data(batch_modify_end_time_confirm.this);
                            new full_time_fragment_page().setUIdata();
                        } catch (Exception e) {
                            stopOnError(dialog_progress);
                        }
                    }).start();
                }
            }
        }).start();
    }

    // 暂无数据的提示框
    private void showNoDataDialog() {
        // The dialog cannot be cancelled and only closes itself. The page stays open so the user
        // can go back with the previous button.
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
        dialog.setCancelable(false); // 禁止点击外部和返回键关闭
        dialog.show();
    }

    /**
     * The worker thread calls this method, so the dialog is built on the UI thread. Its only
     * button closes the page once every ID has been updated.
     */
    private void DataDialog_success(Context context, int allnumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("重要体提醒！");
                builder.setMessage("本次共提交了 ”" + all_number + "条“ 要修改的数据，目前已经全部修改成功。");
                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 点击按钮后关闭页面
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false); // 禁止点击外部关闭
                dialog.show();
            }
        });
    }

    /**
     * Also called from a worker thread. "取消" closes the page. "重新提交" re-enables submit and reloads
     * the list, which by then filters on the failed IDs only.
     */
    public void DataDialog_fail(Context context, int allnumber, int fail) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String str1 = "本次共提交了" + allnumber;
                String str2 = "条修改数据，其中有“" + fail + "条”数据修改失败。";
                String message = str1 + str2;
                builder.setTitle("重要提醒！");
                builder.setMessage(message);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 点击按钮后关闭页面
                                finish();
                            }
                        });
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnSubmit.setEnabled(true);
                                    }
                                });
                                // loadData resets all counters and ID lists, so the next submit
                                // starts a fresh run over the failed records.
                                loadData();
                            }
                        });
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCancelable(true); // 允许点击外部和返回键关闭
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnCancelListener(d -> {
                    loadData();
                    btnSubmit.setEnabled(true);
                });
                dialog.show();
            }
        });
    }
}
