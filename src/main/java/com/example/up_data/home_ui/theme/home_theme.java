/*
 * Lets the user pick one of two home layouts, shown as two selectable frames, and saves the choice
 * to the local user_data table. onCreate reads the stored home_theme value into selectedType, then
 * wires the click listeners and draws the current selection. Tapping either frame changes
 * selectedType and redraws through updateSelection. The submit button writes the value for the
 * current user, closes the screen, reloads the local user data and sets the home refresh flag.
 */
package com.example.up_data.home_ui.theme;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;

public class home_theme extends AppCompatActivity {
    /**
     * Static, so every instance of this screen shares these; db is reassigned on each submit.
     */
    public static String updateQuery;
    public static SQLiteDatabase db, ri;

    // 视图控件
    private FrameLayout flGesture, flClassic;
    private ImageView ivCheckGesture, ivCheckClassic;
    private TextView tvLabelGesture, tvLabelClassic, btnSubmit;

    // 状态变量：1-手势导航，2-传统导航
    private int selectedType = 1;
    private registration_information databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_theme);
        database_operations database_operations = new database_operations();
        // When the user data is empty, the default of 1 stays.
        if(!database_operations.getUserdata().isEmpty()) {
            // String.valueOf turns a missing key into "null", which the next check treats like an
            // empty value and falls back to 1; any value other than "1" or "2" leaves selectedType
            // unchanged.
            String load = String.valueOf(database_operations.getUserdata().get("home_theme"));
            if(!load.equals("") && !load.equals("null")) {
                switch (load) {
                    case "1": selectedType=1;
                        break;
                    case "2": selectedType=2;
                        break;
                }
            }else {
                selectedType = 1;
            }
        }


        // 初始化视图
        initViews();

        // 设置监听器
        setupListeners();

        // 初始化选中状态显示
        updateSelection();
    }

    /**
     * Must run before setupListeners and updateSelection, which use these views without null
     * checks.
     */
    private void initViews() {
        flGesture = findViewById(R.id.fl_gesture);
        flClassic = findViewById(R.id.fl_classic);
        ivCheckGesture = findViewById(R.id.iv_check_gesture);
        ivCheckClassic = findViewById(R.id.iv_check_classic);
        tvLabelGesture = findViewById(R.id.tv_label_gesture);
        tvLabelClassic = findViewById(R.id.tv_label_classic);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    private void setupListeners() {
        // 手势导航点击事件
        flGesture.setOnClickListener(v -> {
            selectedType = 1;
            updateSelection();
        });

        // 传统导航点击事件
        flClassic.setOnClickListener(v -> {
            selectedType = 2;
            updateSelection();
        });

        // 返回按钮
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // 完成按钮
        btnSubmit.setOnClickListener(v -> {
            //提交选择的主题
            databaseHelper = new registration_information(this);
            db = databaseHelper.getWritableDatabase();
            // selectedType is read only at submit time, so the last frame tapped is what gets
            // saved. The theme is a fixed literal in each case, while the user name is bound as a
            // parameter.
            switch (String.valueOf(selectedType)) {
                case "1":
                    updateQuery = "UPDATE user_data set home_theme='1' where user=?";
                    db.execSQL(updateQuery, new Object[]{database_operations.getsubmituser()});
                    // finish only schedules the activity to close, so the code after the switch
                    // still runs in this same click.
                    finish();
                    break;
                case "2":
                    updateQuery = "UPDATE user_data set home_theme='2' where user=?";
                    db.execSQL(updateQuery, new Object[]{database_operations.getsubmituser()});
                    finish();
                    break;
            }
            databaseHelper.close();
            // The reload runs after the UPDATE, so it reads the value just written.
            mysql mysql = new mysql();
            mysql.get_local_userdata(home_theme.this);//更新数据

            //刷新主界面
            part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
            part_time_fragment_page.set_up();//更新界面
            part_time_fragment_page.setUIdata();
            buttom_change buttom_change=new buttom_change();
            buttom_change.sethomeui=true;

        });
    }

    /**
     * Exactly one frame is highlighted, checked and blue at any time; any value other than 1 draws
     * the second option as selected.
     */
    private void updateSelection() {
        // 先处理手势导航
        if (selectedType == 1) {
            flGesture.setBackgroundResource(R.drawable.bg_nav_selected);
            flClassic.setBackground(null);
            ivCheckGesture.setVisibility(View.VISIBLE);
            ivCheckClassic.setVisibility(View.GONE);
            tvLabelGesture.setTextColor(Color.BLUE);
            tvLabelClassic.setTextColor(Color.BLACK);
        }
        // 处理传统导航
        else {
            flGesture.setBackground(null);
            flClassic.setBackgroundResource(R.drawable.bg_nav_selected);
            ivCheckGesture.setVisibility(View.GONE);
            ivCheckClassic.setVisibility(View.VISIBLE);
            tvLabelGesture.setTextColor(Color.BLACK);
            tvLabelClassic.setTextColor(Color.BLUE);
        }
    }
}
