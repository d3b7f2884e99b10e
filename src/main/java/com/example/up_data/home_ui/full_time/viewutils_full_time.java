/*
 * Binds a body TextView and a toggle TextView so the body collapses to three lines ending in an
 * ellipsis and the toggle switches between "展开" and "收起". The expanded state is stored as a view
 * tag on the toggle rather than in a field, so one static helper can serve many rows.
 * refreshExpandVisibility waits for layout, measures the uncapped line count, collapses the body
 * again and shows the toggle only when the text is longer than three lines.
 */
package com.example.up_data.home_ui.full_time;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * TextView 展开 / 收起工具。
 */
public class viewutils_full_time {
    private static final int COLLAPSED_MAX_LINES = 3;
    private static final String TAG = "折叠";
    /**
     * Key used with View.setTag(int, Object) to keep the expanded flag on expandTv.
     */
    private static final int TAG_EXPANDED = -632716421;

    private viewutils_full_time() {
    }

    /**
     * 绑定“展开 / 收起”交互。
     *
     * @param contentTv 正文 TextView，收起时使用 {@link TextUtils.TruncateAt#END} 截断。
     * @param expandTv  “展开 / 收起”按钮 TextView；进入页面时根据是否需要展开自动显隐。
     */
    public static void bindExpandable(TextView contentTv, TextView expandTv) {
        if (contentTv == null || expandTv == null) {
            return;
        }
        // Every binding starts collapsed, matching the false tag and "展开" label set next.
        contentTv.setMaxLines(COLLAPSED_MAX_LINES);
        contentTv.setEllipsize(TextUtils.TruncateAt.END);

        expandTv.setText("展开");
        expandTv.setTag(TAG_EXPANDED, false);
        expandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boolean.TRUE.equals treats a missing or non-Boolean tag as collapsed.
                boolean expanded = Boolean.TRUE.equals(expandTv.getTag(TAG_EXPANDED));
                if (!expanded) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                    contentTv.setEllipsize(null);
                    expandTv.setText("收起");
                } else {
                    contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    expandTv.setText("展开");
                }
                expandTv.setTag(TAG_EXPANDED, !expanded);
            }
        });

        refreshExpandVisibility(contentTv, expandTv);
    }


    private static void refreshExpandVisibility(final TextView contentTv, final TextView expandTv) {
        // Deferred with post so the check runs after the view is laid out; it is skipped when the
        // body is detached or the toggle has no parent.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                if (!contentTv.isAttachedToWindow()) {
                    return;
                }
                if (expandTv.getParent() == null) {
                    return;
                }

                // Removes the cap so the next layout counts every line; the inner post waits for
                // that re-layout before it reads getLayout(). For example, five lines make the
                // toggle visible and three lines hide it; the body is collapsed again either way.
                contentTv.setMaxLines(Integer.MAX_VALUE);
                contentTv.setEllipsize(null);
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (contentTv.getLayout() == null) {
                            contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                            contentTv.setEllipsize(TextUtils.TruncateAt.END);
                            return;
                        }
                        boolean needExpand = contentTv.getLayout().getLineCount() > COLLAPSED_MAX_LINES;

                        contentTv.setMaxLines(COLLAPSED_MAX_LINES);
                        contentTv.setEllipsize(TextUtils.TruncateAt.END);

                        expandTv.setVisibility(needExpand ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }
}
