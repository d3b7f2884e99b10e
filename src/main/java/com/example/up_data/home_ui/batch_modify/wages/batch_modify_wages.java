/*
 * Collects the wage amount for a batch wage change as the first step of its flow. It accepts only
 * a "wages" selected_type extra and shows a live two-decimal yuan preview while the user types. On
 * Next it checks that the amount is positive, rounds it half-up to two places and passes it with
 * the type to batch_modify_wages_scope. Both pages close themselves on resume once
 * batch_modify.is_modify is true, and a touch outside the focused field clears focus and hides the
 * keyboard.
 */
package com.example.up_data.home_ui.batch_modify.wages;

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

public class batch_modify_wages extends AppCompatActivity {

    private EditText etWagesAmount;
    private TextView tvWagesPreview;
    private Button btnPrev, btnNext;

    private String selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_wages);

        selectedType = getIntent().getStringExtra("selected_type");

        // A missing or different type ends the page before any view is bound, so the listeners
        // never run without a valid type.
        if (selectedType == null || !"wages".equals(selectedType)) {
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
        etWagesAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    tvWagesPreview.setText("");
                    return;
                }
                // The preview only mirrors the text and never blocks input. For example "12.345"
                // shows "¥12.35", "1e3" shows "¥1000.00" through toPlainString, and "abc" clears
                // the preview.
                try {
                    // Negative values still get a preview, because the sign is checked only when
                    // Next is pressed.
                    BigDecimal value = new BigDecimal(text);
                    String formatted = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                    tvWagesPreview.setText("¥" + formatted);
                } catch (NumberFormatException e) {
                    tvWagesPreview.setText("");
                }
            }
        });

        btnPrev.setOnClickListener(v -> finish());

        btnNext.setOnClickListener(v -> {
            String amount = etWagesAmount.getText().toString().trim();
            if (amount.isEmpty()) {
                Toast.makeText(this, "请填写工资金额", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                BigDecimal value = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
                // Zero and negative amounts are rejected. compareTo ignores scale, so "0.00" is
                // rejected just like "0".
                if (value.compareTo(BigDecimal.ZERO) <= 0) {
                    Toast.makeText(this, "金额必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is sent as a normalized string, so "7.5" becomes "7.50" and later
                // pages always receive exactly two decimals.
                String normalized = value.toPlainString();
                Intent intent = new Intent(this, batch_modify_wages_scope.class);
                intent.putExtra("selected_type", selectedType);
                intent.putExtra("wages", normalized);
                startActivity(intent);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "金额格式错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // The flag is read before super.onResume. When it is set, coming back to this page
        // finishes it at once, so the stacked pages of the flow close in turn.
        if(batch_modify.is_modify){
            finish();
        }
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event always goes on to super, so the tapped view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + v.getWidth();
                int bottom = top + v.getHeight();
                // Raw coordinates are screen-based, which matches getLocationOnScreen. The bounds
                // test is inclusive, so a tap exactly on the field's edge keeps focus.
                float x = ev.getRawX();
                float y = ev.getRawY();
                // 如果点击位置不在当前输入框范围内，则清除焦点并隐藏键盘
                if (x < left || x > right || y < top || y > bottom) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
