/*
 * Collects a remark for a batch modification, checks it and hands it to the scope-selection
 * screen. The screen opens only when the incoming intent carries the type "remarks", and otherwise
 * closes at once. A live counter shows the current length against MAX_LENGTH, but the limit is
 * applied only when Next is tapped, not while typing. Whenever the screen returns to the
 * foreground and the static flag batch_modify.is_modify is true, it closes itself. Tapping outside
 * a focused EditText clears its focus and hides the keyboard.
 */
package com.example.up_data.home_ui.batch_modify.remark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.home_ui.batch_modify.batch_modify;

public class batch_modify_remark extends AppCompatActivity {

    private EditText etRemarkContent;
    private TextView tvRemarkLength;
    private Button btnPrev;
    private Button btnNext;
    private String selectedType;
    /**
     * Upper bound on the trimmed remark. The counter turns red past it and Next refuses the text,
     * but the field itself still accepts longer input.
     */
    private static final int MAX_LENGTH = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_remark);

        // 获取传递过来的参数
        selectedType = getIntent().getStringExtra("selected_type");

        // A null extra also fails the equals test, so the null check only short-circuits; any type
        // other than "remarks" shows an error and closes the screen.
        if (selectedType == null || !"remarks".equals(selectedType)) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps initViews and setupListeners from running on a screen that is
            // already finishing.
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        etRemarkContent = findViewById(R.id.et_remark_content);
        tvRemarkLength = findViewById(R.id.tv_remark_length);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
    }

    private void setupListeners() {
        // 监听文本变化，更新字数统计
        etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, including spaces, while Next checks the trimmed text; for
                // example, 198 letters plus three trailing spaces shows 201/200 in red, yet Next
                // accepts it as 198.
                int length = s.length();
                tvRemarkLength.setText(length + "/" + MAX_LENGTH);

                // 超过最大长度时改变颜色
                if (length > MAX_LENGTH) {
                    tvRemarkLength.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                } else {
                    tvRemarkLength.setTextColor(getResources().getColor(R.color.gray_999));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 上一步按钮点击事件
        btnPrev.setOnClickListener(v -> {
            // Closing returns to whichever screen started this one; the typed text is not sent
            // back.
            finish();
        });

        // 下一步按钮点击事件
        btnNext.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty.
            String remarkContent = etRemarkContent.getText().toString().trim();

            if (remarkContent.isEmpty()) {
                Toast.makeText(this, "请填写备注内容", Toast.LENGTH_SHORT).show();
                return;
            }

            if (remarkContent.length() > MAX_LENGTH) {
                Toast.makeText(this, "备注内容不能超过" + MAX_LENGTH + "字", Toast.LENGTH_SHORT).show();
                return;
            }

            // 跳转到下一个页面
            Intent intent = new Intent(this, batch_modify_remark_scorp.class);
            // The scope screen reads the trimmed remark under the key "remark_content".
            intent.putExtra("selected_type", selectedType);
            intent.putExtra("remark_content", remarkContent);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including coming back from later screens, so a
        // set flag closes this step too.
        if(batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                // Holds the focused view's top-left corner in screen coordinates, which matches
                // getRawX/getRawY; a touch outside that rectangle clears focus and hides the
                // keyboard.
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                float x = ev.getRawX();
                float y = ev.getRawY();
                if (x < l[0] || x > l[0] + v.getWidth() || y < l[1] || y > l[1] + v.getHeight()) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is still dispatched normally, so the tap also reaches the view it landed on.
        return super.dispatchTouchEvent(ev);
    }

}
