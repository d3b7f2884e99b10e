/*
 * First step of a batch hand-price change. The page accepts only an intent whose selected_type is
 * "hand_price" and lets the user type an amount with a live two-decimal preview. On Next it checks
 * that the amount is a positive BigDecimal and passes it, rounded to two decimals, together with
 * the type to batch_modify_hand_price_scope. The static flag batch_modify.is_modify is read on
 * every resume and closes the page when it is set. Touch dispatching hides the soft keyboard when
 * the user taps outside the focused text field.
 */
package com.example.up_data.home_ui.batch_modify.hand_price;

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

import java.math.BigDecimal;

public class batch_modify_hand_price extends AppCompatActivity {

    private Button btnPrev, btnNext;
    /**
     * Always "hand_price" once onCreate passes its check, and passed on unchanged to the next
     * page.
     */
    private String selectedType;
    private EditText etWagesAmount;
    private TextView tvWagesPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_hand_price);

        // 获取传递进来的 type
        selectedType = getIntent().getStringExtra("selected_type");

        // A missing or different type closes the page before initViews, so no view is bound and no
        // listener is attached.
        if (selectedType == null || !"hand_price".equals(selectedType)) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        initViews();
        setupListeners();
    }

    private void initViews() {
        etWagesAmount = findViewById(R.id.et_wages_amount);
        tvWagesPreview = findViewById(R.id.tv_wages_preview);
        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
    }

    private void setupListeners() {

        // 监听输入变化并实时显示预览
        etWagesAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before parsing because BigDecimal rejects surrounding spaces; an empty
                // field clears the preview instead of showing an error.
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    tvWagesPreview.setText("");
                    return;
                }

                // Negative input still previews, e.g. "-5" shows ¥-5.00; the sign is only rejected
                // when Next is pressed.
                try {
                    BigDecimal amount = new BigDecimal(input);
                    // 格式化显示：例如显示为 ¥1000.00
                    String formatted = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                    tvWagesPreview.setText("¥" + formatted);
                } catch (NumberFormatException e) {
                    // 输入非法字符时清空预览
                    tvWagesPreview.setText("");
                }
            }
        });

        btnPrev.setOnClickListener(v -> finish());

        btnNext.setOnClickListener(v -> {
            String handPrice = etWagesAmount.getText().toString().trim();

            if (handPrice.isEmpty()) {
                Toast.makeText(this, "请填写返费金额", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                BigDecimal amount = new BigDecimal(handPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                // Zero and negative amounts are refused here, so only positive values reach the
                // next page.
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    Toast.makeText(this, "金额必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 标准化金额格式
                String normalizedAmount = amount.toPlainString();

                // 跳转到下一页：范围选择
                Intent intent = new Intent(this, batch_modify_hand_price_scope.class);
                intent.putExtra("selected_type", selectedType);
                // The amount goes under the key "hand_price" as the rounded string, e.g. input
                // "50" becomes "50.00"; the scope page reads exactly this key.
                intent.putExtra("hand_price", normalizedAmount);
                // This page is not finished here, so Prev on the following page returns to it with
                // the typed amount still in place.
                startActivity(intent);
            } catch (NumberFormatException e) {
                // Reached for text BigDecimal cannot parse, such as "1.2.3" or a lone ".".
                Toast.makeText(this, "金额格式错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // If the shared flag is set when the page comes back to the front, it closes itself; the
        // scope page runs the same check.
        if (batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is examined, so a drag or release outside the field does not hide
        // the keyboard a second time.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();

                // Raw coordinates are relative to the screen, matching getLocationOnScreen;
                // view-relative getX and getY would not line up with these bounds.
                float x = ev.getRawX();
                float y = ev.getRawY();

                // 如果点击的不是 EditText 自身，则隐藏键盘
                if (x < left || x > right || y < top || y > bottom) {
                    // 1. 清除焦点（退出光标）
                    view.clearFocus();
                    // 2. 隐藏系统键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view that was touched.
        return super.dispatchTouchEvent(ev);
    }
}
