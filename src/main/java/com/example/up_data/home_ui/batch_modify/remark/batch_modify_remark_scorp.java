/*
 * Second step of the remark flow: it takes the type and remark text, lets the user tick one or
 * more status rows, and sends all three to the confirmation screen. The static
 * batch_modify.select_type decides everything type-specific. A value of "1" chooses one set of row
 * captions, scope keys and help dialog, and any other value chooses the other set, so the same
 * five checkboxes produce different keys. The list of chosen scopes is rebuilt from the checkbox
 * states on each Next tap. Like the previous screen, it closes itself on resume once
 * batch_modify.is_modify is true.
 */
package com.example.up_data.home_ui.batch_modify.remark;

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

public class batch_modify_remark_scorp extends AppCompatActivity {

    private LinearLayout llNotStart;
    private LinearLayout llWaitEntry;
    private LinearLayout llAlreadyEntry;
    private LinearLayout llWaitSettlement;
    private LinearLayout llAlreadySettlement;

    private CheckBox cbNotStart;
    private CheckBox cbWaitEntry;
    private CheckBox cbAlreadyEntry;
    private CheckBox cbWaitSettlement;
    private CheckBox cbAlreadySettlement;

    private Button btnPrev;
    private Button btnNext;
    /**
     * References to four of the row captions; onCreate assigns them from this screen's layout.
     */
    public TextView batch_modify_scope_wait_reach;
    public TextView batch_modify_scope_already_reach;
    public TextView batch_modify_scope_wait_settlement;
    public TextView batch_modify_scope_already_settlement;
    /**
     * Tapping this view opens the help dialog that matches the current select_type.
     */
    private TextView batch_modify_remark_scope;

    private String selectedType;
    private String remarkContent;
    /**
     * Refilled by collectSelectedScopes on each Next tap; it stays empty until the first tap.
     */
    private List<String> selectedScopes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_remark_scope);

        // 获取传递过来的参数
        selectedType = getIntent().getStringExtra("selected_type");
        remarkContent = getIntent().getStringExtra("remark_content");

        // Only presence is checked here. The remark arrives under "remark_content", as the
        // previous screen sends it.
        if (selectedType == null || remarkContent == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupUI();
        setupListeners();
    }

    private void initViews() {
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

        batch_modify_scope_wait_reach = findViewById(R.id.batch_modify_remark_scope_wait_reach);
        batch_modify_scope_already_reach = findViewById(R.id.batch_modify_remark_scope_already_reach);
        batch_modify_scope_wait_settlement= findViewById(R.id.batch_modify_remark_scope_wait_settlement);
        batch_modify_scope_already_settlement = findViewById(R.id.batch_modify_remark_scope_already_settlement);
        batch_modify_remark_scope = findViewById(R.id.batch_modify_remark_scope);

        // Only the second to fifth rows are relabelled; the first row keeps its layout caption in
        // both modes.
        if(batch_modify.select_type.equals("1")){
            batch_modify_scope_wait_reach.setText("待到岗");
            batch_modify_scope_already_reach.setText("已到岗");
            batch_modify_scope_wait_settlement.setText("待结算");
            batch_modify_scope_already_settlement.setText("待完结");
        }
        else{
            batch_modify_scope_wait_reach.setText("待面试");
            batch_modify_scope_already_reach.setText("待入职");
            batch_modify_scope_wait_settlement.setText("已入职");
            batch_modify_scope_already_settlement.setText("已结束");
        }
    }


    private void setupUI() {
    }

    /**
     * Each row is tied to its checkbox so that tapping anywhere on the row toggles the box.
     */
    private void setupListeners() {
        // 整个LinearLayout的点击事件，切换复选框状态
        llNotStart.setOnClickListener(v -> cbNotStart.setChecked(!cbNotStart.isChecked()));
        llWaitEntry.setOnClickListener(v -> cbWaitEntry.setChecked(!cbWaitEntry.isChecked()));
        llAlreadyEntry.setOnClickListener(v -> cbAlreadyEntry.setChecked(!cbAlreadyEntry.isChecked()));
        llWaitSettlement.setOnClickListener(v -> cbWaitSettlement.setChecked(!cbWaitSettlement.isChecked()));
        llAlreadySettlement.setOnClickListener(v -> cbAlreadySettlement.setChecked(!cbAlreadySettlement.isChecked()));

        // 上一步按钮点击事件
        btnPrev.setOnClickListener(v -> finish());

        // Proceeds only when at least one scope is ticked. The list is copied into an ArrayList
        // because that is the type the extra takes. The remark is forwarded under the key
        // "remark", not "remark_content".
        btnNext.setOnClickListener(v -> {
            if (collectSelectedScopes()) {
                // 进入确认页面
                Intent intent = new Intent(this, batch_modify_remark_confirm.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("remark", remarkContent);
                intent.putStringArrayListExtra("selected_scopes", new ArrayList<>(selectedScopes));
                startActivity(intent);
            } else {
                Toast.makeText(this, "请至少选择一项范围", Toast.LENGTH_SHORT).show();
            }
        });

        batch_modify_remark_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(batch_modify.select_type.equals("1")){
                    showNoDataDialog();
                }
                else{
                    showNoDataDialog_full_time();
                }

            }
        });
    }

    /**
     * Clearing first stops repeated Next taps from adding duplicates. Keys are added in fixed row
     * order, and the method returns true only when at least one box is ticked.
     */
    private boolean collectSelectedScopes() {
        selectedScopes.clear();

        // For example, ticking rows two and four gives [wait_reach, wait_settlement] when
        // select_type is "1", and [wait_interview, already_entry] otherwise.
        if (batch_modify.select_type.equals("1")) {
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

        }
        else {
            // Only "not_start" is shared by both modes; the other rows map to different keys, so
            // cbWaitSettlement yields "already_entry" here.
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
        // Same rule as the remark screen: once the modification flag is set, every screen left in
        // this flow closes as it resumes.
        if(batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    /**
     * Help for select_type "1". It places a padded TextView inside an AlertDialog whose single
     * button only dismisses it, and the five statuses it lists match that mode's row captions.
     */
    public void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n" +
                "     未开始、待到岗、已到岗、待结算、待完结。\n\n"+"举例：\n"+
                "若选择修改的数据状态只有“待到岗”：\n" +
                "1、如果选择了“已到岗或未开始”，点击下一步后就会没有任何数据\n" +
                "2、如果选择了“待到岗”，点击下一步就会出现这条数据\n\n"+
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。");
        textView.setTextSize(14);
        // These padding values are in pixels, not dp, so the margins look different on screens of
        // different density.
        textView.setPadding(50, 40, 50, 20);

        builder.setTitle("关于“状态范围”的说明")
                .setView(textView)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Help for every other select_type. It is built the same way as showNoDataDialog and differs
     * only in the status names and the example.
     */
    public void showNoDataDialog_full_time() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText("“状态范围”是指数据当前的活动状态，每一个正在进行中的数据都有一个状态\n\n状态共 5 种：\n" +
                "     未开始、待面试、待入职、已入职、已结束。\n\n"+"举例：\n"+
                "若选择修改的数据状态只有“待面试”：\n" +
                "1、如果选择了“未开始或已入职”，点击下一步后就会没有任何数据\n" +
                "2、如果你选择了“待面试”，点击下一步就会出现这条数据\n\n"+
                "请根据自己想要修改的数据”状态“选择修改范围，选择状态范围是对想要修改数据的二次筛选，可以更快找到自己想要修改的数据，如果不需要筛选就直接全选即可。");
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

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
