/*
 * Collects a new start time (part-time start time, or full-time interview time) from five
 * numeric fields, shows a live normalized preview of it, and passes the result to the
 * scope-selection screen batch_modify_start_time_scope. Copied from batch_modify_end_time; the
 * start time always keeps minute precision, so this layout has no hour/minute row to hide.
 * onCreate rejects any intent whose "selected_type" extra is not "start_time". The shared flag
 * batch_modify.is_modify closes this screen whenever it resumes.
 */
package com.example.up_data.home_ui.batch_modify.start_time;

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
import com.example.up_data.date.date;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.until.DateNormalizer;

import java.util.Calendar;

public class batch_modify_start_time extends AppCompatActivity {
    private EditText etYear, etMonth, etDay, etHour, etMinute;
    private TextView tvTimePreview;
    private Button btnPrev, btnNext;
    /**
     * This value is always "start_time" once onCreate passes its check. It is forwarded unchanged to
     * the next screen.
     */
    private String selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_modify_start_time);

        // 获取传递的类型
        selectedType = getIntent().getStringExtra("selected_type");
        // The early return matters: without it, initViews and the listeners would still run on an
        // activity that is already finishing.
        if (selectedType == null || !"start_time".equals(selectedType)) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The order is required, because setupDefaultTime and setupListeners use the views that
        // initViews binds.
        initViews();
        setupDefaultTime();
        setupListeners();
    }

    private void initViews() {
        etYear = findViewById(R.id.et_year);
        etMonth = findViewById(R.id.et_month);
        etDay = findViewById(R.id.et_day);
        etHour = findViewById(R.id.et_hour);
        etMinute = findViewById(R.id.et_minute);
        tvTimePreview = findViewById(R.id.tv_time_preview);

        btnPrev = findViewById(R.id.btn_prev);
        btnNext = findViewById(R.id.btn_next);
    }

    private void setupDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        etYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, so March reads as 2 and is shown as 3.
        etMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        etDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // HOUR_OF_DAY gives 0-23, which matches the range validateTime accepts.
        etHour.setText(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        etMinute.setText(String.valueOf(calendar.get(Calendar.MINUTE)));

        // 首次更新预览
        updatePreview();

        // 添加输入监听器
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        };

        // One watcher is shared by all five fields, so any edit rebuilds the whole preview.
        etYear.addTextChangedListener(watcher);
        etMonth.addTextChangedListener(watcher);
        etDay.addTextChangedListener(watcher);
        etHour.addTextChangedListener(watcher);
        etMinute.addTextChangedListener(watcher);
    }

    private void updatePreview() {
        tvTimePreview.setText(formatTimeString());
    }

    /**
     * Returns "" when any field is blank or validation fails. Otherwise it builds a Chinese-format
     * string and passes it through DateNormalizer.
     */
    private String formatTimeString() {
        String year = getTextOrDefault(etYear, "");
        String month = getTextOrDefault(etMonth, "");
        String day = getTextOrDefault(etDay, "");
        String hour = getTextOrDefault(etHour, "");
        String minute = getTextOrDefault(etMinute, "");

        // 如果有任一字段未填写，返回空字符串
        if (year.isEmpty() || month.isEmpty() ||
                day.isEmpty() || hour.isEmpty() || minute.isEmpty()) {
            return "";
        }

        // 验证时间有效性
        if (!isTimeValidQuietly(year, month, day, hour, minute)) {
            return "";
        }
        // 格式化为 "YYYY年MM月DD日HH时MM分"
        // For example, 2024/3/5 9:07 is built as "2024年3月5日9时7分" before normalization.
        String timeString = year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分";
        timeString = DateNormalizer.normalize(timeString);
        timeString = DateNormalizer.removeSecond(timeString);
        return timeString;
    }

    /**
     * Same rules as validateTime, but shows no toast; used by the live preview.
     */
    private boolean isTimeValidQuietly(String year, String month, String day, String hour, String minute) {
        try {
            int y = Integer.parseInt(year);
            if (y < 2000 || y > 2100) {
                return false;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setLenient(false);
            calendar.set(y, Integer.parseInt(month) - 1, Integer.parseInt(day),
                    Integer.parseInt(hour), Integer.parseInt(minute), 0);
            calendar.getTime();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whitespace-only input counts as empty after trim. Every caller passes "" as the default, so
     * blank fields fail the emptiness checks.
     */
    private String getTextOrDefault(EditText editText, String defaultValue) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? defaultValue : text;
    }

    /**
     * Finishing returns the user to whichever activity launched this one.
     */
    private void setupListeners() {
        // 上一步按钮 - 返回
        btnPrev.setOnClickListener(v -> {
            finish();
        });

        // 下一步按钮 - 去下一个页面
        btnNext.setOnClickListener(v -> {
            // 验证时间有效性
            if (!validateTime()) {
                return;
            }

            String finalTime = formatTimeString();

            // 去下一个页面
            Intent intent = new Intent(this, batch_modify_start_time_scope.class);
            // The scope screen finishes immediately if either of these extras is null.
            intent.putExtra("selected_type", selectedType);
            intent.putExtra("start_time", finalTime);
            startActivity(intent);
        });
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its own toast and returns
     * false. The result is true only when all checks pass and the strict Calendar accepts the
     * values.
     */
    private boolean validateTime() {
        String yearStr = etYear.getText().toString().trim();
        String monthStr = etMonth.getText().toString().trim();
        String dayStr = etDay.getText().toString().trim();
        String hourStr = etHour.getText().toString().trim();
        String minuteStr = etMinute.getText().toString().trim();

        // 1. 检查所有字段是否已填写
        if (yearStr.isEmpty() || monthStr.isEmpty() || dayStr.isEmpty() ||
                hourStr.isEmpty() || minuteStr.isEmpty()) {
            Toast.makeText(this, "请填写完整时间", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A non-numeric entry such as "12a", or a number beyond the int range, throws
        // NumberFormatException, which the outer catch handles.
        try {
            // 2. 转换为整数
            int year = Integer.parseInt(yearStr);
            int month = Integer.parseInt(monthStr);
            int day = Integer.parseInt(dayStr);
            int hour = Integer.parseInt(hourStr);
            int minute = Integer.parseInt(minuteStr);

            // 3. 检查年份范围（避免明显无效年份）
            if (year < 2000 || year > 2100) {
                Toast.makeText(this, "年份不合理", Toast.LENGTH_SHORT).show();
                return false;
            }

            // 4. 检查月份范围
            if (month < 1 || month > 12) {
                Toast.makeText(this, "月份范围1-12", Toast.LENGTH_SHORT).show();
                return false;
            }

            // 5. 检查日期是否存在（核心验证）
            // 例如：2月30日会报错，2月29日在非闰年也会报错
            // The day is checked against the month length reported by date.getMaxDaysInMonth for
            // this year and month.
            int maxDaysInMonth = date.getMaxDaysInMonth(year, month);
            if (day < 1 || day > maxDaysInMonth) {
                String errorMsg = "错误：日期" + day + " 无效，该月最大天数为 " + maxDaysInMonth ;

                Toast.makeText(this, ""+errorMsg, Toast.LENGTH_SHORT).show();
                return false;
            }

            // 6. 检查小时范围
            if (hour < 0 || hour > 23) {
                Toast.makeText(this, "小时范围0-23", Toast.LENGTH_SHORT).show();
                return false;
            }

            // 7. 检查分钟范围
            if (minute < 0 || minute > 59) {
                Toast.makeText(this, "分钟范围0-59", Toast.LENGTH_SHORT).show();
                return false;
            }

            // 8. 使用 Calendar 进行最终严格验证
            Calendar calendar = Calendar.getInstance();
            calendar.setLenient(false); // 关键：不允许模糊日期
            // The month is shifted back to Calendar's zero-based form and the seconds are fixed at
            // 0. Because leniency is off, an out-of-range field makes getTime throw instead of
            // rolling over into the next month.
            calendar.set(year, month - 1, day, hour, minute, 0);

            try {
                // 尝试解析，如果日期无效会抛出异常
                calendar.getTime();
                return true;
            } catch (Exception e) {
                Toast.makeText(this, "日期不存在", Toast.LENGTH_SHORT).show();
                return false;
            }

        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入数字", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    protected void onResume() {

        // While the shared flag is set, any return to this screen closes it. super.onResume still
        // runs first, and the activity then finishes.
        if (batch_modify.is_modify){
            finish();
        }

        super.onResume();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press outside the focused EditText, focus is cleared and the soft keyboard is
        // hidden. The event is always passed on to super afterwards, so the tapped view still
        // receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                int[] location = new int[2];
                // getLocationOnScreen and getRawX/getRawY both use screen coordinates, so they can
                // be compared directly. For example, a field at left 100 and 300 wide ends at
                // right 400, so a tap at x 450 counts as outside.
                currentFocus.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + currentFocus.getWidth();
                int bottom = top + currentFocus.getHeight();

                // 获取触摸点的坐标
                float x = event.getRawX();
                float y = event.getRawY();

                // 如果触摸点不在EditText区域内，则清除焦点并隐藏键盘
                if (x < left || x > right || y < top || y > bottom) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
