/*
 * Second step of the batch wage flow, which requires the selected_type and wages extras. It shows
 * five status rows whose labels, scope keys and help text all depend on whether
 * batch_modify.select_type is "1". On Next it forwards the type, the unchanged amount and the
 * ticked scope keys to batch_modify_wages_confirm. Tapping anywhere on a row toggles its checkbox,
 * and the scope list is rebuilt from checkbox state on every Next press rather than tracked click
 * by click. Like the amount page, it finishes on resume once batch_modify.is_modify is true.
 */
package com.example.up_data.home_ui.batch_modify.wages;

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

public class batch_modify_wages_scope extends AppCompatActivity {
    /**
     * References to the four relabelled status texts. initViews assigns them from this page's
     * layout.
     */
    public TextView batch_modify_scope_wait_reach;
    public TextView batch_modify_scope_already_reach;
    public TextView batch_modify_scope_wait_settlement;
    public TextView batch_modify_scope_already_settlement;
    /**
     * Tappable heading that opens the help dialog matching the current mode.
     */
    private TextView batch_modify_wages_scope;


    private LinearLayout llNotStart, llWaitEntry, llAlreadyEntry, llWaitSettlement, llAlreadySettlement;
    private CheckBox cbNotStart, cbWaitEntry, cbAlreadyEntry, cbWaitSettlement, cbAlreadySettlement;
    private Button btnPrev, btnNext;
    private TextView tvWagesPreview;

    private String selectedType;
    /**
     * Passed through untouched: this page checks only that the amount is present and never parses
     * it.
     */
    private String wagesAmount;

    // 收集选中的范围标识
    private List<String> selectedScopes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_wages_scope);

        selectedType = getIntent().getStringExtra("selected_type");
        wagesAmount = getIntent().getStringExtra("wages");

        // Unlike the amount page, any non-null type is accepted here.
        if (selectedType == null || wagesAmount == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        // 获取全部控件
        llNotStart = findViewById(R.id.ll_scope_not_start);
        llWaitEntry = findViewById(R.id.ll_scope_wait_entry);
        llAlreadyEntry = findViewById(R.id.ll_scope_already_entry);
        llWaitSettlement = findViewById(R.id.ll_scope_wait_settlement);
        llAlreadySettlement = findViewById(R.id.ll_scope_already_settlement);

        cbNotStart = findViewById(R.id.cb_scope_not_start);
        cbWaitEntry = findViewById(R.id.cb_scope_wait_entry);
        cbAlreadyEntry = findViewById(R.id.cb_scope_already_entry);
        cbWaitSettlement = findViewById(R.id.cb_scope_wait_settlement);
        cbAlreadySettlement = findViewById(R.id.cb_scope_already_settlement);

        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);

        batch_modify_scope_wait_reach = findViewById(R.id.batch_modify_wages_scope_wait_reach);
        batch_modify_scope_already_reach = findViewById(R.id.batch_modify_wages_scope_already_reach);
        batch_modify_scope_wait_settlement = findViewById(R.id.batch_modify_wages_scope_wait_settlement);
        batch_modify_scope_already_settlement = findViewById(R.id.batch_modify_wages_scope_already_settlement);
        batch_modify_wages_scope = findViewById(R.id.batch_modify_wages_scope);
        // The first row keeps its layout label in both modes, and only the other four are
        // relabelled. Mode "1" shows arrival and settlement states, while any other value shows
        // interview, onboarding and end states.
        if(batch_modify.select_type.equals("1")){
            batch_modify_scope_wait_reach.setText("待到岗");
            batch_modify_scope_already_reach.setText("已到岗");
            batch_modify_scope_wait_settlement.setText("待结算");
            batch_modify_scope_already_settlement.setText("待完结");
        }else{
            batch_modify_scope_wait_reach.setText("待面试");
            batch_modify_scope_already_reach.setText("待入职");
            batch_modify_scope_wait_settlement.setText("已入职");
            batch_modify_scope_already_settlement.setText("已结束");
        }

    }

    private void setupUI() {
    }

    private void setupListeners() {
        // 点击整个布局切换复选框
        llNotStart.setOnClickListener(v -> cbNotStart.setChecked(!cbNotStart.isChecked()));
        llWaitEntry.setOnClickListener(v -> cbWaitEntry.setChecked(!cbWaitEntry.isChecked()));
        llAlreadyEntry.setOnClickListener(v -> cbAlreadyEntry.setChecked(!cbAlreadyEntry.isChecked()));
        llWaitSettlement.setOnClickListener(v -> cbWaitSettlement.setChecked(!cbWaitSettlement.isChecked()));
        llAlreadySettlement.setOnClickListener(v -> cbAlreadySettlement.setChecked(!cbAlreadySettlement.isChecked()));

        btnPrev.setOnClickListener(v -> finish());

        btnNext.setOnClickListener(v -> {
            // collectSelectedScopes fills selectedScopes as a side effect, so it must run before
            // the list is copied into the intent.
            if (collectSelectedScopes()) {
                // 跳转到最终确认页面
                Intent intent = new Intent(this, batch_modify_wages_confirm.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("wages", wagesAmount);
                // putStringArrayListExtra takes an ArrayList, so the List field is copied into a
                // new one. Later clears of selectedScopes therefore leave the sent extra
                // unchanged.
                intent.putStringArrayListExtra("selected_scopes", new ArrayList<>(selectedScopes));
                startActivity(intent);
            } else {
                Toast.makeText(this, "请至少选择一项范围", Toast.LENGTH_SHORT).show();
            }
        });


        batch_modify_wages_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the dialog whose listed states match the labels set in initViews for the
                // same mode.
                if(batch_modify.select_type.equals("1")){
                    showNoDataDialog();
                }else{
                    showNoDataDialog_full_time();
                }
            }
        });
    }

    /**
     * Returns whether at least one box is ticked. The list is cleared first so repeated Next
     * presses do not pile up duplicates. Keys are added in row order, and each checkbox maps to a
     * different key per mode. With rows two and four ticked, mode "1" yields [wait_reach,
     * wait_settlement] and any other mode yields [wait_interview, already_entry]. Only the first
     * row maps to not_start in both modes.
     */
    private boolean collectSelectedScopes() {
        selectedScopes.clear();
        if(batch_modify.select_type.equals("1")){
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_reach");
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("already_reach");
            if (cbWaitSettlement.isChecked()) selectedScopes.add("wait_settlement");
            if (cbAlreadySettlement.isChecked()) selectedScopes.add("already_settlement");
        }else{
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_interview");
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("wait_entry");
            if (cbWaitSettlement.isChecked()) selectedScopes.add("already_entry");
            if (cbAlreadySettlement.isChecked()) selectedScopes.add("already_end");
        }

        return !selectedScopes.isEmpty();
    }

    @Override
    protected void onResume() {
        // Same check as the amount page: once the flag is set, returning here closes this page
        // too, before super.onResume runs.
        if(batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    /**
     * Builds the help dialog for mode "1". A padded TextView holding the explanation of status
     * scopes and its five states becomes the dialog's custom view under a title, and the single
     * button only dismisses the dialog.
     */
    public void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建自定义内容视图
        TextView messageView = new TextView(this);
        messageView.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n" +
                "\n" +
                "状态共 5 种：\n" +
                "     未开始、待到岗、已到岗、待结算、待完结。\n" +
                "\n" +
                "举例：\n" +
                "若选择修改的数据状态只有“待到岗”：\n" +
                "1、如果选择了“已到岗或未开始”，点击下一步后就会没有任何数据\n" +
                "2、如果选择了“待到岗”，点击下一步就会出现这条数据\n" +
                "\n" +
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。");

        messageView.setTextSize(14); // 文字偏小
        // setPadding takes raw pixels, so these margins look different across screen densities.
        messageView.setPadding(50, 40, 50, 20);

        builder.setTitle("关于“状态范围”的说明")
                .setView(messageView);

        // 添加按钮
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        AlertDialog dialog = builder.create();
        // The dialog is not stored in a field. It is shown directly and closed by its button or
        // the usual dialog cancel paths.
        dialog.show();
    }



    /**
     * Same dialog as showNoDataDialog, differing only in the listed states and the example. These
     * match the labels used when select_type is anything other than "1".
     */
    public void showNoDataDialog_full_time() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建自定义内容视图
        TextView messageView = new TextView(this);
        messageView.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n" +
                "\n" +
                "状态共 5 种：\n" +
                "     未开始、待面试、待入职、已入职、已结束。\n" +
                "\n" +
                "举例：\n" +
                "若选择修改的数据状态只有“待面试”：\n" +
                "1、如果选择了“未开始或已入职”，点击下一步后就会没有任何数据\n" +
                "2、如果你选择了“待面试”，点击下一步就会出现这条数据\n" +
                "\n" +
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。");

        messageView.setTextSize(14); // 文字偏小
        messageView.setPadding(50, 40, 50, 20);

        builder.setTitle("关于“状态范围”的说明")
                .setView(messageView);

        // 添加按钮
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }



}
