/*
 * Runs the second step of a batch status change. It reads a type and a target state from the
 * launching intent, shows the target, greys out the scope row that matches it, and lets the user
 * tick which current states to include. It then hands the type, the target and the ticked scope
 * keys to batch_modify_confirm. Almost every step branches on batch_modify.select_type. With "1",
 * one set of state keys and labels is used (兼职); any other value uses a second set (全职). The same
 * five rows and checkboxes serve both sets. onCreate must call its helpers in order, because the
 * UI setup and the listeners use the views found in initViews.
 */
package com.example.up_data.home_ui.batch_modify.activity_state;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.batch_modify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class batch_modify_scope extends AppCompatActivity {

    private TextView tvSelectedStateHint;
    private LinearLayout llNotStart, llWaitEntry, llAlreadyEntry, llWaitSettlement, llProjectComplete;
    private CheckBox cbNotStart, cbWaitEntry, cbAlreadyEntry, cbWaitSettlement, cbProjectComplete;
    private TextView batch_modify_scope;
    private Button btnPrev, btnNext;
    /**
     * initViews relabels them for the current type, so the same four widgets show part-time or
     * full-time state names.
     */
    public TextView batch_modify_scope_wait_reach, batch_modify_scope_already_reach,
                           batch_modify_scope_wait_settlement, batch_modify_scope_already_settlement;

    /**
     * Only forwarded unchanged to the confirm screen; no logic in this class reads it.
     */
    private String selectedType;
    private String selectedState;   // 目标状态
    /**
     * Emptied and rebuilt on every Next press, so unticking a box between presses drops its key.
     */
    private List<String> selectedScopes = new ArrayList<>();  // 需要被修改的原状态范围

    // 各状态的标记情况
    private Map<String, Boolean> modifiedStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_scope);

        // Both extras are required; the check below stops the screen before any view is looked up.
        selectedType = getIntent().getStringExtra("selected_type");
        selectedState = getIntent().getStringExtra("selected_state");

        // If either extra is missing, the user sees a toast and the activity finishes. The return
        // skips the setup calls, which would otherwise work on a null state.
        if (selectedType == null || selectedState == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // initViews must run before setupUI and setupListeners, because both of those use the
        // widgets it assigns.
        loadModifiedStates();
        initViews();
        setupUI();
        setupListeners();
    }

    // 写入固定的状态标记
    private void loadModifiedStates() {

        // Writes four fixed key/flag pairs. The key names follow the same type split as the labels
        // and scope keys below.
        if(batch_modify.select_type.equals("1")) {   //如果是"1"
            modifiedStates.put("wait_reach", false);
            modifiedStates.put("already_reach", true);
            modifiedStates.put("wait_settlement", false);
            modifiedStates.put("already_settlement", true);
        } else{    //如果不是"1"
            modifiedStates.put("wait_interview", false);
            modifiedStates.put("wait_entry", true);
            modifiedStates.put("already_entry", false);
            modifiedStates.put("already_end", true);
        }
    }

    private void initViews() {
        tvSelectedStateHint = findViewById(R.id.tv_selected_state_hint);
        llNotStart = findViewById(R.id.ll_scope_not_start);
        llWaitEntry = findViewById(R.id.ll_scope_wait_entry);
        llAlreadyEntry = findViewById(R.id.ll_scope_already_entry);
        llWaitSettlement = findViewById(R.id.ll_scope_wait_settlement);
        llProjectComplete = findViewById(R.id.ll_scope_project_complete);
        cbNotStart = findViewById(R.id.cb_scope_not_start);
        cbWaitEntry = findViewById(R.id.cb_scope_wait_entry);
        cbAlreadyEntry = findViewById(R.id.cb_scope_already_entry);
        cbWaitSettlement = findViewById(R.id.cb_scope_wait_settlement);
        cbProjectComplete = findViewById(R.id.cb_scope_project_complete);
        batch_modify_scope = findViewById(R.id.batch_modify_scope);

        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);

        batch_modify_scope_wait_reach = findViewById(R.id.batch_modify_scope_wait_reach);
        batch_modify_scope_already_reach = findViewById(R.id.batch_modify_scope_already_reach);
        batch_modify_scope_wait_settlement = findViewById(R.id.batch_modify_scope_wait_settlement);
        batch_modify_scope_already_settlement = findViewById(R.id.batch_modify_scope_already_settlement);

        // The layout ids keep their own names, but the visible text changes. For example, under
        // type "1" the row labelled 待到岗 feeds the key "wait_reach", while under other types the
        // same row is 待面试 and feeds "wait_interview".
        if(batch_modify.select_type.equals("1")) {   //兼职

            batch_modify_scope_wait_reach.setText("待到岗");
            batch_modify_scope_already_reach.setText("已到岗");
            batch_modify_scope_wait_settlement.setText("待结算");
            batch_modify_scope_already_settlement.setText("待完结");
        } else{    //全职

            batch_modify_scope_wait_reach.setText("待面试");
            batch_modify_scope_already_reach.setText("待入职");
            batch_modify_scope_wait_settlement.setText("已入职");
            batch_modify_scope_already_settlement.setText("已结束");
        }
    }

    private void setupUI() {
        // Example: with select_type "1" and selectedState "wait_settlement", the hint reads
        // "将标记为：待结算".
        tvSelectedStateHint.setText("将标记为：" + getStateDisplayName(selectedState));
        disableSelectedState();

    }

    /**
     * Maps a state key to its display text for the current type. "no_show", "cancel" and
     * "project_over" give the same text under both types. Any unknown key is returned unchanged,
     * so "abc" shows as "abc". A null state would throw in the switch; onCreate's check keeps that
     * from happening here.
     */
    private String getStateDisplayName(String state) {

        if(batch_modify.select_type.equals("1")) {   //兼职

            switch (state) {
                case "no_show": return "鸽子";
                case "cancel": return "取消报名";
                case "wait_reach": return "待到岗";
                case "already_reach": return "已到岗";
                case "wait_settlement": return "待结算";
                case "already_settlement": return "待完结";
                case "project_over": return "项目完结";
                default: return state;
            }
        } else{    //全职

            switch (state) {
                case "no_show": return "鸽子";
                case "cancel": return "取消报名";
                case "wait_interview": return "待面试";
                case "wait_entry": return "待入职";
                case "already_entry": return "已入职";
                case "already_end": return "已结束";
                case "project_over": return "项目完结";
                default: return state;
            }
        }
    }

    // 禁用与目标状态相同的状态（灰色禁用）
    private void disableSelectedState() {

        // A user should not pick the target state as a source scope, so the matching row's
        // checkbox is disabled and the row is drawn at 40% opacity. Targets with no row (such as
        // "no_show", "cancel" or "project_over") match no case, and all rows stay usable.
        if(batch_modify.select_type.equals("1")) {   //兼职
            switch (selectedState) {
                case "wait_reach":   //待到岗
                    // Under type "1", the row named WaitEntry stands for "wait_reach", so
                    // disabling it here matches the key collectSelectedScopes would add for it.
                    llWaitEntry.setEnabled(false);
                    cbWaitEntry.setEnabled(false);
                    llWaitEntry.setAlpha(0.4f);
                    break;
                case "already_reach":   //已到岗
                    llAlreadyEntry.setEnabled(false);
                    cbAlreadyEntry.setEnabled(false);
                    llAlreadyEntry.setAlpha(0.4f);
                    break;
                case "wait_settlement":   //待结算
                    llWaitSettlement.setEnabled(false);
                    cbWaitSettlement.setEnabled(false);
                    llWaitSettlement.setAlpha(0.4f);
                    break;
                case "already_settlement":   //待完结
                    llProjectComplete.setEnabled(false);
                    cbProjectComplete.setEnabled(false);
                    llProjectComplete.setAlpha(0.4f);
                    break;
            }
        } else {     //全职

            // Same row order as the part-time branch, keyed by the full-time state names.
            switch (selectedState) {
                case "wait_interview":   //待面试
                    llWaitEntry.setEnabled(false);
                    cbWaitEntry.setEnabled(false);
                    llWaitEntry.setAlpha(0.4f);
                    break;
                case "wait_entry":       //待入职
                    llAlreadyEntry.setEnabled(false);
                    cbAlreadyEntry.setEnabled(false);
                    llAlreadyEntry.setAlpha(0.4f);
                    break;
                case "already_entry":    //已入职
                    llWaitSettlement.setEnabled(false);
                    cbWaitSettlement.setEnabled(false);
                    llWaitSettlement.setAlpha(0.4f);
                    break;
                case "already_end":      //已结束
                    llProjectComplete.setEnabled(false);
                    cbProjectComplete.setEnabled(false);
                    llProjectComplete.setAlpha(0.4f);
                    break;
            }
        }
    }

    private void setupListeners() {
        // 点击整行切换勾选
        llNotStart.setOnClickListener(v -> cbNotStart.setChecked(!cbNotStart.isChecked()));
        // These rows go through toggleCheckBox, so tapping a disabled row changes nothing. The
        // not-started row above toggles directly because no branch of disableSelectedState ever
        // disables it.
        llWaitEntry.setOnClickListener(v -> toggleCheckBox(cbWaitEntry));
        llAlreadyEntry.setOnClickListener(v -> toggleCheckBox(cbAlreadyEntry));
        llWaitSettlement.setOnClickListener(v -> toggleCheckBox(cbWaitSettlement));
        llProjectComplete.setOnClickListener(v -> toggleCheckBox(cbProjectComplete));

        // 上一步 / 下一步
        btnPrev.setOnClickListener(v -> finish());
        // Proceeds only when at least one scope is ticked. The extras pass the keys as a fresh
        // ArrayList built from selectedScopes.
        btnNext.setOnClickListener(v -> {
            if (collectSelectedScopes()) {
                Intent intent = new Intent(this, batch_modify_confirm.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("selected_state", selectedState);
                intent.putStringArrayListExtra("selected_scopes", new ArrayList<>(selectedScopes));
                startActivity(intent);
            } else {
                // Reached when collectSelectedScopes finds no ticked box, so the user stays on
                // this step.
                Toast.makeText(this, "请至少选择一项范围", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping this text opens the help dialog for the current type; the two dialogs differ
        // only in their state list and example.
        batch_modify_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(batch_modify.select_type.equals("1")) {   //如果是"1"
                    showNoDataDialog();
                }
                else    //如果不是"1"
                {
                    showNoDataDialog_full_time();
                }
            }
        });
    }

    /**
     * The isEnabled check is what keeps the greyed-out target row from being ticked by a tap on
     * the row.
     */
    private void toggleCheckBox(CheckBox cb) {
        if (cb.isEnabled()) cb.setChecked(!cb.isChecked());
    }

    /**
     * Reads the checkboxes in a fixed order, so the list order never depends on click order.
     * Example: type "1" with the not-started and wait-settlement boxes ticked gives ["not_start",
     * "wait_settlement"], and the method returns true. With nothing ticked it returns false.
     */
    private boolean collectSelectedScopes() {
        selectedScopes.clear();

        if (batch_modify.select_type.equals("1")) {
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_reach");
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("already_reach");
            if (cbWaitSettlement.isChecked()) selectedScopes.add("wait_settlement");
            if (cbProjectComplete.isChecked()) selectedScopes.add("already_settlement");
        } else {
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_interview");
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("wait_entry");
            if (cbWaitSettlement.isChecked()) selectedScopes.add("already_entry"); // 已入职 ≈ 待结算
            if (cbProjectComplete.isChecked()) selectedScopes.add("already_end");
        }

        return !selectedScopes.isEmpty();
    }

    @Override
    protected void onResume() {

        // Each time the activity comes back to the foreground with batch_modify.is_modify true, it
        // closes itself instead of showing this step again.
        if(batch_modify.is_modify == true){
            finish();
        }

        super.onResume();
    }

    //兼职
    public void showNoDataDialog() {
        // The message goes into a hand-built TextView so its size and padding can be set; the
        // single positive button only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        String message = "“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n" +
                "     未开始、待到岗、已到岗、待结算、待完结。\n\n" +
                "举例：\n" +
                "若选择修改的数据状态只有“待到岗”：\n" +
                "1、如果选择了“已到岗或未开始”，点击下一步后就会没有任何数据\n" +
                "2、如果选择了“待到岗”，点击下一步就会出现这条数据\n\n" +
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。";
        textView.setText(message);
        textView.setTextSize(14);
        textView.setPadding(50, 40, 50, 20);
        builder.setTitle("关于“状态范围”的说明")
                .setView(textView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    //全职
    public void showNoDataDialog_full_time() {
        // Same construction as showNoDataDialog, but the text lists the full-time states and uses
        // 待面试 in its example.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        String message = "“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n" +
                "     未开始、待面试、待入职、已入职、已结束。\n\n" +
                "举例：\n" +
                "若选择修改的数据状态只有“待面试”：\n" +
                "1、如果选择了“未开始或已入职”，点击下一步后就会没有任何数据\n" +
                "2、如果你选择了“待面试”，点击下一步就会出现这条数据\n\n" +
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。";
        textView.setText(message);
        textView.setTextSize(14);
        textView.setPadding(50, 40, 50, 20);
        builder.setTitle("关于“状态范围”的说明")
                .setView(textView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void markModifiedStates() {}
}
