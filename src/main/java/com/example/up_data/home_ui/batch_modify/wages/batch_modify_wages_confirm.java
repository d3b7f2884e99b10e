/*
 * Confirms a batch change of wages for a chosen set of job records and then pushes that change to
 * the server in chunks. The wage amount and status scopes come from the launching Intent;
 * setupSummary turns the scopes into static status flags, and loadData filters the cached
 * part-time or full-time rows into the static list that PersonAdapter shows, keeping only ids
 * already in batch_modify.share_list. Submitting collects the checked ids and asks for
 * confirmation. set_modify then sends them mysql.id_number at a time, updating the server, the
 * local store and the in-memory cache for each chunk that succeeds. Counters and id lists are
 * static, so loadData resets them before every run. After failures, share_list is narrowed to the
 * failed ids so that a retry shows only those rows.
 */
package com.example.up_data.home_ui.batch_modify.wages;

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

public class batch_modify_wages_confirm extends AppCompatActivity {


    /**
     * Raw text of the "wages" extra. It is shown after a currency sign and passed unchanged to
     * every server and cache update, so nothing here checks that it is numeric.
     */
    private String wagesAmount;

    /**
     * Scope keys from the "selected_scopes" extra. setupSummary turns each one into a display name
     * and, where it matches, into one of the static status flags.
     */
    private List<String> selectedScopes;
    /**
     * Tracks the select-all button. loadData sets it to true because every row it loads starts out
     * checked.
     */
    private boolean isAllSelected = false;

    private TextView tvConfirmWages;
    private TextView tvConfirmScope;
    private TextView tvSelectedCount;
    private RecyclerView rvPersonList;

    private TextView btnSelectAll;
    private Button btnSubmit;
    private Button btnPrev;

    /**
     * A new adapter is created on each loadData, so this reference always points at the adapter
     * for the current contents of list.
     */
    private PersonAdapter adapter;

    /**
     * Rows shown on screen. This list is static and shared by the adapter, the select-all handler,
     * getSelectedIds and updateSelectedCount. Each entry is the map returned by the
     * database_operations getter, not a copy made here, so its added "check" key is written into
     * that returned row.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Number of rows whose "check" reads "true". updateSelectedCount recomputes it, and the
     * confirmation message quotes it.
     */
    public static int count = 0;
    /**
     * Denominator for progress: the number of ids checked when Submit was pressed.
     */
    public static int all_number = 0;
    /**
     * Ids in chunks the server accepted. Example with 25 ids, id_number 10 and a failing second
     * chunk: chunks are 10, 10 and 5, so finish_number ends at 15.
     */
    public static int finish_number = 0;
    /**
     * Ids processed so far, counting both successful and failed chunks, so the progress reaches
     * 100% even when chunks fail. In the same example it ends at 25.
     */
    public static int number = 0;
    /**
     * Ids in chunks the server did not accept; 10 in the example above.
     */
    public static int fail = 0;

    /**
     * Ids from every failed chunk. If it is non-empty at the end, it becomes
     * batch_modify.share_list and the failure dialog is shown.
     */
    public static List<Integer> fail_id = new ArrayList<>();

    /**
     * Ids not confirmed as changed: failed chunks plus, after an early stop, every id not yet
     * sent. On an early stop it replaces batch_modify.share_list.
     */
    public static List<Integer> list_id = new ArrayList<>();
    /**
     * The status flags are static, so onCreate clears them before setupSummary sets the ones for
     * the current scopes. Part-time uses wait_reach through already_settlement, full-time uses
     * wait_interview through already_end, and both use not_start.
     */
    public static boolean not_start = false;
    public static boolean wait_reach = false;
    public static boolean already_reach = false;
    public static boolean wait_settlement = false;
    public static boolean already_settlement = false;
    public static boolean wait_interview = false;
    public static boolean wait_entry = false;
    public static boolean already_entry = false;
    public static boolean already_end = false;
    /**
     * Only checked for null. Every branch in this class uses batch_modify.select_type, where "1"
     * selects the part-time path.
     */
    private String selectedType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_wages_confirm);
        // These flags keep their values from an earlier visit to this screen, so they are cleared
        // before setupSummary sets the ones for the current scopes.
        not_start = false;
        wait_reach = false;
        already_reach = false;
        wait_settlement = false;
        already_settlement = false;
        wait_interview = false;
        wait_entry = false;
        already_entry = false;
        already_end = false;
        selectedType = getIntent().getStringExtra("selected_type");
        wagesAmount = getIntent().getStringExtra("wages");
        selectedScopes = getIntent().getStringArrayListExtra("selected_scopes");

        // If any extra is missing, the screen shows a toast and closes before any view is touched.
        // The return stops the remaining setup from reading null.
        if (selectedType == null || wagesAmount == null || selectedScopes == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The order matters. setupSummary sets the flags that loadData filters on, and
        // setupListeners uses the adapter that loadData creates.
        initViews();
        setupSummary();
        loadData();
        setupListeners();
    }

    private void initViews() {

        // The wage value goes into the view with id tv_confirm_remark. setupSummary then relabels
        // the first sibling of that view.
        tvConfirmWages = findViewById(R.id.tv_confirm_remark);
        tvConfirmScope = findViewById(R.id.tv_confirm_scope);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        rvPersonList = findViewById(R.id.rv_person_list);
        btnSelectAll = findViewById(R.id.btn_select_all);
        btnSubmit = findViewById(R.id.btn_submit);
        btnPrev =findViewById(R.id.btn_prev);
        // A vertical linear manager; all rows use the same template.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupSummary() {
        // Reuses a label row. If the wage view sits in a LinearLayout whose first child is a
        // TextView, that child gets the wage label. Any other layout leaves the label as it is.
        View parent = (View) tvConfirmWages.getParent();
        if (parent instanceof LinearLayout) {
            LinearLayout linear = (LinearLayout) parent;
            if (linear.getChildCount() > 0 && linear.getChildAt(0) instanceof TextView) {
                TextView tvLabel = (TextView) linear.getChildAt(0);
                tvLabel.setText("工资金额：");
            }
        }
        // The currency sign is prefixed to the text exactly as it was received.
        tvConfirmWages.setText("¥" + wagesAmount);
        StringBuilder scopeText = new StringBuilder();
        // Builds the scope line joined by "、" and sets the matching flag. Example with select_type
        // "1" and scopes [wait_reach, already_settlement]: two names with one separator, and
        // wait_reach and already_settlement become true. A key from the other type's set matches
        // no case and sets no flag, but it still appears in the text.
        for (int i = 0; i < selectedScopes.size(); i++) {
            scopeText.append(getScopeDisplayName(selectedScopes.get(i)));
            if (i < selectedScopes.size() - 1) scopeText.append("、");
            if (batch_modify.select_type.equals("1")) {
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        not_start=true;
                        break;
                    case "wait_reach":
                        wait_reach=true;
                        break;
                    case "already_reach":
                        already_reach=true;
                        break;
                    case "wait_settlement":
                        wait_settlement=true;
                        break;
                    case "already_settlement":
                        already_settlement=true;
                        break;
                }
            }
            else {
                switch (selectedScopes.get(i)) {
                    case "not_start":
                        not_start=true;
                        break;
                    case "wait_interview":
                        wait_interview=true;
                        break;
                    case "wait_entry":
                        wait_entry=true;
                        break;
                    case "already_entry":
                        already_entry=true;
                        break;
                    case "already_end":
                        already_end=true;
                        break;
                }
            }

        }

        tvConfirmScope.setText(scopeText.toString());
    }

    /**
     * Maps a scope key to the label for the current record type. A key that is not recognized is
     * returned unchanged, so it still shows.
     */
    private String getScopeDisplayName(String scope) {
        if (batch_modify.select_type.equals("1")) {
            switch (scope) {
                case "not_start": return "未开始";
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                default: return scope;
            }
        }
        else {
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


    private void loadData() {
        // Resets all progress state before rebuilding the list. This method also runs after an
        // early stop or a retry, and counters from the earlier run would otherwise carry into the
        // next one.
        all_number = 0;
        finish_number = 0;
        fail = 0;
        fail_id.clear();
        number = 0;
        list_id.clear();

            // list is cleared in place rather than replaced, because the adapter and the handlers
            // all read this one static list.
            list.clear();
            if (batch_modify.select_type.equals("1")) {
                // Keeps only rows whose id is in batch_modify.share_list, then tests the enabled
                // flags in order. The else-if chain adds a row that matches several flags only
                // once.
                for (int i = 0; i <= database_operations.getall_part_time_job_data().size() -1; i++) {
                    if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))) {
                        // map is the row returned by the getter, and "check" is set to "true" so
                        // every loaded row starts out selected.
                        Map<String, Object> map = database_operations.getall_part_time_job_data().get(i);
                        map.put("check","true");
                        if (wait_reach && boolean_valueof.bool(String.valueOf(map.get("wait_reach")))) {
                            list.add(map);
                        } else if (already_reach && boolean_valueof.bool(String.valueOf(map.get("already_reach")))) {
                            list.add(map);
                        } else if (wait_settlement && boolean_valueof.bool(String.valueOf(map.get("wait_settlement")))) {
                            list.add(map);
                        } else if (already_settlement && boolean_valueof.bool(String.valueOf(map.get("already_settlement")))) {
                            list.add(map);
                        } else if (not_start && !boolean_valueof.bool(String.valueOf(map.get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(map.get("already_reach"))) && !boolean_valueof.bool(String.valueOf(map.get("wait_settlement"))) && !boolean_valueof.bool(String.valueOf(map.get("already_settlement")))) {
                            list.add(map);
                        }
                    }
                }
            }
            else {
                // Full-time rows go through the same id filter and flag order. not_start admits
                // rows with none of the four full-time flags set, as in the other confirm screens.
                for (int i = 0; i <= database_operations.getall_full_time_data().size() -1; i++) {
                    if (batch_modify.share_list.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))) {
                        Map<String, Object> map = database_operations.getall_full_time_data().get(i);
                        map.put("check","true");
                        if (wait_interview && boolean_valueof.bool(String.valueOf(map.get("wait_interview")))) {
                            list.add(map);
                        } else if (wait_entry && boolean_valueof.bool(String.valueOf(map.get("wait_entry")))) {
                            list.add(map);
                        } else if (already_entry && boolean_valueof.bool(String.valueOf(map.get("already_entry")))) {
                            list.add(map);
                        } else if (already_end && boolean_valueof.bool(String.valueOf(map.get("already_end")))) {
                            list.add(map);
                        } else if (not_start && !boolean_valueof.bool(String.valueOf(map.get("wait_interview"))) && !boolean_valueof.bool(String.valueOf(map.get("wait_entry"))) && !boolean_valueof.bool(String.valueOf(map.get("already_entry"))) && !boolean_valueof.bool(String.valueOf(map.get("already_end")))) {
                            list.add(map);
                        }
                    }
                }

            }

        // A new adapter is bound so the view redraws from the rebuilt list.
        adapter = new PersonAdapter();
        rvPersonList.setAdapter(adapter);
        updateSelectedCount();
        // An empty result shows a dialog that cannot be cancelled, but the screen stays open.
        if (list.size() == 0) {
            showNoDataDialog();
        }
        // Every row was just checked, so the button offers to deselect all.
        btnSelectAll.setText("取消全选");
        isAllSelected = true;
    }

    private void setupListeners() {
        // Flips every row's "check" to a Boolean. String.valueOf turns it into "true" or "false",
        // so getSelectedIds and updateSelectedCount read it the same way as the initial string
        // value.
        btnSelectAll.setOnClickListener(v -> {
            isAllSelected = !isAllSelected;
            for (int i = 0; i <= list.size() -1; i++) {
                list.get(i).put("check",isAllSelected);
            }
            adapter.notifyDataSetChanged();
            String text = isAllSelected ? "取消全选" : "全选";
            btnSelectAll.setText(text);
            updateSelectedCount();
        });

        btnSubmit.setOnClickListener(v -> {
            // Checked ids follow the order of list. An empty selection stops here with a toast.
            List<Integer> selectedIds = getSelectedIds();
            if (selectedIds.isEmpty()) {
                Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            // all_number is fixed here as the denominator for every progress update in set_modify.
            all_number = selectedIds.size();
            // Disabled to stop a second submit. It is enabled again by Cancel, by an early stop,
            // or by Retry in the failure dialog.
            btnSubmit.setEnabled(false);
            // Ids are joined with commas, for example [3, 7, 12] becomes "3,7,12". set_modify
            // parses this string back into ids.
            String ids_string = TextUtils.join(",", selectedIds);
            // Quotes count, which matches the number of checked rows as of the last recount.
            String message ="1、您当前选择要修改的数据 共“"+count+"”条。\n" +
                    "2、点击“确认”后会将你选择这些数据的”实发工资“全部修改为："+wagesAmount+" 元。\n\n" +
                    "       为避免后续麻烦，请谨慎选择要修改的数据。";

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("数据修改提醒！");
            builder.setMessage(message);
            // Cancel re-enables Submit so the selection can be changed.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    btnSubmit.setEnabled(true);
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The batch run starts on background threads, so the dialog can close right
                    // away.
                    set_modify(ids_string);
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setOnCancelListener(d -> btnSubmit.setEnabled(true));
            alertDialog.show();

        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the filter values chosen on the previous step are kept.
                finish();
            }
        });

    }

    /**
     * Resets the select-all state to off and refreshes the list and the count. The rows' "check"
     * values are left as they are.
     */
    private void clearAllSelection() {
        isAllSelected = false;
        btnSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    private List<Integer> getSelectedIds() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i <= list.size() -1; i++) {
            // Compares the string form, so both the initial "true" string and a Boolean true count
            // as selected.
            if (String.valueOf(list.get(i).get("check")).equals("true")) {
                selected.add(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
        return selected;
    }

    private void updateSelectedCount() {
        // Recounted from scratch on each call, so repeated calls never add to the total twice.
        count = 0;
        for (int i = 0; i <= list.size() -1; i++) {
            if (String.valueOf(list.get(i).get("check")).equals("true")) {
                count = count + 1;
            }
        }
        tvSelectedCount.setText("已选 " + count + " 人");

    }


    // 适配器
    class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        /**
         * Every row uses the same template, so viewType is ignored.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.batch_modify_confirm_templates, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the shared static list by position. Changes made elsewhere only show after
            // notifyDataSetChanged or a new adapter.
            Map<String, Object> item = list.get(position);

            holder.tvName.setText(String.valueOf(item.get("name")));
            holder.tvAgent.setText(String.valueOf(item.get("from_agent")));
            holder.tvLeader.setText(String.valueOf(item.get("delivery_target")));

            // The first field that reads true, in the order tested, sets the label, and a state of
            // "dove" overrides every label. On the part-time path, if nothing matches and
            // sign_up_part_time is true, the starting value remains. Example: wait_reach "false"
            // and already_reach "true" gives the already-reached label.
            String statusText = "已结束";
            if (batch_modify.select_type.equals("1")) {
                if (Boolean.valueOf(String.valueOf(item.get("wait_reach")))){
                    statusText = "待到岗";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("already_reach")))){
                    statusText = "已到岗";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("wait_settlement")))){
                    statusText = "待结算";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("already_settlement"))) && !Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))){
                    statusText = "已结算(未完结)";
                }
                else if (!Boolean.valueOf(String.valueOf(item.get("sign_up_part_time")))){
                    statusText = "未开始";
                }
                if (String.valueOf(item.get("state")).equals("dove")){
                    statusText = "鸽子";
                }
            }
            else {
                // On the full-time path the already_end label needs sign_up_full_time to be false.
                // When that field is true the completed label is used, and when no field matches
                // the not-started label is used.
                if (Boolean.valueOf(String.valueOf(item.get("wait_interview")))){
                    statusText = "待面试";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("wait_entry")))){
                    statusText = "待入职";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("already_entry")))){
                    statusText = "已入职";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("already_end"))) && !Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))){
                    statusText = "已结束";
                }
                else if (Boolean.valueOf(String.valueOf(item.get("sign_up_full_time")))){
                    statusText = "已完结";
                }
                else {
                    statusText = "未开始";
                }
                if (String.valueOf(item.get("state")).equals("dove")){
                    statusText = "鸽子";
                }
            }
            holder.tvStatus.setText(statusText);

            // The checkbox shows the row's "check". Toggling the box itself only recounts; the
            // row's value is flipped by the row click handler below.
            holder.cbSelect.setChecked(Boolean.valueOf(String.valueOf(item.get("check"))));
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelectedCount());

            // Tapping the row flips the stored "check", mirrors it on the box and recounts. The
            // position is the one captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                boolean current = Boolean.valueOf(String.valueOf(item.get("check")));
                list.get(position).put("check",!current);
                holder.cbSelect.setChecked(!current);
                updateSelectedCount();
            });

            // Before opening the detail screen, the row is stored with the database_operations
            // setter for the current record type, and its id is passed as "person_id".
            holder.tvView.setOnClickListener(v -> {
                String id = String.valueOf(item.get("id"));
                Intent intent;
                if (batch_modify.select_type.equals("1")) {
                    intent = new Intent(batch_modify_wages_confirm.this, part_time_data_seach_onclick.class);
                    database_operations.setonclick_id(item);
                }
                else {
                    intent = new Intent(batch_modify_wages_confirm.this, full_time_data_seach_onclick.class);
                    database_operations.setonclick_id_full_time(item);
                }



                intent.putExtra("person_id", id);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() { return list.size(); }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            /**
             * tvView opens the detail screen; the other text views are display only.
             */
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

    /**
     * Updates the in-memory cache after a chunk succeeds. Part-time rows get "labour_cost" and
     * full-time rows get "wages", for every cached row whose id is in ids. Any other type string
     * changes nothing.
     */
    public void set_part_time_data(List<Integer> ids, String labour_cost, String type) {
        switch (type) {
            case "part_time":
                for (int i = 0; i <= database_operations.getall_part_time_job_data().size() -1; i++) {
                    if (ids.contains(Integer.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id"))))) {
                        database_operations.getall_part_time_job_data().get(i).put("labour_cost",labour_cost);
                    }
                }
                break;
            case "full_time":
                for (int i = 0; i <= database_operations.getall_full_time_data().size() -1; i++) {
                    if (ids.contains(Integer.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("id"))))) {
                        database_operations.getall_full_time_data().get(i).put("wages",labour_cost);
                    }
                }
                break;
        }

    }

    /**
     * Wraps ToastHelper.show so the worker threads in set_modify can report progress with a single
     * call.
     */
    public void toast(Context context, String text){
        ToastHelper.show(context,text);
    }

    private void stopOnError(dialog_progress progressDialog, Exception e) {
        progressDialog.dismiss();
        runOnUiThread(() -> {
            btnSubmit.setEnabled(true);
            loadData();
        });
        toast(batch_modify_wages_confirm.this, "修改出错：" + e.getMessage());
    }

    // 按 mysql.id_number 分批提交，每批之间间隔 mysql.time_interval
    public void set_modify(String id) {
        // is_modify is set before any chunk is sent, so it is true even if every chunk fails.
        batch_modify.is_modify=true;
        // An outer thread opens the progress dialog and parses the ids. A second, inner thread
        // sends the chunks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String localId = id;
                // The dialog starts at 0%. Its static is_open flag is checked before each chunk to
                // detect whether the user closed it.
                final dialog_progress progressDialog = dialog_progress.show(batch_modify_wages_confirm.this, "修改进度:\n\n", "      当前修改进度：" + 0 + "%");
                if (batch_modify.select_type.equals("1")) {
                    // An empty id string returns here without sending any request.
                    if (localId == null || localId.trim().isEmpty()) return;

                    // Pieces are trimmed and empty ones dropped, then each is parsed. Any
                    // non-numeric piece aborts the whole run. Example: " 7, 3,,7" becomes [7, 3,
                    // 7].
                    String[] parts = localId.split(",");
                    List<Integer> list;
                    try {
                        list = Arrays.stream(parts)
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Removes duplicates and sorts, so [7, 3, 7] becomes [3, 7] and chunks are
                    // sent in ascending id order.
                    List<Integer> idList = new ArrayList<>(new HashSet<>(list));
                    Collections.sort(idList);
                    if (idList.isEmpty()) return;

                    // A work queue that is consumed from the front, one chunk at a time.
                    final List<Integer> pendingIds = new ArrayList<>(idList);


                    new Thread(() -> {
                        try {
                            while (!pendingIds.isEmpty()) {
                                // Closing the dialog stops the run. The unsent ids join list_id,
                                // share_list becomes list_id, and the UI thread re-enables Submit
                                // and reloads the list so only the ids not confirmed as changed
                                // are shown. The return skips the summary dialogs.
                                if (!dialog_progress.is_open) {
                                    progressDialog.dismiss();
                                    list_id.addAll(pendingIds);
                                    batch_modify.share_list = new ArrayList<>(list_id);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    pendingIds.clear();
                                    return;
                                }

                                // The last chunk can be smaller. With id_number 10 and 25 ids, the
                                // chunks are 10, 10 and 5.
                                int batchSize = Math.min(mysql.id_number, pendingIds.size());

                                // subList is only a view of pendingIds, and that range is cleared
                                // below, so it is copied first.
                                List<Integer> subList = new ArrayList<>(pendingIds.subList(0, batchSize));
                                String batchIds = TextUtils.join(",", subList);

                                boolean ok = false;
                                // Only the exact result "true" counts as success. The local store
                                // and then the in-memory cache are then updated with the same ids
                                // and amount.
                                if (mysql.batch_modify_wages(batch_modify_wages_confirm.this,batchIds,wagesAmount,"part_time").equals("true")) {
                                    ok=true;
                                    mysql.batch_modify_local_wages(batch_modify_wages_confirm.this,wagesAmount,"part_time",batchIds);
                                    set_part_time_data(subList,wagesAmount,"part_time");
                                    batch_modify.is_modify = true;
                                }
                                if (ok) {
                                    // Progress is the share of processed ids: after 10 of 25, the
                                    // bar shows (int)(10 * 100.0 / 25) = 40.
                                    finish_number += subList.size();
                                    number += subList.size();
                                    String formattedProgress = progress_bar.formatProgress(
                                            number,
                                            all_number
                                    );
                                    progressDialog.update(formattedProgress, (int) (number * 100.0f / all_number));
                                    toast(batch_modify_wages_confirm.this,"修改进度："+formattedProgress);
                                } else {
                                    // A failed chunk is recorded in fail_id and list_id, and still
                                    // advances number so the bar keeps moving.
                                    fail += subList.size();
                                    fail_id.addAll(subList);
                                    number += subList.size();

                                    list_id.addAll(subList);
                                    String formattedProgress = progress_bar.formatProgress(
                                            number,
                                            all_number
                                    );
                                    progressDialog.update(formattedProgress, (int) (number * 100.0f / all_number));
                                }
                                // Removes the processed chunk from the front of the queue so the
                                // next pass starts with the following ids.
                                pendingIds.subList(0, batchSize).clear();

                                try {
                                    // Waits between chunks. An interrupt restores the flag and
                                    // leaves the loop, so the summary runs with any remaining ids
                                    // unsent.
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException ie) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }

                            // Summary toast with the success and failure totals, each measured
                            // against all_number.
                            toast(batch_modify_wages_confirm.this,"成功："+progress_bar.formatProgress(finish_number,all_number)+"  失败："+ progress_bar.formatProgress(fail,all_number));


                            // If any chunk failed, share_list is narrowed to the failed ids, so
                            // Retry shows only those rows. Otherwise the success dialog closes the
                            // screen.
                            if (fail_id.size() > 0) {
                                progressDialog.dismiss();
                                batch_modify.share_list = new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_wages_confirm.this,all_number, fail);
                            } else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_wages_confirm.this,all_number);
                            }
                            // A new mycenter refreshes the part-time views after the run.
                            mycenter my_center = new mycenter();
                            my_center.set_onclick();
                            my_center.setUI(batch_modify_wages_confirm.this);

                        } catch (Exception e) {
                            stopOnError(progressDialog, e);
                        }
                    }).start();

                } else {
                    // The full-time path mirrors the part-time one, differing only in the type
                    // string, the cached field that is updated, and the mycenter refresh methods.
                    if (localId == null || localId.trim().isEmpty()) return;

                    String[] parts = localId.split(",");
                    List<Integer> list;
                    try {
                        list = Arrays.stream(parts)
                                .map(String::trim)
                                .filter(s -> !s.isEmpty())
                                .map(Integer::parseInt)
                                .collect(Collectors.toList());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    List<Integer> idList = new ArrayList<>(new HashSet<>(list));
                    Collections.sort(idList);
                    if (idList.isEmpty()) return;

                    final List<Integer> pendingIds = new ArrayList<>(idList);


                    new Thread(() -> {
                        try {
                            while (!pendingIds.isEmpty()) {
                                if (!dialog_progress.is_open) {
                                    progressDialog.dismiss();
                                    list_id.addAll(pendingIds);
                                    batch_modify.share_list = new ArrayList<>(list_id);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            btnSubmit.setEnabled(true);
                                            loadData();
                                        }
                                    });
                                    pendingIds.clear();
                                    return;
                                }
                                int batchSize = Math.min(mysql.id_number, pendingIds.size());

                                List<Integer> subList = new ArrayList<>(pendingIds.subList(0, batchSize));
                                String batchIds = TextUtils.join(",", subList);

                                boolean ok = false;
                                // Sends the "full_time" type, so set_part_time_data below writes
                                // the cached "wages" field instead of "labour_cost".
                                if (mysql.batch_modify_wages(batch_modify_wages_confirm.this,batchIds,wagesAmount,"full_time").equals("true")) {
                                    ok=true;

                                    mysql.batch_modify_local_wages(batch_modify_wages_confirm.this,wagesAmount,"full_time",batchIds);
                                    set_part_time_data(subList,wagesAmount,"full_time");
                                    batch_modify.is_modify = true;
                                }
                                if (ok) {
                                    finish_number += subList.size();
                                    number += subList.size();
                                    String formattedProgress = progress_bar.formatProgress(
                                            number,
                                            all_number
                                    );
                                    progressDialog.update(formattedProgress, (int) (number * 100.0f / all_number));
                                    toast(batch_modify_wages_confirm.this,"修改进度："+formattedProgress);
                                } else {
                                    fail += subList.size();
                                    fail_id.addAll(subList);
                                    number += subList.size();

                                    list_id.addAll(subList);
                                    String formattedProgress = progress_bar.formatProgress(
                                            number,
                                            all_number
                                    );
                                    progressDialog.update(formattedProgress, (int) (number * 100.0f / all_number));
                                }
                                pendingIds.subList(0, batchSize).clear();

                                try {
                                    Thread.sleep(mysql.time_interval);
                                } catch (InterruptedException ie) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }

                            toast(batch_modify_wages_confirm.this,"成功："+progress_bar.formatProgress(finish_number,all_number)+"  失败："+ progress_bar.formatProgress(fail,all_number));


                            if (fail_id.size() > 0) {
                                progressDialog.dismiss();
                                batch_modify.share_list = new ArrayList<>(fail_id);
                                DataDialog_fail(batch_modify_wages_confirm.this,all_number, fail);
                            } else {
                                progressDialog.dismiss();
                                DataDialog_success(batch_modify_wages_confirm.this,all_number);
                            }
                            mycenter my_center = new mycenter();
                            // Full-time counterparts of the part-time refresh calls made after a
                            // run.
                            my_center.set_onclick_full_time();
                            my_center.set_full_time_UI(batch_modify_wages_confirm.this);

                        } catch (Exception e) {
                            stopOnError(progressDialog, e);
                        }
                    }).start();
                }
            }
        }).start();

    }

    /**
     * Shown when the filter leaves no rows. It cannot be cancelled and has only one button, and
     * the screen stays open so the user can go back.
     */
    private void showNoDataDialog() {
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

    /**
     * Posted to the UI thread because the worker thread calls it. Confirming closes the screen.
     */
    private void DataDialog_success(Context context,  int allnumber) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message = "本次共提交了 ”" + all_number + "条“ 要修改的数据，目前已经全部修改成功。";
                builder.setTitle("重要体提醒！");
                builder.setMessage(message);
                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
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
     * Posted to the UI thread. Cancel closes the screen, while Retry reloads the list, which now
     * holds only the failed ids, all checked again.
     */
    public void DataDialog_fail(Context context, int allnumber, int fail) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message = "本次共提交了" + allnumber + "条修改数据，其中有“" + fail + "条”数据修改失败。";
                builder.setTitle("重要提醒！");
                builder.setMessage(message);

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // loadData also clears the counters and fail_id, so the next submit starts
                        // a fresh tally.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnSubmit.setEnabled(true);
                                loadData();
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
