/*
 * Makes a TextView collapsible to three lines, with a second TextView acting as its toggle.
 * bindExpandable puts both views in the collapsed state and stores the current expanded flag as a
 * Boolean tag on the toggle view. It also wires the toggle's click to switch between full height
 * and three ellipsized lines. It then calls refreshExpandVisibility, which waits for layout,
 * measures the full text and hides the toggle when the text already fits in three lines.
 */
package com.example.up_data.home_ui.part_time;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ViewUtils_part_time {
    private static final int COLLAPSED_MAX_LINES = 3; // 设置展开前最大行数
    private static final int TAG_EXPANDED = -632716421; // 用于记录展开状态的tag
    private static final String TAG = "折叠";  // 调试标签

    // 禁止实例化
    private ViewUtils_part_time() {}

    /**
     * Either view being null makes the call do nothing. Otherwise it resets the pair to collapsed
     * every time it is called, so rebinding a recycled view pair starts from a known state.
     */
    public static void bindExpandable(TextView contentTv, TextView expandTv) {
        // 检查输入参数
        if (contentTv == null || expandTv == null) {
            return;
        }

        // 确保初始状态
        contentTv.setMaxLines(COLLAPSED_MAX_LINES);
        contentTv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        expandTv.setText("展开");
        expandTv.setTag(TAG_EXPANDED, false);

        // 设置点击事件
        expandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing tag reads as collapsed, because Boolean.TRUE.equals(null) is false.
                boolean expanded = Boolean.TRUE.equals(expandTv.getTag(TAG_EXPANDED));
                if (!expanded) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                    contentTv.setEllipsize(null);
                    expandTv.setText("收起");
                } else {
                    contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                    contentTv.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    expandTv.setText("展开");
                }
                // The flag is flipped only after the views change, so the next click reads the
                // state that is now on screen.
                expandTv.setTag(TAG_EXPANDED, !expanded);
            }
        });

        // 延迟检测是否需要显示按钮
        refreshExpandVisibility(contentTv, expandTv);
    }

    private static void refreshExpandVisibility(TextView contentTv, TextView expandTv) {
        // Posting defers the check until the queued layout work has run. The check is skipped if
        // either view has been detached in the meantime.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                // 检查contentTv是否还在窗口中
                if (!contentTv.isAttachedToWindow()) {
                    return;
                }

                // 检查expandTv是否还在父容器中
                if (expandTv.getParent() == null) {
                    return;
                }

                // 先展开以计算总行数
                contentTv.setMaxLines(Integer.MAX_VALUE);
                contentTv.setEllipsize(null);

                // 再次检查状态
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        // 检查布局是否还存在
                        if (contentTv.getLayout() == null) {
                            contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                            contentTv.setEllipsize(android.text.TextUtils.TruncateAt.END);
                            return;
                        }

                        // 判断是否需要显示展开按钮
                        boolean shouldShow = contentTv.getLayout().getLineCount() > COLLAPSED_MAX_LINES;

                        // 恢复折叠状态
                        contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                        contentTv.setEllipsize(android.text.TextUtils.TruncateAt.END);

                        // 根据计算结果设置按钮可见性
                        expandTv.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }
}
