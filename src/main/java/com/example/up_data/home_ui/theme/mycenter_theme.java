/*
 * Lets the user pick one of two mycenter layouts, shown as two selectable frames, and saves the
 * choice to the mycenter_theme column of the local user_data table. onCreate loads the stored
 * value into selectedType before the views are wired and drawn. Tapping a frame changes
 * selectedType and redraws through updateSelection. Submit writes the value for the current user,
 * closes the screen, reloads local user data and sets the mycenter refresh flag.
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
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;

public class mycenter_theme extends AppCompatActivity {
    /**
     * Static, so every instance of this screen shares these; db is reassigned on each submit.
     */
    public static String updateQuery;
    public static SQLiteDatabase db, ri;

    // 视图控件
    private FrameLayout flGesture, flClassic;
    private ImageView ivCheckGesture, ivCheckClassic;
    private TextView tvLabelGesture, tvLabelClassic, btnSubmit;

    // 状态变量：1-经典，2-优雅
    private int selectedType = 1;
    private registration_information databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycenter_theme);
        database_operations database_operations = new database_operations();
        // When the user data is empty, the default of 1 stays.
        if(!database_operations.getUserdata().isEmpty()) {
            // A missing key becomes the text "null" and falls back to 1 in the next check; values
            // other than "1" or "2" leave selectedType unchanged.
            String load = String.valueOf(database_operations.getUserdata().get("mycenter_theme"));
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
        // 经典点击事件
        flGesture.setOnClickListener(v -> {
            selectedType = 1;
            updateSelection();
        });

        // 优雅点击事件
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
            // selectedType is read at submit time, so the last frame tapped is saved; only the
            // user name is bound as a parameter, and the theme is a fixed literal in each case.
            switch (String.valueOf(selectedType)) {
                case "1":
                    updateQuery = "UPDATE user_data set mycenter_theme='1' where user=?";
                    db.execSQL(updateQuery, new Object[]{database_operations.getsubmituser()});
                    // finish does not end this click handler, so the reload and the refresh flag
                    // below still run.
                    finish();
                    break;
                case "2":
                    updateQuery = "UPDATE user_data set mycenter_theme='2' where user=?";
                    db.execSQL(updateQuery, new Object[]{database_operations.getsubmituser()});
                    finish();
                    break;
            }
            databaseHelper.close();
            // The reload follows the UPDATE, so it reads the value just stored.
            mysql mysql = new mysql();
            mysql.get_local_userdata(mycenter_theme.this);//更新数据

            //刷新主界面
            buttom_change buttom_change=new buttom_change();
            buttom_change.setmycenterui=true;
        });
    }

    /**
     * Exactly one frame is highlighted, checked and blue at a time; any value other than 1 shows
     * the second option as selected.
     */
    private void updateSelection() {
        // 先处理经典
        if (selectedType == 1) {
            flGesture.setBackgroundResource(R.drawable.bg_nav_selected);
            flClassic.setBackground(null);
            ivCheckGesture.setVisibility(View.VISIBLE);
            ivCheckClassic.setVisibility(View.GONE);
            tvLabelGesture.setTextColor(Color.BLUE);
            tvLabelClassic.setTextColor(Color.BLACK);
        }
        // 处理优雅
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
