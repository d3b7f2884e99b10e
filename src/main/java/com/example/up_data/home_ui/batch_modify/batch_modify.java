/*
 * Lets the user pick one field to change in bulk (remarks, start time, end time, activity status,
 * wages or hand price) and opens the matching edit screen. The radio group listener records the
 * choice as a key string, and the Next button maps that key to a target activity and forwards the
 * key as the "selected_type" extra. The static fields are shared with other classes. is_modify is
 * cleared on create and checked on every resume, so this chooser closes itself once the flag has
 * been raised elsewhere.
 */
package com.example.up_data.home_ui.batch_modify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.activity_state.batch_modify_state;
import com.example.up_data.home_ui.batch_modify.end_time.batch_modify_end_time;
import com.example.up_data.home_ui.batch_modify.hand_price.batch_modify_hand_price;
import com.example.up_data.home_ui.batch_modify.remark.batch_modify_remark;
import com.example.up_data.home_ui.batch_modify.start_time.batch_modify_start_time;
import com.example.up_data.home_ui.batch_modify.wages.batch_modify_wages;

import java.util.ArrayList;
import java.util.List;

public class batch_modify extends AppCompatActivity {
    /**
     * Static, so other classes can read it without a reference to this activity; onCreate
     * overwrites it with the "select_type" extra, which is null when the caller sent none.
     */
    public static String select_type = "";
    public static List<Integer> share_list = new ArrayList<>();
    /**
     * Process-wide flag: reset in onCreate and consumed in onResume, which closes this screen when
     * it finds it true.
     */
    public static boolean is_modify = false;

    private RadioGroup rgDataType;
    private RadioButton rbRemarks;
    private RadioButton rbStartTime;
    private RadioButton rbEndTime;
    private RadioButton rbActivityStatus;
    private RadioButton rbWages;

    private RadioButton rbRebate;
    private Button btnNext;

    // 选中的数据类型
    private String selectedType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify);
        // Cleared before anything else so a flag left over from an earlier visit does not make
        // this fresh instance finish in its first onResume, which runs right after onCreate.
        is_modify = false;
        select_type= getIntent().getStringExtra("select_type");
        initViews();
        // Listeners are attached only after initViews, because they dereference the fields it
        // fills.
        setupListeners();
    }


    // 初始化视图
    private void initViews() {
        rgDataType = findViewById(R.id.rg_data_type);
        rbRemarks = findViewById(R.id.rb_remarks);
        rbStartTime = findViewById(R.id.rb_start_time);
        rbEndTime = findViewById(R.id.rb_end_time);
        rbActivityStatus = findViewById(R.id.rb_activity_status);
        rbWages = findViewById(R.id.rb_wages);
        rbRebate = findViewById(R.id.rb_rebate);
        btnNext = findViewById(R.id.btn_next);
    }


    // 设置监听器
    private void setupListeners() {
        // 数据类型选择监听
        rgDataType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_remarks) {
                selectedType = "remarks";
            } else if (checkedId == R.id.rb_start_time) {
                selectedType = "start_time";
            } else if (checkedId == R.id.rb_end_time) {
                selectedType = "end_time";
            } else if (checkedId == R.id.rb_activity_status) {
                selectedType = "activity_status";
            } else if (checkedId == R.id.rb_wages) {
                selectedType = "wages";
            } else if (checkedId == R.id.rb_rebate) {
                // The rebate button maps to the key "hand_price" rather than a rebate key; the
                // switch below matches on that exact string, so both places must change together.
                selectedType = "hand_price";
            }
        });

        // 下一步按钮点击监听
        btnNext.setOnClickListener(v -> {
            // Nothing checked yet: show a short prompt and stay on this screen.
            if (selectedType.isEmpty()) {
                Toast.makeText(this, "请选择一项", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = null;
            // 跳转到对应的二级页面
            switch (selectedType) {
                case "remarks":
                    // 跳转到备注修改页面
                   intent = new Intent(this, batch_modify_remark.class);
                   intent.putExtra("selected_type", selectedType);
                    break;

                case "hand_price":
                    // 跳转到收费价修改页面
                    intent = new Intent(this, batch_modify_hand_price.class);
                    intent.putExtra("selected_type", selectedType);
                    break;

                case "start_time":
                    // 跳转到开始时间修改页面
                    intent = new Intent(this, batch_modify_start_time.class);
                    intent.putExtra("selected_type", selectedType);
                    break;

                case "end_time":
                    // 跳转到结束时间修改页面
                    intent = new Intent(this, batch_modify_end_time.class);
                    intent.putExtra("selected_type", selectedType);
                    break;

                case "activity_status":
                    // 跳转到活动状态修改页面
                    intent = new Intent(this, batch_modify_state.class);
                    intent.putExtra("selected_type", selectedType);
                    break;

                case "wages":
                    // 跳转到工价修改页面
                    intent = new Intent(this, batch_modify_wages.class);
                    intent.putExtra("selected_type", selectedType);
                    break;

            }

            // Starts the chosen screen while this one stays on the back stack, so onResume here
            // runs again when the user comes back.
            startActivity(intent);
        });
    }
    @Override
    protected void onResume() {
        // 判断是否修改过
        if (is_modify) {
            is_modify = false;
            finish();
        }
        super.onResume();
    }
}
