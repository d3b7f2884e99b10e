/*
 * Second step of the batch hand-price change. It receives the type and the rounded amount from the
 * first page and lets the user tick any of five status checkboxes. On Next it sends the type, the
 * amount and the list of chosen status keys to batch_modify_hand_price_confirm. Whether the static
 * batch_modify.select_type equals "1" decides the text of four status labels, the key each
 * checkbox emits and which explanation dialog a tap on the scope TextView opens. Like the first
 * page, it closes itself on resume once batch_modify.is_modify is set.
 */
package com.example.up_data.home_ui.batch_modify.hand_price;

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

public class batch_modify_hand_price_scope extends AppCompatActivity {

    private Button btnPrev, btnNext;

    // 5个复选框
    private CheckBox cbNotStart, cbWaitEntry, cbAlreadyEntry, cbWaitSettlement, cbAlreadySettlement;
    // 5个整体可点击的布局
    private LinearLayout llNotStart, llWaitEntry, llAlreadyEntry, llWaitSettlement, llAlreadySettlement;

    /**
     * Labels for the second to fifth status rows, filled in initViews according to select_type;
     * the first row keeps the text from its layout.
     */
    public TextView batch_modify_scope_wait_reach, batch_modify_scope_already_reach, batch_modify_scope_wait_settlement,
            batch_modify_scope_already_settlement;

    // 用于存储选中的状态
    private List<String> selectedScopes = new ArrayList<>();

    private String selectedType; // 类型: hand_price
    private String handPrice; // 金额

    /**
     * batch_modify_hand_price_scope is the TextView that opens the explanation dialog when tapped.
     */
    private TextView tvWagesPreview,batch_modify_hand_price_scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_hand_price_scope);

        // 接收上一页传递的参数
        selectedType = getIntent().getStringExtra("selected_type");
        handPrice = getIntent().getStringExtra("hand_price"); // 注意键名要对应 第一页

        // Only presence is checked, not the value; either extra missing closes the page before the
        // views are bound.
        if (selectedType == null || handPrice == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        // 初始化 5 个布局容器
        llNotStart = findViewById(R.id.ll_scope_not_start);
        llWaitEntry = findViewById(R.id.ll_scope_wait_entry);
        llAlreadyEntry = findViewById(R.id.ll_scope_already_entry);
        llWaitSettlement = findViewById(R.id.ll_scope_wait_settlement);
        llAlreadySettlement = findViewById(R.id.ll_scope_already_settlement);

        // 初始化 5 个复选框
        cbNotStart = findViewById(R.id.cb_scope_not_start);
        cbWaitEntry = findViewById(R.id.cb_scope_wait_entry);
        cbAlreadyEntry = findViewById(R.id.cb_scope_already_entry);
        cbWaitSettlement = findViewById(R.id.cb_scope_wait_settlement);
        cbAlreadySettlement = findViewById(R.id.cb_scope_already_settlement);

        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);

        batch_modify_scope_wait_reach = findViewById(R.id.batch_modify_hand_price_scope_wait_reach);
        batch_modify_scope_already_reach = findViewById(R.id.batch_modify_hand_price_scope_already_reach);
        batch_modify_scope_wait_settlement = findViewById(R.id.batch_modify_hand_price_scope_wait_settlement);
        batch_modify_scope_already_settlement = findViewById(R.id.batch_modify_hand_price_scope_already_settlement);

        batch_modify_hand_price_scope = findViewById(R.id.batch_modify_hand_price_scope);

        // Any select_type other than "1" takes the else branch, so the second label set acts as
        // the default.
        if (batch_modify.select_type.equals("1")){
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

    private void setupListeners() {
        // 设置 5 个布局的点击监听器
        llNotStart.setOnClickListener(v -> {
            // 点击整个区域时，让复选框的状态取反
            cbNotStart.setChecked(!cbNotStart.isChecked());
        });

        // Each row toggle reads the current state, so repeated taps on a row alternate between
        // checked and unchecked.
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

        btnPrev.setOnClickListener(v -> finish());

        btnNext.setOnClickListener(v -> {
            // collectSelectedScopes rebuilds selectedScopes as a side effect, so it must run
            // before the list is copied into the intent.
            if (collectSelectedScopes()) {
                // 跳转到下一页：确认修改
                Intent intent = new Intent(this, batch_modify_hand_price_confirm.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("hand_price", handPrice);
                // putStringArrayListExtra needs an ArrayList; keys arrive in checkbox order, e.g.
                // the first and third boxes ticked under type "1" give [not_start, already_reach].
                intent.putStringArrayListExtra("selected_scopes", new ArrayList<>(selectedScopes));
                startActivity(intent);
            } else {
                // With nothing ticked the list stays empty and the page does not navigate.
                Toast.makeText(this, "请至少选择一项范围", Toast.LENGTH_SHORT).show();
            }
        });

        batch_modify_hand_price_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same test as in initViews, so the dialog text describes the label set
                // currently on screen.
                if (batch_modify.select_type.equals("1")){
                    showNoDataDialog();
                }else{
                    showNoDataDialog_full_time();
                }
            }
        });
    }

    // 获取选中的值
    private boolean collectSelectedScopes() {
        // Cleared first so that pressing Next again, or coming back from the confirm page, never
        // keeps keys from an earlier press or adds duplicates.
        selectedScopes.clear();
        // The five checkboxes are fixed; only the key each one emits changes. Under "1" the second
        // to fifth boxes give wait_reach, already_reach, wait_settlement and already_settlement;
        // otherwise they give wait_interview, wait_entry, already_entry and already_end. not_start
        // is the same in both.
        if (batch_modify.select_type.equals("1")){
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_reach");
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("already_reach");
            if (cbWaitSettlement.isChecked()) selectedScopes.add("wait_settlement");
            if (cbAlreadySettlement.isChecked()) selectedScopes.add("already_settlement");
        }else{
            if (cbNotStart.isChecked()) selectedScopes.add("not_start");
            if (cbWaitEntry.isChecked()) selectedScopes.add("wait_interview");// 待面试
            if (cbAlreadyEntry.isChecked()) selectedScopes.add("wait_entry"); // 待入职
            if (cbWaitSettlement.isChecked()) selectedScopes.add("already_entry"); // 已入职
            if (cbAlreadySettlement.isChecked()) selectedScopes.add("already_end"); // 已结束
        }

        // True when at least one box is ticked.
        return !selectedScopes.isEmpty();
    }

    @Override
    protected void onResume() {
        // Same close-on-flag rule as the first page.
        if (batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    /**
     * Builds the explanation as a plain TextView set as the dialog's custom view; the single
     * positive button only dismisses it. Opened when select_type is "1".
     */
    public void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView tv = new TextView(this); // 直接用代码创建TextView
        tv.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n" +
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
        tv.setTextSize(14);
        // setTextSize(14) is in sp while setPadding takes raw pixels, so the padding looks smaller
        // on denser screens.
        tv.setPadding(50, 40, 50, 20);

        builder.setTitle("关于“状态范围”的说明")
                .setView(tv)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same dialog layout as showNoDataDialog, with the text for any other select_type; a layout
     * change to one usually has to be made in the other as well.
     */
    public void showNoDataDialog_full_time() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView tv = new TextView(this); // 直接用代码创建TextView
        tv.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n" +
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
        tv.setTextSize(14);
        tv.setPadding(50, 40, 50, 20);

        builder.setTitle("关于“状态范围”的说明")
                .setView(tv)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setupUI() {}
}
