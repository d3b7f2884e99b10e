/*
 * Lets the user pick which record statuses the start-time change applies to, using five
 * toggleable rows. Copied from batch_modify_end_time_scope: the labels and the scope keys sent
 * onward depend on the shared batch_modify.select_type ("1" part-time, otherwise full-time). It
 * requires the "selected_type" and "start_time" extras from batch_modify_start_time and forwards
 * them, together with the chosen scope keys ("selected_scopes"), to
 * batch_modify_start_time_confirm, only when at least one scope is ticked. A help view opens an
 * explanation dialog for the current mode, and the shared batch_modify.is_modify flag closes the
 * screen on resume.
 */
package com.example.up_data.home_ui.batch_modify.start_time;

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
import java.util.List;

public class batch_modify_start_time_scope extends AppCompatActivity {

    private LinearLayout llNotStart, llWaitEntry, llAlreadyEntry, llWaitSettlement, llAlreadySettlement;
    private CheckBox cbNotStart, cbWaitEntry, cbAlreadyEntry, cbWaitSettlement, cbAlreadySettlement;
    private Button btnPrev, btnNext;
    private String selectedType, startTime;
    private TextView tvTimePreview;
    /**
     * This list is rebuilt on each Next press. Its order always follows the checkbox order from
     * top to bottom.
     */
    private List<String> selectedScopes = new ArrayList<>();
    /**
     * These label views are assigned on every initViews. The not-started row is not
     * among them, so its label is never changed here.
     */
    public TextView batch_modify_scope_wait_reach ,batch_modify_scope_already_reach,batch_modify_scope_wait_settlement,batch_modify_start_time_scope_already_settlement;
    private TextView batch_modify_start_time_scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_start_time_scope);

        // 获取传递的数据
        selectedType = getIntent().getStringExtra("selected_type");
        startTime = getIntent().getStringExtra("start_time");

        // Only null is rejected here. Unlike the previous screen, the value of selected_type is
        // not checked.
        if (selectedType == null || startTime == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        // 初始化LinearLayout
        llNotStart = findViewById(R.id.ll_scope_not_start);
        llWaitEntry = findViewById(R.id.ll_scope_wait_entry);
        llAlreadyEntry = findViewById(R.id.ll_scope_already_entry);
        llWaitSettlement = findViewById(R.id.ll_scope_wait_settlement);
        llAlreadySettlement = findViewById(R.id.ll_scope_already_settlement);

        // 初始化CheckBox
        cbNotStart = findViewById(R.id.cb_scope_not_start);
        cbWaitEntry = findViewById(R.id.cb_scope_wait_entry);
        cbAlreadyEntry = findViewById(R.id.cb_scope_already_entry);
        cbWaitSettlement = findViewById(R.id.cb_scope_wait_settlement);
        cbAlreadySettlement = findViewById(R.id.cb_scope_already_settlement);

        // 初始化按钮
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
        batch_modify_scope_wait_reach = findViewById(R.id.batch_modify_start_time_scope_wait_reach);
        batch_modify_scope_already_reach = findViewById(R.id.batch_modify_start_time_scope_already_reach);
        batch_modify_scope_wait_settlement = findViewById(R.id.batch_modify_start_time_scope_wait_settlement);
        batch_modify_start_time_scope_already_settlement = findViewById(R.id.batch_modify_start_time_scope_already_settlement);
        batch_modify_start_time_scope = findViewById(R.id.batch_modify_start_time_scope);

        // The four changeable rows are relabelled per mode. The checkboxes themselves stay the
        // same, and only their meaning changes.
        if (batch_modify.select_type.equals("1")){
            batch_modify_scope_wait_reach.setText("待到岗");
            batch_modify_scope_already_reach.setText("已到岗");
            batch_modify_scope_wait_settlement.setText("待结算");
            batch_modify_start_time_scope_already_settlement.setText("待完结");
        }else {
            batch_modify_scope_wait_reach.setText("待面试");
            batch_modify_scope_already_reach.setText("待入职");
            batch_modify_scope_wait_settlement.setText("已入职");
            batch_modify_start_time_scope_already_settlement.setText("已结束");
        }

    }

    private void setupListeners() {
        // LinearLayout 点击事件 - 切换CheckBox状态
        llNotStart.setOnClickListener(v -> {
            cbNotStart.setChecked(!cbNotStart.isChecked());
        });

        llWaitEntry.setOnClickListener(v -> {
            cbWaitEntry.setChecked(!cbWaitEntry.isChecked());
        });

        llAlreadyEntry.setOnClickListener(v -> {
            cbAlreadyEntry.setChecked(!cbAlreadyEntry.isChecked());
        });

        llWaitSettlement.setOnClickListener(v -> {
            cbWaitSettlement.setChecked(!cbWaitSettlement.isChecked());
        });

        llAlreadySettlement.setOnClickListener(v -> {
            cbAlreadySettlement.setChecked(!cbAlreadySettlement.isChecked());
        });

        // 上一步按钮 - 返回上一个页面
        btnPrev.setOnClickListener(v -> {
            finish(); // 返回上一个页面
        });

        // 下一步按钮 - 收集数据并进入确认页面
        btnNext.setOnClickListener(v -> {
            // 收集选中的范围
            if (collectSelectedScopes()){
                // 跳转到确认页面
                Intent intent = new Intent(this, batch_modify_start_time_confirm.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("start_time", startTime);
                // 传递选中的范围（转换为可序列化的数据）
                intent.putStringArrayListExtra("selected_scopes", new ArrayList<>(selectedScopes));
                startActivity(intent);
            }else {
                Toast.makeText(this, "请至少选择一项范围", Toast.LENGTH_SHORT).show();
            }
        });

        // The help view picks the dialog whose text matches the current mode's status names.
        batch_modify_start_time_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (batch_modify.select_type.equals("1")){

                    showNoDataDialog();

                }else {

                    showNoDataDialog_full_time();
                }


            }
        });
    }

    /**
     * Maps each ticked checkbox to a scope key for the current mode. For example, with the second
     * and fourth boxes ticked, mode "1" yields ["wait_reach", "wait_settlement"] and the other
     * mode yields ["wait_interview", "already_entry"]. It returns true only when at least one key
     * was added.
     */
    private boolean collectSelectedScopes() {
        // The list is a field reused across clicks. Without clearing it, repeated Next presses
        // would pile up duplicate keys.
        selectedScopes.clear();

        if (batch_modify.select_type.equals("1")){
            if (cbNotStart.isChecked()) {
                selectedScopes.add("not_start");
            }
            if (cbWaitEntry.isChecked()) {
                selectedScopes.add("wait_reach");
            }
            if (cbAlreadyEntry.isChecked()) {
                selectedScopes.add("already_reach");
            }
            if (cbWaitSettlement.isChecked()) {
                selectedScopes.add("wait_settlement");
            }
            if (cbAlreadySettlement.isChecked()) {
                selectedScopes.add("already_settlement");
            }
        }else {
            if (cbNotStart.isChecked()) {
                selectedScopes.add("not_start");
            }
            if (cbWaitEntry.isChecked()) {
                selectedScopes.add("wait_interview");
            }
            if (cbAlreadyEntry.isChecked()) {
                selectedScopes.add("wait_entry");
            }
            if (cbWaitSettlement.isChecked()) {
                selectedScopes.add("already_entry");
            }
            if (cbAlreadySettlement.isChecked()) {
                selectedScopes.add("already_end");
            }
        }


        return !selectedScopes.isEmpty();
    }

    @Override
    protected void onResume() {

        // The same shared flag as on the time screen closes this page once it is set.
        if (batch_modify.is_modify){
            finish();
        }

        super.onResume();

    }

    /**
     * Shows the status explanation for mode "1" in a TextView placed inside an AlertDialog.
     */
    public void showNoDataDialog() {
        // 对话框按钮的点击事件将在里面定义
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 创建要展示在弹窗中间的 TextView
        TextView infoTextView = new TextView(this);

        // 设置要展示的信息
        String infoMessage = "“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n     未开始、待到岗、已到岗、待结算、待完结。\n\n举例：\n若选择修改的数据状态只有“待到岗”：\n1、如果选择了“已到岗或未开始”，点击下一步后就会没有任何数据\n2、如果选择了“待到岗”，点击下一步就会出现这条数据\n\n请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。";
        infoTextView.setText(infoMessage);
        // 设置弹窗中 TextView 的样式
        infoTextView.setTextSize(14); // 设置字体大小
        // setPadding takes pixels, so the visible spacing varies with screen density.
        infoTextView.setPadding(50, 40, 50, 20); // 调整内边距 (左, 上, 右, 下)

        // 设置对话框的标题、内容视图和按钮
        builder.setTitle("关于“状态范围”的说明") // 设置对话框标题
                .setView(infoTextView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击“我知道了”按钮后的动作
                        dialog.dismiss(); // 关闭对话框
                    }
                });

        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        // The dialog's only button dismisses it, so nothing on the screen changes.
        dialog.show();
    }

    /**
     * Shows the same dialog layout as showNoDataDialog, but with the status names used by the
     * non-"1" mode.
     */
    public void showNoDataDialog_full_time() {
        // 对话框按钮的点击事件将在里面定义
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 创建要展示在弹窗中间的 TextView
        TextView infoTextView = new TextView(this);

        // 设置要展示的信息
        String infoMessage = "“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n     未开始、待面试、待入职、已入职、已结束。\n\n举例：\n若选择修改的数据状态只有“待面试”：\n1、如果选择了“未开始或已入职”，点击下一步后就会没有任何数据\n2、如果你选择了“待面试”，点击下一步就会出现这条数据\n\n请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。";
        infoTextView.setText(infoMessage);
        // 设置弹窗中 TextView 的样式
        infoTextView.setTextSize(14); // 设置字体大小
        infoTextView.setPadding(50, 40, 50, 20); // 调整内边距 (左, 上, 右, 下)

        // 设置对话框的标题、内容视图和按钮
        builder.setTitle("关于“状态范围”的说明") // 设置对话框标题
                .setView(infoTextView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击“我知道了”按钮后的动作
                        dialog.dismiss(); // 关闭对话框
                    }
                });

        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
