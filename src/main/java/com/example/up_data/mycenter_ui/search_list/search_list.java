/*
 * Screen where the user pastes text containing names, can extract them into two checkable lists,
 * and submits them for matching against the stored part-time and full-time records. Extraction
 * fills the left list with every row ticked and the right list with none ticked, using the
 * splitter's two outputs. Whenever a tick changes, the adapters call back into updateCounts and
 * the select-all boxes. On submit, the ticked names go into the static result list, setsearch_list
 * narrows matched_names to the stored names that match, and the display screen is opened. The
 * adapters must exist before updateCounts or any button handler runs.
 */
package com.example.up_data.mycenter_ui.search_list;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.mycenter_ui.search_list.adapter.LeftAdapter;
import com.example.up_data.mycenter_ui.search_list.adapter.RightAdapter;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_full_time;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_part_time;
import com.example.up_data.mysql.database_operations;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * 人员名单提取页面
 * 支持双侧全选/取消、清空、实时统计
 */
public class search_list extends AppCompatActivity {

    private EditText etInput;
    private RecyclerView rvLeft, rvRight;
    private TextView tvSelectedCount, tvFilteredCount;
    private TextView tvSubmit;
    private CheckBox leftSelectAll, rightRestoreAll;
    private MaterialButton btnExtract, btnClear;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    /**
     * These are the backing lists handed to the adapters; they are cleared and refilled in place
     * and never replaced, so the adapters keep seeing them.
     */
    private List<NameItem> leftList = new ArrayList<>();
    private List<NameItem> rightList = new ArrayList<>();

    public static TextView search_list_onclick_name;

    /**
     * Holds the names to match: the ticked names from both lists or, when none are ticked, the
     * stored names found in the pasted text. It is static, so it outlives this screen.
     */
    public static List<String> result = new ArrayList<>();


    /**
     * Starts as all stored names, part-time first, and setsearch_list then reduces it to those
     * also in result; it is static and stays filled after submit.
     */
    public static List<String> matched_names = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.search_list);

        // 初始化控件
        etInput = findViewById(R.id.et_input);
        rvLeft = findViewById(R.id.rv_left_list);
        rvRight = findViewById(R.id.rv_right_list);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        tvFilteredCount = findViewById(R.id.tv_filtered_count);
        tvSubmit = findViewById(R.id.tv_submit);
        leftSelectAll = findViewById(R.id.btn_select_all);
        rightRestoreAll = findViewById(R.id.btn_restore_all);
        btnExtract = findViewById(R.id.btn_extract);
        btnClear = findViewById(R.id.btn_clear);
        search_list_onclick_name = findViewById(R.id.search_list_onclick_name);

        try {
            // Adapters are created before updateCounts because it reads their checked counts.
            setupAdapters();
            updateCounts();
        } catch (Exception e) {
        }

        //点击文字弹出注意事项
        search_list_onclick_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 1. 将所有内容放在可滚动的 ScrollView 里，防止手机装不下
                ScrollView scrollView = new ScrollView(search_list.this);
                LinearLayout layout = new LinearLayout(search_list.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                // These padding values are in pixels, not dp.
                layout.setPadding(48, 24, 48, 24);

                // 2. 说明文字
                TextView textview = new TextView(search_list.this);
                String textview_text = "\n" +
                        "一、姓名粘贴格式\n" +
                        "       姓名之间必须用空格、换行或任意标点符号分隔，例：（“张三 李四”或“张三，李四”）\n" +
                        "\n" +
                        "二、两种核对提交方式\n" +
                        "1、 直接提交（模糊比对）\n" +
                        "       粘贴姓名文本后不点击“提取姓名”直接点提交（对姓名格式要求不高），系统自动全面核对，准确率高，但极小概率会多出几个姓名。\n" +
                        "\n" +
                        "2、 提取姓名后提交\n" +
                        "       粘贴姓名文本后先点”提取姓名“，手动勾选要核对的姓名后再提交，只比对已勾选的姓名项，准确率高，避免误判，但提取姓名功能提取出的姓名可会极小概率出现错误错误（姓名格式标准则可避免这一问题）。\n" +
                        "\n" +
                        "三、从图片提取文字\n" +
                        "1、微信路径：\n" +
                        "       发图片到图片传输助手 → 打开图片 → 长按图片 → 提取文字 → 全选复制 → 直接粘贴到提取姓名输入框\n" +
                        "\n" +
                        "2、QQ路径：\n" +
                        "       发图片到\"我的电脑\" → 打开图片 → 长按图片 → 提取文字 → 全选复制 → 直接粘贴到提取姓名输入框\n" +
                        "\n" +
                        "3、相册路径：\n" +
                        "       打开相册 → 找到图片并打开 → 长按图片 → 提取文字 → 全选复制 → 直接粘贴到提取姓名输入框\n" +
                        "\n" +
                        "【常见问题】\n" +
                        "       1、提取错误：姓名连写未分割（如\"张三李四\"），系统可能识别成一个人，需手动修正\n" +
                        "       2、结果少了人：去首页搜索该人员姓名，确认是否已录入系统\n" +
                        "       3、结果多了人：改用第二大条的方式2”提取姓名后提交“的方式重新提交。";

                textview.setText(textview_text); // 设置文字
                textview.setTextSize(14);        // 字号：14sp
                textview.setLineSpacing(0, 1.4f);// 行距：1.4 倍
                textview.setTextColor(Color.parseColor("#333333")); // 颜色：深灰
                layout.addView(textview);
                scrollView.addView(layout);

                // 3. 弹窗显示
                new AlertDialog.Builder(search_list.this)
                        .setTitle("注意事项") // 标题叫注意事项
                        .setView(scrollView)           // 放入可滚动的说明内容
                        .setPositiveButton("知道了", null) // 只有知道了按钮
                        .show();                       // 显示弹窗

            }
        });

        // 提取按钮
        btnExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doExtract();
            }
        });

        // 清空按钮
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the input, both lists and both select-all boxes; setChecked here is
                // programmatic, so the isPressed guards keep it from re-ticking any rows.
                etInput.setText("");
                leftList.clear();
                rightList.clear();
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                leftSelectAll.setChecked(false);
                rightRestoreAll.setChecked(false);
                updateCounts();
            }
        });

        // 双侧全选/取消（使用isPressed()只响应用户点击）
        leftSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 只有由用户手动点击引起的变化才处理
                if (buttonView.isPressed()) {
                    leftAdapter.selectAll(isChecked);
                }
            }
        });

        rightRestoreAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 只有由用户手动点击引起的变化才处理
                if (buttonView.isPressed()) {
                    rightAdapter.selectAll(isChecked);
                }
            }
        });


        //执行核对操作
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw, untrimmed text is passed on for the fuzzy fallback in setsearch_list.
                String name =String.valueOf(etInput.getText());
                // result is rebuilt on every submit, left names first and then right names; a name
                // ticked on both sides appears twice.
                result.clear();
                result.addAll(leftAdapter.getCheckedNames());
                result.addAll(rightAdapter.getCheckedNames());
                // This must run after result is filled, since an empty result switches it to
                // matching against the pasted text.
                setsearch_list(name);
                // Both flags are set before the display screen is started.
                search_list_display_full_time.up_data=true;
                search_list_display_part_time.up_data=true;
                Intent intent = new Intent(search_list.this, search_list_display.class);
                startActivity(intent);
            }
        });
    }

    private void setupAdapters() {
        //左侧adapter
        try {
            leftAdapter = new LeftAdapter(leftList, new LeftAdapter.OnCheckChangeListener() {
                @Override
                public void onCheckChange() {
                    updateCounts();
                    // The box shows ticked only when every row is ticked and the list is not
                    // empty. For example, 3 of 3 gives ticked, while 2 of 3 or 0 of 0 gives
                    // unticked.
                    leftSelectAll.setChecked(leftAdapter.getCheckedCount() == leftList.size() && leftList.size() > 0);
                }
            });

            rvLeft.setLayoutManager(new LinearLayoutManager(this));
            rvLeft.setAdapter(leftAdapter);

            //右侧adapter
            rightAdapter = new RightAdapter(rightList, new RightAdapter.OnCheckChangeListener() {
                @Override
                public void onCheckChange() {
                    updateCounts();
                    rightRestoreAll.setChecked(rightAdapter.getCheckedCount() == rightList.size() && rightList.size() > 0);
                }
            });

            rvRight.setLayoutManager(new LinearLayoutManager(this));
            rvRight.setAdapter(rightAdapter);
        } catch (Exception e) {
        }
    }

    private void setupButtons() {

    }

    private void doExtract() {
        // Only the trimmed text is tested for emptiness; the splitter still receives the untrimmed
        // input.
        String raw = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(raw)) {
            return;
        }

        // 提取姓名
        List<String> names = SmartNameSplitter.extractNamesSmart(String.valueOf(etInput.getText()));

        // out_name is read right after extractNamesSmart runs on this text, and it feeds the right
        // list.
        List<String> outNames = SmartNameSplitter.out_name;
        // 去重并排序
        List<String> uniqueNames = new ArrayList<>(new TreeSet<>(names));
        List<String> uniqueOutNames = new ArrayList<>(new TreeSet<>(outNames));
        leftList.clear();
        rightList.clear();

        // 默认全部勾选,放入左侧
        for (String name : uniqueNames) {
            leftList.add(new NameItem(name, true));
        }
        //放入右侧
        for (String name : uniqueOutNames) {
            rightList.add(new NameItem(name,false));
        }

        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();

        // 更新全选按钮状态
        leftSelectAll.setChecked(leftList.size() > 0);
        rightRestoreAll.setChecked(false);

        updateCounts();
    }

    /**
     * Shows ticked/total for each side; for example, 2 of 5 left rows ticked reads 已选 2/5 条.
     */
    private void updateCounts() {
        // 更新左侧统计
        int leftChecked = leftAdapter.getCheckedCount();
        tvSelectedCount.setText("已选 " + leftChecked + "/" + leftList.size() + " 条");

        // 更新右侧统计
        int rightFiltered = rightAdapter.getCheckedCount();
        tvFilteredCount.setText("已选 " + rightFiltered + "/" + rightList.size() + " 条");
    }
    /**
     * Builds matched_names from the name value of every part-time row, then every full-time row,
     * and keeps only the entries found in result. String.valueOf turns a missing name into the
     * text null.
     */
    public void setsearch_list(String name) {
        matched_names.clear();
        for (int i = 0; i<=database_operations.getall_part_time_job_data().size()-1; i++) {
            matched_names.add(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("name")));
        }
        for (int i = 0; i<=database_operations.getall_full_time_data().size()-1; i++) {
            matched_names.add(String.valueOf(database_operations.getall_full_time_data().get(i).get("name")));
        }
        // 未勾选任何姓名时，按输入文本模糊比对
        if(result.size()==0){
            // Spaces are removed first, so "张 三" in the pasted text still contains the stored
            // "张三".
            name = RemoveSpacesInLines.removeSpacesInLines(name);
            for (int i = 0; i<=matched_names.size()-1; i++) {
                // Any stored name that appears as a substring is added, so a stored "张三" also
                // matches inside "张三丰".
                if(name.contains(matched_names.get(i))){
                    result.add(matched_names.get(i));
                }
            }
        }
        // Keeps every entry in matched_names whose value is in result. Ticked names that are
        // absent from the stored data stay in result but not here, and a name stored in both
        // tables stays twice.
        matched_names.retainAll(result);
    }

}
