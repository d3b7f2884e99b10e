/*
 * Second step of a batch-modify flow: it receives a "selected_type" extra, lets the user pick one
 * target state from seven radio buttons, and passes both values on to the batch_modify_scope
 * screen. The text of the four middle buttons, the state codes they produce and the help dialog
 * shown all depend on the static batch_modify.select_type: "1" selects one set and any other value
 * selects the other. Tapping the scope text view opens the help dialog for the current mode. On
 * every resume the activity closes itself if batch_modify.is_modify is true, so returning from a
 * later step after a modification also closes this screen.
 */
package com.example.up_data.home_ui.batch_modify.activity_state;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.batch_modify;

public  class batch_modify_state extends AppCompatActivity {

    private RadioGroup rgTargetState;
    /**
     * Only the four middle buttons are relabelled in initViews; rbCancel, rbNoShow and
     * rbProjectComplete keep their layout text in both modes.
     */
    private RadioButton rbCancel, rbNoShow, rbWaitEntry, rbAlreadyEntry,
            rbWaitSettlement, rb_already_settlement, rbProjectComplete;
    private Button btnPrev, btnNext;
    /**
     * Stays empty until the radio group reports a checked change, and the Next button refuses to
     * continue while it is empty.
     */
    private String selectedState = "";
    private String selectedType = "";


    private TextView batch_modify_scope;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_state);

        // The extra is checked before any view lookup; the early return keeps initViews and
        // setupListeners from running on an activity that is already finishing.
        selectedType = getIntent().getStringExtra("selected_type");
        if (selectedType == null || selectedType.isEmpty()) {
            Toast.makeText(this, "数据错误，请重新选择", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        rgTargetState = findViewById(R.id.rg_target_state);
        rbCancel = findViewById(R.id.rb_cancel);
        rbNoShow = findViewById(R.id.rb_no_show);
        rbWaitEntry = findViewById(R.id.rb_wait_entry);
        rbAlreadyEntry = findViewById(R.id.rb_already_entry);
        rbWaitSettlement = findViewById(R.id.rb_wait_settlement);
        rb_already_settlement = findViewById(R.id.rb_already_settlement);
        rbProjectComplete = findViewById(R.id.rb_project_complete);


        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);

        batch_modify_scope = findViewById(R.id.batch_modify_scope);


        // The mode comes from the static field on batch_modify, not from the selectedType extra,
        // and that field must be non-null because equals is called on it.
        if(batch_modify.select_type.equals("1")){

            rbWaitEntry.setText("待到岗");
            rbAlreadyEntry.setText("已到岗");
            rbWaitSettlement.setText("待结算");
            rb_already_settlement.setText("待完结");

        }else {
            rbWaitEntry.setText("待面试");
            rbAlreadyEntry.setText("待入职");
            rbWaitSettlement.setText("已入职");
            rb_already_settlement.setText("已结束");
        }

    }
    private void setupListeners() {
        // 单选按钮点击监听
        rgTargetState.setOnCheckedChangeListener((group, checkedId) -> {
            // The same button id maps to a different code per mode. For example, checking
            // rb_wait_entry gives "wait_reach" when select_type is "1" and "wait_interview"
            // otherwise, while cancel, no_show and project_over are shared by both modes.
            if (batch_modify.select_type.equals("1")){
                if (checkedId == R.id.rb_cancel) {
                    selectedState = "cancel";
                } else if (checkedId == R.id.rb_no_show) {
                    selectedState = "no_show";
                } else if (checkedId == R.id.rb_wait_entry) {
                    selectedState = "wait_reach";
                } else if (checkedId == R.id.rb_already_entry) {
                    selectedState = "already_reach";
                } else if (checkedId == R.id.rb_wait_settlement) {
                    selectedState = "wait_settlement";
                } else if (checkedId == R.id.rb_already_settlement) {
                    selectedState = "already_settlement";
                } else if (checkedId == R.id.rb_project_complete) {
                    selectedState = "project_over";
                }
            }else {
                // In this mode the codes run one step ahead of the id names: rb_already_entry
                // yields "wait_entry" and rb_wait_settlement yields "already_entry", matching the
                // relabelled text.
                if (checkedId == R.id.rb_cancel) {
                    selectedState = "cancel";
                } else if (checkedId == R.id.rb_no_show) {
                    selectedState = "no_show";
                } else if (checkedId == R.id.rb_wait_entry) {
                    selectedState = "wait_interview";
                } else if (checkedId == R.id.rb_already_entry) {
                    selectedState = "wait_entry";
                } else if (checkedId == R.id.rb_wait_settlement) {
                    selectedState = "already_entry";
                } else if (checkedId == R.id.rb_already_settlement) {
                    selectedState = "already_end";
                } else if (checkedId == R.id.rb_project_complete) {
                    selectedState = "project_over";
                }
            }

        });

        // 上一步按钮
        btnPrev.setOnClickListener(v -> {
            // Closes this step without returning any result, so the previous screen sees no
            // change.
            finish(); // 返回上一步
        });

        // 下一步按钮
        btnNext.setOnClickListener(v -> {
            // selectedState is non-empty only after a radio button has been checked, so this guard
            // ensures a state code is always sent forward.
            if (selectedState.isEmpty()) {
                Toast.makeText(this, "请选择一项状态", Toast.LENGTH_SHORT).show();
                return;
            }

            // 跳转到修改范围
            Intent intent = new Intent(this, batch_modify_scope.class);
            intent.putExtra("selected_type", selectedType);
            intent.putExtra("selected_state", selectedState);
            startActivity(intent);
        });

        // Here the TextView field acts as a help link, and the dialog it opens follows the same
        // select_type test as the labels.
        batch_modify_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (batch_modify.select_type.equals("1")) {
                    showNoDataDialog();
                }else {
                    showNoDataDialog_full_time();
                }

            }
            });

    }

    @Override
    protected void onResume() {
        // The flag is checked before super.onResume. While it stays true, any resume, including
        // the first one after onCreate, finishes this activity at once.
        if (batch_modify.is_modify==true){
            finish();
        }
        super.onResume();
    }

    /**
     * Help dialog for mode "1". A plain TextView holds the explanation of all seven states, and
     * its only button just dismisses the dialog.
     */
    public void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText("您选择的数据，其当前状态会被统一修改为以下 7 种状态中的一种:\n" +
                "\n" +
                "━━━━━━━━━━━━━━━━━━━━\n" +
                "\n" +
                "【取消报名】\n" +
                "删除这条活动记录。\n" +
                "\n" +
                "【鸽子】\n" +
                "该职工人员未按时参加所报名的活动，将其标记为鸽子，代表爽约或报名异常。\n" +
                "\n" +
                "【待到岗】\n" +
                "职工人员还没到达工作岗位。\n" +
                "\n" +
                "【已到岗】\n" +
                "职工人员已按照约定到达工作岗位。\n" +
                "\n" +
                "【待结算】\n" +
                "活动已经结束，等待结算。\n" +
                "\n" +
                "【待完结】\n" +
                "工资或押金已全部/部分发给职工，或中介费/押金已全部/部分收到\n" +
                "只要这条活动还没彻底结束，都算【待完结】。\n" +
                "\n" +
                "【项目完结】\n" +
                "所有工资、押金都已结清，活动彻底结束，表示项目完结。");

        textView.setTextSize(14);
        // These padding values are raw pixels, so the visible spacing varies with screen density.
        textView.setPadding(50, 40, 50, 20);

        builder.setTitle("状态说明")
                .setView(textView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Help dialog for the non-"1" mode. Its layout matches showNoDataDialog, but the title and the
     * state descriptions differ to fit the alternate labels.
     */
    public void showNoDataDialog_full_time() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        TextView textView = new TextView(this);
        textView.setText("您选择的数据，其当前状态会被统一修改为以下 7 种状态中的一种:\n" +
                "\n" +
                "━━━━━━━━━━━━━━━━━━━━\n" +
                "\n" +
                "【取消报名】\n" +
                "删除这条活动记录。\n" +
                "\n" +
                "【鸽子】\n" +
                "该职工人员未按时进行面试或入职，将其标记为鸽子，代表爽约或报名异常。\n" +
                "\n" +
                "【待面试】\n" +
                "报名成功，等待面试。\n" +
                "\n" +
                "【待入职】\n" +
                "面试通过，等待入职。\n" +
                "\n" +
                "【已入职】\n" +
                "职工人员已按约定入职岗位\n" +
                "\n" +
                "【待结束】\n" +
                "工期已结束/中介返费结束/到达约定的返费时间，等待结算/完结。\n" +
                "\n" +
                "【项目完结】\n" +
                "活动彻底结束或返费已经结清，表示项目完结。");

        textView.setTextSize(14);
        textView.setPadding(50, 40, 50, 20);

        builder.setTitle("批量修改 · 状态说明")
                .setView(textView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


}
