/*
 * Handles the last step of a batch edit of part-time or full-time records. It reads the target
 * state code and the chosen source-state scopes from the launching Intent. It then lists the
 * cached rows whose ids are in batch_modify.share_list and whose state fields match a scope, all
 * ticked, and asks for confirmation. On confirm, set_modify dispatches on the raw code to
 * set_state, set_over or set_cancel. Each of these parses the id string, dedupes and sorts it, and
 * sends fixed-size batches to mysql in the background, pausing between batches and stopping early
 * once the progress dialog no longer reports open. Successful batches are mirrored into the local
 * database and the in-memory lists held by database_operations, failed ids are gathered for a
 * resubmit, and the public static flags and counters tie these steps together across threads.
 */
package com.example.up_data.home_ui.batch_modify.activity_state;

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
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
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

public class batch_modify_confirm  extends AppCompatActivity {
    /**
     * Scope flags. onCreate clears them all and setupSummary raises one per chosen scope code (the
     * reach and settlement flags in part-time mode, the interview, entry and end flags in
     * full-time mode). loadData then keeps a row whose matching field is also set, and not_start
     * admits rows with none of the four fields set.
     */
    public static boolean  already_end,already_entry;
    public static boolean not_start;
    public static boolean already_reach,already_settlement;
    public static boolean wait_interview,wait_reach,wait_entry,wait_settlement;

    private TextView tvConfirmValue, tvConfirmScope, tvSelectedCount, btnSelectAll;
    private RecyclerView rvPersonList;
    private Button btnSubmit, btnPrev;
    private PersonAdapter adapter;

    /**
     * Read only for the null check in onCreate. Everywhere else the part-time or full-time choice
     * comes from batch_modify.select_type.
     */
    private String selectedType;
    /**
     * Starts as the target state code, but setupSummary overwrites it with its display label, so
     * from then on it only feeds text shown to the user.
     */
    private String state;
    /**
     * Scope codes picked on the previous screen. Each becomes a label in the summary and raises
     * one static scope flag.
     */
    private List<String> selectedScopes;
    /**
     * Keeps the raw target code unchanged, because set_modify and the cache update in set_state
     * switch on codes such as "wait_reach" or "project_over", while state ends up holding a label.
     */
    public static String setstate ;
    /**
     * Rows shown in the list. Rows are added as returned by database_operations, not copied here,
     * so the "check" key written on them lands in those same map objects.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Number of rows whose "check" reads as "true". updateSelectedCount recomputes it, and the
     * confirmation dialog quotes it.
     */
    public static int count = 0;
    /**
     * Mirrors the select-all toggle. loadData sets it true because every freshly loaded row starts
     * checked.
     */
    private boolean isAllSelected = false;
    /**
     * all_number is the count of ids submitted; finish_number and fail count ids in successful and
     * failed batches; number counts both, so number over all_number is the progress fraction.
     */
    public static int all_number=0,finish_number=0,fail=0,number=0;
    /**
     * fail_id collects the ids of every batch whose reply was not "true". After a finished run it
     * replaces batch_modify.share_list, so a resubmit lists only those rows.
     */
    public static List<Integer> fail_id=new ArrayList<>(),list_id=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_confirm);
        // These flags are static and keep their values from any earlier visit, so they are cleared
        // before setupSummary raises the ones chosen this time.
        not_start=false;
        wait_reach=false;  // 待到岗
        already_reach=false;  // 已到岗
        wait_settlement=false; // 待结算
        already_settlement=false;  // 已结算
        wait_interview=false;  // 待面试
        wait_entry=false;  // 待入职
        already_entry=false;  // 已入职
        already_end=false;  // 已结束
        // 1. 获取上一个页面传递的参数
        Intent intent = getIntent();
        selectedType = intent.getStringExtra("selected_type");
        state = intent.getStringExtra("selected_state");       // 兼职状态 或 全职状态
        // A second copy of the target code. setupSummary later turns state into a label, while
        // setstate keeps the code for dispatch.
        setstate=intent.getStringExtra("selected_state");       // 兼职状态 或 全职状态
        // getStringArrayListExtra returns null when the extra is absent, which the check below
        // catches.
        selectedScopes = intent.getStringArrayListExtra("selected_scopes"); // 用户选择的范围列表

        // Any missing extra closes the screen before views are bound. The steps that follow,
        // including the switches on state and setstate, can therefore rely on all three values
        // being non-null.
        if (selectedType == null || state == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 2. 初始化视图
        initViews();

        // 3. 设置第一部分 - 顶部汇总信息
        setupSummary();

        // 4. 加载第二部分 - 人员列表
        loadData();

        // 5. 设置事件监听
        setupListeners();

        // Cleared on entry. The batch methods set it to true once a run starts or a batch
        // succeeds, so it records whether this screen changed any data.
        batch_modify.is_modify=false;
    }

    private void initViews() {
        // The remark view is reused: setupSummary writes the target state label into it and
        // relabels the first view beside it.
        tvConfirmValue = findViewById(R.id.tv_confirm_remark);
        tvConfirmScope = findViewById(R.id.tv_confirm_scope);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        rvPersonList = findViewById(R.id.rv_person_list);
        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSubmit = findViewById(R.id.btn_submit);
        btnPrev = findViewById(R.id.btn_prev);

        // The RecyclerView draws nothing until a layout manager is attached. The adapter itself is
        // attached later, in loadData.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    // ==========================================
    // 第一部分：数据展示逻辑 (Summary)
    // ==========================================
    private void setupSummary() {
        // 1. 将第一个标签的文字改为 "状态更新："
        View parent = (View) tvConfirmValue.getParent();
        // The relabel only happens when the parent is a LinearLayout whose first child is a
        // TextView. Any other layout keeps the inflated label.
        if (parent instanceof LinearLayout) {
            LinearLayout parentLayout = (LinearLayout) parent;
            if (parentLayout.getChildCount() > 0) {
                View firstChild = parentLayout.getChildAt(0);
                if (firstChild instanceof TextView) {
                    ((TextView) firstChild).setText("状态更新：");
                }
            }
        }

        // 2. 设置目标状态
        if (batch_modify.select_type.equals("1")){
            // Part-time branch (select_type "1"): maps the target code to its label. "no_show"
            // and "cancel" are labelled after both branches, as they read the same in both modes.
            switch (state) {
                case "wait_reach":
                    state="待到岗";
                    break;
                case "already_reach":
                    state="已到岗";
                    break;
                case "wait_settlement":
                    state="待结算";
                    break;
                case "already_settlement":
                    state="待完结";
                    break;
                case "project_over":
                    state="项目完结";
                    break;
            }
        }else {
            // Full-time labels.
            switch (state) {
                case "wait_interview":
                    state="待面试";
                    break;
                case "wait_entry":
                    state="待入职";
                    break;
                case "already_entry":
                    state="已入职";
                    break;
                case "already_end":
                    state="已结束";
                    break;
                case "project_over":
                    state="项目完结";
                    break;
            }
        }

        if (state.equals("no_show")) state = "鸽子";
        if (state.equals("cancel")) state = "取消报名";
        tvConfirmValue.setText("" +state);

        // 3. 设置修改范围 (使用 、 连接)
        StringBuilder scopeBuilder = new StringBuilder();
        // One pass builds the joined scope text and raises the matching flags. For part-time
        // scopes ["wait_reach","not_start"] the text becomes "待到岗、未开始", and wait_reach and
        // not_start become true.
        for (int i = 0; i < selectedScopes.size(); i++) {
            String scopeCode = selectedScopes.get(i);
            scopeBuilder.append(getScopeDisplayName(scopeCode));
            // The separator goes after every entry except the last, so a single scope gets none.
            if (i < selectedScopes.size() - 1) {
                scopeBuilder.append("、");
            }

            // A code from the other mode's set matches no case here. It still adds a label but
            // raises no flag, so it selects no rows.
            if (batch_modify.select_type.equals("1")){
                switch (scopeCode) {
                    case "wait_reach":
                        wait_reach =true;
                        break;
                    case "already_reach":
                        already_reach =true;
                        break;
                    case "wait_settlement":
                        wait_settlement =true;
                        break;
                    case "already_settlement":
                        already_settlement =true;
                        break;
                    case "not_start":
                        not_start =true;
                        break;
                }
            }else {
                switch (scopeCode) {
                    case "wait_interview":
                        wait_interview =true;
                        break;
                    case "wait_entry":
                        wait_entry =true;
                        break;
                    case "already_entry":
                        already_entry =true;
                        break;
                    case "already_end":
                        already_end =true;
                        break;
                    case "not_start":
                        not_start =true;
                        break;
                }
            }
        }
        tvConfirmScope.setText(scopeBuilder.toString());
    }

    /**
     * Returns the label for a scope code in the current mode. An unknown code comes back
     * unchanged, so the summary never shows null.
     */
    private String getScopeDisplayName(String code) {
        if (batch_modify.select_type.equals("1")){
            switch (code) {
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                case "not_start": return "未开始";
                default: return code;
            }
        }else {
            switch (code) {
                case "wait_interview": return "待面试";
                case "wait_entry": return "待入职";
                case "already_entry": return "已入职";
                case "already_end": return "已结束";
                case "not_start": return "未开始";
                default: return code;
            }
        }
    }

    // ==========================================
    // 第二部分：人员列表处理 (List)
    // ==========================================
    private void loadData() {

        // 初始化
        all_number=0;
        // Counters and failure ids are reset on every load, including the reload after a stopped
        // run or before a resubmit, so each run's progress starts from zero.
        finish_number=0;
        fail=0;
        fail_id.clear();
        number=0;
        list_id.clear();

        // 清空动态列表
        list.clear();
        list.clear();

        // In both branches a cached row is listed only if its id is in batch_modify.share_list and
        // it passes the scope test. The first raised flag whose field the row also has set lets it
        // in; otherwise not_start takes rows with all four fields unset.
        if (batch_modify.select_type.equals("1")) {
            // 兼职
            for (int i = 0; i <=(database_operations.getall_part_time_job_data().size()-1); i++) {
                // The id is turned into text and parsed to an Integer so it can match share_list's
                // Integer entries whatever type the cache stores. A non-numeric id throws
                // NumberFormatException here.
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                    // The cached row itself is what gets marked and listed.
                    Map<String, Object> person = database_operations.getall_part_time_job_data().get(i);
                    // Every listed row starts checked, written as the string "true". Select-all
                    // later writes Booleans, and both forms read as "true" through String.valueOf.
                    person.put("check","true");
                    // Example: with scopes {already_reach}, a row with already_reach set passes
                    // the second test. A row with only wait_reach set fails every test and, with
                    // not_start off, is skipped.
                    if (wait_reach && boolean_valueof.bool(String.valueOf(person.get("wait_reach")))){

                        list.add(person);
                    }else if (already_reach && boolean_valueof.bool(String.valueOf(person.get("already_reach")))){
                        list.add(person);
                    }else if (wait_settlement && boolean_valueof.bool(String.valueOf(person.get("wait_settlement")))){
                        list.add(person);
                    }else if (already_settlement && (boolean_valueof.bool(String.valueOf(person.get("already_settlement"))))){
                        list.add(person);
                    }else {
                        // not_start only admits rows where none of the four part-time fields reads
                        // as set, so a row with any field set is never listed under not_start
                        // alone.
                        if (not_start) {
                            if (!boolean_valueof.bool(String.valueOf(person.get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(person.get("already_reach"))) && !boolean_valueof.bool(String.valueOf(person.get("wait_settlement"))) && !boolean_valueof.bool(String.valueOf(person.get("already_settlement")))){
                                list.add(person);
                            }
                        }
                    }
                }
            }
        }else {
            // 全职
            for (int i = 0; i <=(database_operations.getall_full_time_data().size()-1); i++) {
                // The same filter for full-time rows, using the interview, entry and end fields.
                if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                    Map<String, Object> person = database_operations.getall_full_time_data().get(i);
                    person.put("check","true");
                    if (wait_interview && boolean_valueof.bool(String.valueOf(person.get("wait_interview")))){
                        list.add(person);
                    }else if (wait_entry && (boolean_valueof.bool(String.valueOf(person.get("wait_entry"))))){
                        list.add(person);
                    }else if (already_entry && (boolean_valueof.bool(String.valueOf(person.get("already_entry"))))){
                        list.add(person);
                    }else if (already_end && (boolean_valueof.bool(String.valueOf(person.get("already_end"))))){
                        list.add(person);
                    }else {
                        if (not_start) {
                            if (!boolean_valueof.bool(String.valueOf(person.get("wait_interview"))) && !boolean_valueof.bool(String.valueOf(person.get("wait_entry"))) && !boolean_valueof.bool(String.valueOf(person.get("already_entry"))) && !boolean_valueof.bool(String.valueOf(person.get("already_end")))){
                                list.add(person);
                            }
                        }
                    }
                }
            }
        }
        // A new adapter is attached on every load, so a reload after a run redraws entirely from
        // the rebuilt list.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);
        // Right after a load, count equals the number of listed rows, since all start checked.
        updateSelectedCount();
        // An empty result, for example when no share_list id has a matching state, opens a dialog
        // telling the user to go back and pick another scope. The screen itself stays open.
        if (list.size()==0){
           showNoDataDialog();
        }

        // Matches the all-checked rows built above, so the first tap on this button unticks
        // everything.
        btnSelectAll.setText("取消全选");
        isAllSelected=true;
    }

    // 5. 事件监听
    private void setupListeners() {
        // 全选按钮
        btnSelectAll.setOnClickListener(v -> {
            // Flips the flag and writes it as a Boolean into every row's "check".
            // updateSelectedCount still counts these, because String.valueOf(Boolean.TRUE) is
            // "true".
            isAllSelected = !isAllSelected;
            for (int i=0;i<=(list.size()-1);i++){
                list.get(i).put("check", isAllSelected);
            }
            // A full redraw, so every bound checkbox picks up the new value.
            adapter.notifyDataSetChanged();
            String buttonText = isAllSelected ? "取消全选" : "全选";
            btnSelectAll.setText(buttonText);
            updateSelectedCount();
        });

        // ==========================================
        // 最终提交逻辑 (点击提交后弹出确认框)
        // ==========================================
        btnSubmit.setOnClickListener(v -> {
            // 获取选中的ID列表
            List<Integer> selectedIds = getSelectedIds();
            // getSelectedIds reads "check" from the row maps, so it reflects rows toggled by
            // tapping the item or by select-all.
            if (selectedIds.isEmpty()) {
                Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            // Submit stays disabled while the dialog and any run are active. It is enabled again
            // by the dialog's cancel button, by a stopped run, or by a resubmit after failures.
            btnSubmit.setEnabled(false);
            // The total is fixed before the run, so progress percentages and both summary dialogs
            // divide by the number of ids actually sent.
            all_number=selectedIds.size();
            // 将 List<Integer> 转换为逗号分隔的字符串，例如 "101,102,103"
            String id = TextUtils.join(",", selectedIds);
            // count comes from the last updateSelectedCount call, and state holds the label set in
            // setupSummary rather than the code.
            String countText = "1、您当前选择要修改的数据 共“" + count + "”条。\n";
            String warningText = "2、点击”确认“后会将你选择这些数据的当前状态全部修改为：" + state + "。";
            String tipsText = "\n\n       为避免后续麻烦，请谨慎选择要修改的数据。";
            String message = countText + warningText + tipsText;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("数据修改提醒！");
            builder.setMessage(message);

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only re-enables submit so the user can change the selection and try again.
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
                    // selectedIds is passed on as the list that also collects ids of failed
                    // batches and, if a run is stopped, the ids never sent.
                    set_modify(id,selectedIds);
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setOnCancelListener(d -> btnSubmit.setEnabled(true));
            alertDialog.show();
        });

        // 上一步按钮
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flags stay set after closing. onCreate clears them on the next visit.
                finish();
            }
        });
    }

    private void clearAllSelection() {
        isAllSelected = false;

        btnSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    // 获取选中 ID 列表
    private List<Integer> getSelectedIds() {
        // Collects, in list order, the ids of rows whose "check" reads "true". A missing key reads
        // as "null" and is skipped.
        List<Integer> ids = new ArrayList<>();
        for (int i=0;i<=(list.size()-1);i++){
            if (String.valueOf(list.get(i).get("check")).equals("true")){
                ids.add(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
        return ids;
    }

    private void updateSelectedCount() {
        // Recounted from the maps each time rather than adjusted by one, so the figure always
        // matches the stored "check" values.
        count = 0;
        for (int i=0;i<=(list.size()-1);i++){
            if (String.valueOf(list.get(i).get("check")).equals("true")){
                count=count+1;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");
    }


    /**
     * Adapter over the static list. Each row shows name, agent and delivery target, a status
     * derived from the row's fields, a checkbox, and a link to the record's detail screen.
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row view
            // itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Map<String, Object> person = list.get(position);

            holder.tvName.setText(String.valueOf(person.get("name")));
            holder.tvAgent.setText(String.valueOf(person.get("from_agent")));
            holder.tvLeader.setText(String.valueOf(person.get("delivery_target")));
            // "已结束" is the fallback label when no branch below sets another.
            String status="已结束";
            // Part-time status, first match wins: wait_reach, then already_reach, then
            // wait_settlement. already_settlement gives "已结算(未完结)" only when sign_up_part_time is
            // not set, and no field at all gives "未开始" under the same condition; otherwise the
            // fallback stays. Boolean.valueOf is true only for "true" in any case, so absent keys
            // count as false.
            if (batch_modify.select_type.equals("1")){
                if (Boolean.valueOf(String.valueOf(person.get("wait_reach")))){
                    status="待到岗";
                }else {
                    if (Boolean.valueOf(String.valueOf(person.get("already_reach")))){
                        status="已到岗";
                    }else {
                        if (Boolean.valueOf(String.valueOf(person.get("wait_settlement")))){
                            status="待结算";
                        }else {
                            if (Boolean.valueOf(String.valueOf(person.get("already_settlement")))){
                                if (!Boolean.valueOf(String.valueOf(person.get("sign_up_part_time")))) {
                                    status="已结算(未完结)";
                                }
                            }else {
                                if (!Boolean.valueOf(String.valueOf(person.get("sign_up_part_time")))) {
                                    status="未开始";
                                }
                            }
                        }
                    }
                }
                // A "dove" state overrides whatever the fields produced. The full-time branch does
                // the same.
                if (String.valueOf(person.get("state")).equals("dove")){
                    status="鸽子";}
            }else {
                // Full-time order: wait_interview, then wait_entry, then already_entry. After
                // those, a set sign_up_full_time gives "已完结" whether or not already_end is set.
                // Without it, already_end gives "已结束" and no field gives "未开始".
                if (Boolean.valueOf(String.valueOf(person.get("wait_interview")))){
                    status="待面试";
                }else {
                    if (Boolean.valueOf(String.valueOf(person.get("wait_entry")))){
                        status="待入职";
                    }else {
                        if (Boolean.valueOf(String.valueOf(person.get("already_entry")))){
                            status="已入职";
                        }else {
                            if (Boolean.valueOf(String.valueOf(person.get("already_end")))){
                                if (Boolean.valueOf(String.valueOf(person.get("sign_up_full_time")))) {
                                    status="已完结";
                                }else {
                                    status="已结束";
                                }
                            }else {
                                if (Boolean.valueOf(String.valueOf(person.get("sign_up_full_time")))) {
                                    status="已完结";
                                }else {
                                    status="未开始";
                                }
                            }
                        }
                    }
                }
                if (String.valueOf(person.get("state")).equals("dove")){
                    status="鸽子";}
            }
            holder.tvStatus.setText(status);
            // The checkbox is set from the map before the new listener is attached. That listener
            // only recounts from the maps; the map itself is written by the item click below and
            // by select-all.
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(person.get("check"))));

            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateSelectedCount();
            });

            holder.itemView.setOnClickListener(v -> {
                // Flips the stored value, writes it back to the row, then syncs the checkbox.
                // position is captured at bind time, so the row is looked up by that index.
                boolean newStatus = !Boolean.valueOf(String.valueOf(person.get("check")));
                list.get(position).put("check", newStatus);
                holder.cbSelect.setChecked(newStatus);
                updateSelectedCount();
            });

            holder.tvView.setOnClickListener(v -> {
                // The id is sent as an extra. Before the detail screen for the current mode
                // starts, the whole row is handed to database_operations.
                String person_id = String.valueOf(person.get("id"));
                Intent intent ;
                if (batch_modify.select_type.equals("1")){
                    intent = new Intent(batch_modify_confirm.this, part_time_data_seach_onclick.class);
                    database_operations.setonclick_id(person);
                }else {
                    intent = new Intent(batch_modify_confirm.this, full_time_data_seach_onclick.class);
                    database_operations.setonclick_id_full_time(person);
                }
                intent.putExtra("person_id",person_id);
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
             * Looks the row views up once per holder, so binding only has to set values.
             */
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


    // 操作项目完结
    public void set_over(Context context, String number_ids,List<Integer> listIds){
        // Everything here, including showing the progress dialog and checking input, runs on a new
        // thread. The batch loop then runs on a further thread started from it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                dialog_progress progressDialog = dialog_progress.show(batch_modify_confirm.this, "修改进度:\n\n", "      当前修改进度：0%");

                // Part-time branch. Nothing is sent when context is null, the id string is blank,
                // or any piece fails to parse.
                if (batch_modify.select_type.equals("1")){
                    // 提取任务信息并校验
                    if (context == null) {
                        return;
                    }
                    if (number_ids == null || number_ids.trim().isEmpty()) {
                        return;
                    }

                    // 解析逗号分隔的 ID 字符串
                    List<Integer> idList;
                    // Splits on commas, trims, drops empty pieces and parses each; one non-numeric
                    // piece aborts the whole call. Example: " 103, 101,,103" yields [103, 101,
                    // 103].
                    try {
                        idList = Arrays.stream(number_ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    batch_modify.is_modify=true;

                    // 去重并排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);
                    if (idList.isEmpty()) {
                        return;
                    }
                    // remaining is the work queue. Each pass takes ids from its head and removes
                    // them once handled.
                    List<Integer> remaining = new ArrayList<>(idList);
                    context.getApplicationContext();
                    new Thread(() -> {
                        try {
                            // While dialog_progress.is_open holds, each pass sends up to
                            // mysql.id_number ids, records success or failure, drops them from the
                            // queue and sleeps mysql.time_interval ms. Example with 25 ids and a
                            // batch size of 10: batches of 10, 10 and 5 move progress to 40%, 80%
                            // and 100%.
                            while (!remaining.isEmpty()) {
                                if (dialog_progress.is_open){
                                    // Math.min keeps the last batch from reaching past what is
                                    // left.
                                    int currentBatchSize = Math.min(mysql.id_number, remaining.size());
                                    // Copied out of the sublist view, because that view is cleared
                                    // further down.
                                    List<Integer> currentBatch = new ArrayList<>(remaining.subList(0, currentBatchSize));
                                    String batchIds = TextUtils.join(",", currentBatch);

                                    // Only the exact reply "true" counts as success. Any other
                                    // reply marks the whole batch as failed.
                                    String result = mysql.batch_modify_over_part_time(context, batchIds);
                                    if (result.equals("true")){
                                        // On success the batch is mirrored locally: local rows are
                                        // marked over, the end time is written to the local and
                                        // remote tables, and the rows leave the cached part-time
                                        // list so the next loadData no longer shows them.
                                        batch_modify.is_modify=true;
                                        // 更新本地数据库
                                        mysql.batch_modify_local_over(batch_modify_confirm.this,batchIds,"part_time");
                                        // 设置活动结束时间
                                        mysql.up_local_activity_end(batch_modify_confirm.this, batchIds); // 更新本地表
                                        mysql.up_activity_end(batchIds); // 更新云端表
                                        // 从本地列表数据中移除
                                        batch_modify_confirm.this.set_part_time_data(currentBatch,"part_time");
                                        finish_number=finish_number+currentBatch.size();
                                        number=number+currentBatch.size();
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        // The product is computed in float and then truncated. For
                                        // example, 10 of 25 gives 40, and 7 of 30 gives 23.
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                        toast(batch_modify_confirm.this,"修改进度：" + textt);
                                    }else {
                                        // A failed batch still advances number, so the bar reaches
                                        // 100%. Its ids go to fail_id for the resubmit list and to
                                        // listIds.
                                        fail=fail+currentBatch.size();
                                        fail_id.addAll(currentBatch);
                                        number=number+currentBatch.size();
                                        listIds.addAll(currentBatch);
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                    }
                                    // Clearing the sublist view removes exactly the ids just
                                    // handled from remaining.
                                    remaining.subList(0, currentBatchSize).clear();
                                    // 批次间暂停
                                    try {
                                        // An interrupt restores the flag and leaves the loop,
                                        // which falls through to the summary with whatever has
                                        // been counted so far.
                                        Thread.sleep(mysql.time_interval);
                                    } catch (InterruptedException e) {
                                        // 恢复中断状态
                                        Thread.currentThread().interrupt();
                                        break;
                                    }
                                }else {
                                    // The progress dialog no longer reports open. Unsent ids join
                                    // listIds, which becomes the new share_list, and the list is
                                    // reloaded on the main thread with submit enabled so the
                                    // remaining rows can be handled.
                                    progressDialog.dismiss();
                                    listIds.addAll(remaining);
                                    batch_modify.share_list=new ArrayList<>(listIds);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remaining.clear();
                                    return;
                                }
                            }
                            // Reached once the queue is empty. The toast reports successes and
                            // failures, each against all_number.
                            toast(batch_modify_confirm.this, "成功："+ progress_bar.formatProgress(finish_number, all_number)+ "  失败："+progress_bar.formatProgress(fail,all_number));
                            // With failures, share_list narrows to the failed ids so "重新提交" lists
                            // just those. Otherwise the success dialog closes the screen once
                            // acknowledged.
                            if (fail_id.size()>0){
                                progressDialog.dismiss();
                                batch_modify.share_list=new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_confirm.this,all_number,fail);
                            }else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_confirm.this,all_number);
                            }

                            // The home part-time list drops the finished rows, as after a state change.
                            new part_time_fragment_page().setUIdata();
                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick();
                            mycenter.setUI(batch_modify_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog);
                        }
                    }).start();
                }else {
                    // 提取任务信息并校验
                    if (number_ids == null || number_ids.trim().isEmpty()) {
                        return;
                    }
                    // 解析逗号分隔的 ID 字符串
                    List<Integer> idList;
                    // Full-time branch: the same parsing, dedupe and sort as above. Unlike the
                    // part-time branch, it does not test context for null and does not set
                    // is_modify before the first batch.
                    try {
                        idList = Arrays.stream(number_ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // 去重并排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);

                    if (idList.isEmpty()) {
                        return;
                    }

                    List<Integer> remaining = new ArrayList<>(idList);
                    context.getApplicationContext();
                    new Thread(() -> {
                        try {
                            while (!remaining.isEmpty()) {
                                if (dialog_progress.is_open){
                                    int currentBatchSize = Math.min(mysql.id_number, remaining.size());
                                    List<Integer> currentBatch = new ArrayList<>(remaining.subList(0, currentBatchSize));
                                    String batchIds = TextUtils.join(",", currentBatch);

                                    // The full-time call passes this activity rather than the
                                    // context argument. On success the same local mirroring runs
                                    // with "full_time", and the rows leave the cached full-time
                                    // list.
                                    String result = mysql.batch_modify_over_full_time(batch_modify_confirm.this, batchIds);
                                    if (result.equals("true")){
                                        batch_modify.is_modify=true;
                                        // 更新本地数据库
                                        mysql.batch_modify_local_over(batch_modify_confirm.this,batchIds,"full_time");
                                        // 设置活动结束时间
                                        mysql.up_local_activity_end(batch_modify_confirm.this, batchIds); // 更新本地表
                                        mysql.up_activity_end(batchIds); // 更新云端表
                                        // 从本地列表数据中移除
                                        batch_modify_confirm.this.set_part_time_data(currentBatch,"full_time");
                                        finish_number=finish_number+currentBatch.size();
                                        number=number+currentBatch.size();
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                        toast(batch_modify_confirm.this,"修改进度：" + textt);
                                    }else {
                                        fail=fail+currentBatch.size();
                                        fail_id.addAll(currentBatch);
                                        number=number+currentBatch.size();
                                        listIds.addAll(currentBatch);
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                    }
                                    remaining.subList(0, currentBatchSize).clear();
                                    // 批次间暂停
                                    try {
                                        Thread.sleep(mysql.time_interval);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        break;
                                    }
                                }else {
                                    progressDialog.dismiss();
                                    listIds.addAll(remaining);
                                    batch_modify.share_list=new ArrayList<>(listIds);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remaining.clear();
                                    return;
                                }
                            }
                            toast(batch_modify_confirm.this, "成功："+ progress_bar.formatProgress(finish_number, all_number)+ "  失败："+progress_bar.formatProgress(fail,all_number));
                            if (fail_id.size()>0){
                                progressDialog.dismiss();
                                batch_modify.share_list=new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_confirm.this,all_number,fail);
                            }else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_confirm.this,all_number);
                            }

                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick_full_time();
                            mycenter.set_full_time_UI(batch_modify_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog);
                        }
                    }).start();
                }

            }
        }).start();
    }

    /**
     * Deletes the selected records in batches, with the same queue, pause, stop-on-close and
     * summary handling as set_over. is_modify is set before anything is sent, and the mysql_
     * instance carries out the local deletes and supplies the pause.
     */
    public void set_cancel(Context context, String number_ids,List<Integer> listIds){
        mysql mysql_ =new mysql();
        new Thread(new Runnable() {
            @Override
            public void run() {

                batch_modify.is_modify=true;
                dialog_progress progressDialog = dialog_progress.show(batch_modify_confirm.this, "修改进度:\n\n", "      当前修改进度：0%");

                if (batch_modify.select_type.equals("1")){
                    // 提取任务信息并校验
                    if (number_ids == null || number_ids.trim().isEmpty()) {
                        return;
                    }

                    // 解析逗号分隔的 ID 字符串
                    List<Integer> idList;
                    try {
                        idList = Arrays.stream(number_ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // 去重并排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);
                    if (idList.isEmpty()) {
                        return;
                    }
                    List<Integer> remaining = new ArrayList<>(idList);
                    context.getApplicationContext();
                    new Thread(() -> {
                        try {
                            while (!remaining.isEmpty()) {
                                if (dialog_progress.is_open){
                                    int currentBatchSize = Math.min(mysql.id_number, remaining.size());
                                    List<Integer> currentBatch = new ArrayList<>(remaining.subList(0, currentBatchSize));
                                    String batchIds = TextUtils.join(",", currentBatch);

                                    // Part-time remote delete. On "true" the counters advance
                                    // first, then the rows are deleted from the local database and
                                    // removed from the cached part-time list.
                                    String result = mysql.delete_data(batchIds);
                                    if (result.equals("true")){
                                        finish_number=finish_number+currentBatch.size();
                                        number=number+currentBatch.size();
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                        toast(batch_modify_confirm.this,"修改进度：" + textt);
                                        // 本地
                                        mysql_.delete_part_time_data(batch_modify_confirm.this,batchIds);
                                        // 全局
                                        batch_modify_confirm.this.set_part_time_data(currentBatch,"part_time");

                                        batch_modify.is_modify=true;
                                    }else {
                                        fail=fail+currentBatch.size();
                                        fail_id.addAll(currentBatch);
                                        number=number+currentBatch.size();
                                        listIds.addAll(currentBatch);
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                    }

                                    remaining.subList(0, currentBatchSize).clear();
                                    // 批次间暂停
                                    try {
                                        // The pause is read through the mysql_ instance rather
                                        // than the class name.
                                        Thread.sleep(mysql_.time_interval);
                                    } catch (InterruptedException e) {
                                        // 恢复中断状态
                                        Thread.currentThread().interrupt();
                                        break;
                                    }
                                }else {
                                    progressDialog.dismiss();
                                    listIds.addAll(remaining);
                                    batch_modify.share_list=new ArrayList<>(listIds);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remaining.clear();
                                    return;
                                }
                            }
                            toast(batch_modify_confirm.this, "成功："+ progress_bar.formatProgress(finish_number, all_number)+ "  失败："+progress_bar.formatProgress(fail,all_number));
                            if (fail_id.size()>0){
                                progressDialog.dismiss();
                                batch_modify.share_list=new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_confirm.this,all_number,fail);
                            }else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_confirm.this,all_number);
                            }

                            // The home part-time list drops the finished rows, as after a state change.
                            new part_time_fragment_page().setUIdata();
                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick();
                            mycenter.setUI(batch_modify_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog);
                        }
                    }).start();
                }else {
                    // 提取任务信息并校验
                    if (number_ids == null || number_ids.trim().isEmpty()) {
                        return;
                    }
                    // 解析逗号分隔的 ID 字符串
                    List<Integer> idList;
                    // Full-time delete branch. Blank or non-numeric input returns before any batch
                    // is sent.
                    try {
                        idList = Arrays.stream(number_ids.split(","))
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // 去重并排序
                    idList = new ArrayList<>(new HashSet<>(idList));
                    Collections.sort(idList);

                    if (idList.isEmpty()) {
                        return;
                    }

                    List<Integer> remaining = new ArrayList<>(idList);
                    context.getApplicationContext();
                    new Thread(() -> {
                        try {
                            while (!remaining.isEmpty()) {
                                if (dialog_progress.is_open){
                                    int currentBatchSize = Math.min(mysql.id_number, remaining.size());
                                    List<Integer> currentBatch = new ArrayList<>(remaining.subList(0, currentBatchSize));
                                    String batchIds = TextUtils.join(",", currentBatch);

                                    // Full-time remote delete. On success the rows are removed
                                    // from the local database and the cached full-time list before
                                    // being counted.
                                    String result = mysql.delete_full_time_data(batchIds);
                                    if (result.equals("true")){

                                        // 更新本地数据库
                                        mysql_.delete_local__full_time_data(batch_modify_confirm.this,batchIds);

                                        // 从本地列表数据中移除
                                        batch_modify_confirm.this.set_part_time_data(currentBatch,"full_time");
                                        finish_number=finish_number+currentBatch.size();
                                        number=number+currentBatch.size();
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                        toast(batch_modify_confirm.this,"修改进度：" + textt);
                                        batch_modify.is_modify=true;
                                    }else {
                                        fail=fail+currentBatch.size();
                                        fail_id.addAll(currentBatch);
                                        number=number+currentBatch.size();
                                        listIds.addAll(currentBatch);
                                        String textt = progress_bar.formatProgress(number, all_number);
                                        int progressPercent = (int) ((number * 100.0f) / all_number);
                                        progressDialog.update(textt, progressPercent);
                                    }
                                    remaining.subList(0, currentBatchSize).clear();
                                    // 批次间暂停
                                    try {
                                        Thread.sleep(mysql_.time_interval);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        break;
                                    }
                                }else {
                                    progressDialog.dismiss();
                                    listIds.addAll(remaining);
                                    batch_modify.share_list=new ArrayList<>(listIds);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    remaining.clear();
                                    return;
                                }
                            }
                            toast(batch_modify_confirm.this, "成功："+ progress_bar.formatProgress(finish_number, all_number)+ "  失败："+progress_bar.formatProgress(fail,all_number));
                            if (fail_id.size()>0){
                                progressDialog.dismiss();
                                batch_modify.share_list=new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_confirm.this,all_number,fail);
                            }else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_confirm.this,all_number);
                            }

                            mycenter mycenter =new mycenter();
                            mycenter.set_onclick_full_time();
                            mycenter.set_full_time_UI(batch_modify_confirm.this);
                        } catch (Exception e) {
                            stopOnError(progressDialog);
                        }
                    }).start();
                }
            }
        }).start();
    }

    /**
     * Sets the given ids to state_1 for the given type and sends state_code with each batch.
     * Unlike set_over and set_cancel, checks and the progress dialog run on the calling thread,
     * which is the confirm click on the main thread; only the batch loop runs in the background.
     */
    public void set_state(Context context, String number_ids,String state_1, String type,String state_code,List<Integer> listIds){
        if (context == null) {
            return;
        }
        if (number_ids == null || number_ids.trim().isEmpty()) {
            return;
        }
        // 解析逗号分隔的 ID 字符串
        List<Integer> idList;
        try {
            idList = Arrays.stream(number_ids.split(","))
                    .map(String::trim)
                    .filter(s -> !s.isEmpty())
                    .map(Integer::parseInt)
                    .collect(Collectors.toList());
        } catch (NumberFormatException e) {
            return;
        }

        // Set as soon as the ids parse, before the empty check below.
        batch_modify.is_modify=true;

        // 去重并排序
        idList = new ArrayList<>(new HashSet<>(idList));
        Collections.sort(idList);
        if (idList.isEmpty()) {
            return;
        }

        dialog_progress progressDialog = dialog_progress.show(batch_modify_confirm.this, "修改进度:\n\n", "      当前修改进度：0%");
        List<Integer> remaining = new ArrayList<>(idList);
        context.getApplicationContext();
        // The worker waits for each mysql reply, then posts the result handling to the main
        // thread. Counters, progress and cache updates are applied there in the order the batches
        // were posted.
        new Thread(() -> {
            try {
                while (!remaining.isEmpty()) {
                    if (dialog_progress.is_open){
                        int currentBatchSize = Math.min(mysql.id_number, remaining.size());
                        final List<Integer> batchList = new ArrayList<>(remaining.subList(0, currentBatchSize));
                        final String batchIdStr = TextUtils.join(",", batchList);
                        final String final_state_code = state_code;
                        // state_1 is the value written (for example "dove" for no_show), type
                        // chooses part-time or full-time, and state_code is the digit string
                        // set_modify picked.
                        final String reply = mysql.modify_state(context, batchIdStr,state_1,type,final_state_code);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The reply is held in a final variable so the posted runnable can
                                // read it after the worker has moved on.
                                if (reply.equals("true")){

                                    finish_number=finish_number+batchList.size();
                                    number=number+batchList.size();
                                    String textt = progress_bar.formatProgress(number, all_number);
                                    int progressPercent = (int) ((number * 100.0f) / all_number);
                                    progressDialog.update(textt, progressPercent);
                                    toast(batch_modify_confirm.this,"修改进度：" + textt);

                                    // 更新本地数据库
                                    mysql.batch_modify_local_state(batch_modify_confirm.this,batchIdStr,type,state_1);
                                    // 更新本地列表数据
                                    switch (setstate) {
                                        // The in-memory update follows the raw target code.
                                        // Part-time and full-time state codes set that one field
                                        // on the batch rows, while "no_show" removes them from the
                                        // cached list of the given type; any other code leaves the
                                        // cache unchanged.
                                        case "wait_reach":
                                            batch_modify_confirm.this.up_local_state(batchList,"part_time","wait_reach");
                                            break;
                                        case "already_reach":
                                            batch_modify_confirm.this.up_local_state(batchList,"part_time","already_reach");
                                            break;
                                        case "wait_settlement":
                                            batch_modify_confirm.this.up_local_state(batchList,"part_time","wait_settlement");
                                            break;
                                        case "already_settlement":
                                            batch_modify_confirm.this.up_local_state(batchList,"part_time","already_settlement");
                                            break;
                                        case "no_show":
                                            batch_modify_confirm.this.set_part_time_data(batchList,type);
                                            break;
                                        case "wait_interview":
                                            batch_modify_confirm.this.up_local_state(batchList,"full_time","wait_interview");
                                            break;
                                        case "wait_entry":
                                            batch_modify_confirm.this.up_local_state(batchList,"full_time","wait_entry");
                                            break;
                                        case "already_entry":
                                            batch_modify_confirm.this.up_local_state(batchList,"full_time","already_entry");
                                            break;
                                        case "already_end":
                                            batch_modify_confirm.this.up_local_state(batchList,"full_time","already_end");
                                            break;
                                    }
                                }else {
                                    // Failures are handled as in set_over: counted, added to
                                    // fail_id and listIds, and progress advanced.
                                    fail=fail+batchList.size();
                                    fail_id.addAll(batchList);
                                    number=number+batchList.size();
                                    listIds.addAll(batchList);
                                    String textt = progress_bar.formatProgress(number, all_number);
                                    int progressPercent = (int) ((number * 100.0f) / all_number);
                                    progressDialog.update(textt, progressPercent);
                                }
                            }
                        });
                        // The batch leaves the queue right after its runnable is posted, without
                        // waiting for that runnable to run.
                        remaining.subList(0, currentBatchSize).clear();
                        // 批次间暂停
                        try {
                            Thread.sleep(mysql.time_interval);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }else {
                        // Same stop path as the other runs: unsent ids go back into share_list and
                        // the list reloads on the main thread.
                        progressDialog.dismiss();
                        listIds.addAll(remaining);
                        batch_modify.share_list=new ArrayList<>(listIds);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnSubmit.setEnabled(true);
                                loadData();
                            }
                        });
                        remaining.clear();
                        return;

                    }
                }

                // The summary and the closing dialog are issued from the worker thread once the
                // queue is empty.
                toast(batch_modify_confirm.this, "成功："+ progress_bar.formatProgress(finish_number, all_number)+ "  失败："+progress_bar.formatProgress(fail,all_number));
                if (fail_id.size()>0){
                    progressDialog.dismiss();
                    batch_modify.share_list=new ArrayList<>(fail_id);
                    DataDialog_fail(batch_modify_confirm.this,all_number,fail);
                }else {
                    progressDialog.dismiss();
                    DataDialog_success(batch_modify_confirm.this,all_number);
                }

                part_time_fragment_page a1=new part_time_fragment_page();
                a1.setUIdata();
            } catch (Exception e) {
                stopOnError(progressDialog);
            }
        }).start();
    }

    public void set_no_show(Context context, String number_ids){

    }


    /**
     * Removes from the cached list of the given type every row whose id is in listIds. Any type
     * string other than the two cases does nothing.
     */
    public void set_part_time_data(List<Integer>listIds,String type){
        switch (type) {
            case "full_time":
                for (int i=0;i<=(database_operations.getall_full_time_data().size()-1);i++){
                    if (listIds.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                            // After a removal the next row shifts into index i, so i-- makes the
                            // loop check that index again instead of skipping it. Example: ids
                            // {5,6} on rows [5,6,7] remove 5 at i=0, then 6 at i=0 again, and keep
                            // 7.
                            database_operations.getall_full_time_data().remove(i);
                            i--;
                    }
                }
                break;
            case "part_time":
                for (int i=0;i<=(database_operations.getall_part_time_job_data().size()-1);i++){
                    if (listIds.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                            database_operations.getall_part_time_job_data().remove(i);
                            i--;
                    }
                }
                break;
        }
    }

    /**
     * Leaves exactly one state field set on each matching row: all four fields of the type are
     * cleared, then code is set true. Example: code "already_entry" leaves already_entry true and
     * the other three false.
     */
    public void up_local_state(List<Integer>listIds,String type,String code) {
        switch (type) {
            case "full_time":
                for (int i=0;i<=(database_operations.getall_full_time_data().size()-1);i++){
                    if (listIds.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))){
                        database_operations.getall_full_time_data().get(i).put("wait_interview",false);
                        database_operations.getall_full_time_data().get(i).put("wait_entry",false);
                        database_operations.getall_full_time_data().get(i).put("already_entry",false);
                        database_operations.getall_full_time_data().get(i).put("already_end",false);

                        // code is stored as a Boolean. The list filter and the status labels read
                        // it through String.valueOf, which yields "true".
                        database_operations.getall_full_time_data().get(i).put(code,true);
                    }
                }
                break;
            case "part_time":
                for (int i=0;i<=(database_operations.getall_part_time_job_data().size()-1);i++){
                    if (listIds.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))){
                        database_operations.getall_part_time_job_data().get(i).put("wait_reach", false);  // 待到岗
                        database_operations.getall_part_time_job_data().get(i).put("already_reach", false);  // 已到岗
                        database_operations.getall_part_time_job_data().get(i).put("wait_settlement", false); // 待结算
                        database_operations.getall_part_time_job_data().get(i).put("already_settlement", false);  // 已结算

                        database_operations.getall_part_time_job_data().get(i).put(code,true);
                    }
                }
                break;
        }
    }

    /**
     * A single toast path for progress and summary messages, passed straight to ToastHelper.
     */
    public void toast(Context context,String message){
        ToastHelper.show(context,message);
    }

    private void stopOnError(dialog_progress progressDialog){
        progressDialog.dismiss();
        toast(batch_modify_confirm.this, "修改过程中出现异常，已停止");
        runOnUiThread(() -> {
            btnSubmit.setEnabled(true);
            loadData();
        });
    }

    /**
     * Not cancellable, so the user must press "知道了". The screen then stays open with an empty
     * list.
     */
    private void showNoDataDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("暂无数据");
        builder.setMessage("您当前选择的范围暂无数据，请返回上一步，重新选择要修改数据的“状态”范围。");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void submitDialog(){
        String count1="您当前选择要修改的数据共“"+count+"”条，";
        String rder="点击确认后会将你选择的这些数据状态全部修改为”";
        String rder1="“，为避免后续麻烦，修改时请谨慎选择数据。";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("数据修改提醒！");
        builder.setMessage(count1+rder+state+rder1);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Dispatches on the raw target code. Part-time states and full-time states go to set_state
     * with their type and a digit code, "no_show" writes "dove" to the type chosen by select_type
     * with code "0", "project_over" goes to set_over and "cancel" to set_cancel. Any other code
     * starts nothing.
     */
    public void set_modify(String ids,List<Integer>listIds) {
        switch (setstate) {
            case "wait_reach":
                set_state(batch_modify_confirm.this,ids,"wait_reach","part_time","1",listIds);
                break;
            case "already_reach":
                set_state(batch_modify_confirm.this,ids,"already_reach","part_time","2",listIds);
                break;
            case "wait_settlement":
                set_state(batch_modify_confirm.this,ids,"wait_settlement","part_time","3",listIds);
                break;
            case "already_settlement":
                set_state(batch_modify_confirm.this,ids,"already_settlement","part_time","4",listIds);
                break;
            case "no_show":
                if (batch_modify.select_type.equals("1")){
                    set_state(batch_modify_confirm.this,ids,"dove","part_time","0",listIds);
                }else {
                    set_state(batch_modify_confirm.this,ids,"dove","full_time","0",listIds);
                }
                break;
            case "project_over":
                set_over(batch_modify_confirm.this,ids,listIds);
                break;
            case "cancel":
                set_cancel(batch_modify_confirm.this,ids,listIds);
                break;
            case "wait_interview":
                set_state(batch_modify_confirm.this,ids,"wait_interview","full_time","1",listIds);
                break;
            case "wait_entry":
                set_state(batch_modify_confirm.this,ids,"wait_entry","full_time","2",listIds);
                break;
            case "already_entry":
                set_state(batch_modify_confirm.this,ids,"already_entry","full_time","3",listIds);
                break;
            case "already_end":
                set_state(batch_modify_confirm.this,ids,"already_end","full_time","4",listIds);
                break;
        }

    }

    /**
     * Posted to the main thread because the batch workers call it. Shows the total from the static
     * all_number and closes the screen when acknowledged.
     */
    private void DataDialog_success(Context context,int allnumber){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int all_n= batch_modify_confirm.all_number;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String countText="本次共提交了 ”"+all_n+"条“ 要修改的数据，目前已经全部修改成功。";
                String desc="";
                builder.setTitle("重要体提醒！");
                builder.setMessage(countText+desc);
                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
    }

    /**
     * Reports the total and the failed count. "取消" closes the screen; "重新提交" reloads the list,
     * which share_list has by now narrowed to the failed ids, and enables submit so they can be
     * sent again.
     */
    public void DataDialog_fail(Context context,int allnumber,int failnumber){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String countText="本次共提交了"+ allnumber+"条修改数据，其中有“"+failnumber+"条”数据修改失败。";
                String desc="";
                builder.setTitle("重要提醒！");
                builder.setMessage(countText+desc);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // loadData also resets the counters and fail_id, so the retry run
                                // starts fresh, with the failed rows all checked.
                                loadData();
                                btnSubmit.setEnabled(true);
                            }
                        });
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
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
}
