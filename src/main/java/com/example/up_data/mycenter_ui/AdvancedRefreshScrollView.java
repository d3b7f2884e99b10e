/*
 * Turns a ScrollView into a pull-to-refresh view. When it is scrolled to the top, a downward drag
 * moves the whole view down by half the finger distance. Releasing past the threshold parks the
 * view there and calls the listener. isRefreshing blocks new pulls until finishRefresh animates
 * the view back and clears the flag.
 */
package com.example.up_data.mycenter_ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class AdvancedRefreshScrollView extends ScrollView {

    // 刷新阈值
    private static final int REFRESH_THRESHOLD = 150;
    // 回弹动画时长
    private static final int BOUNCE_DURATION = 300;

    private boolean isRefreshing = false;
    private float startY;
    private OnRefreshListener refreshListener;

    public AdvancedRefreshScrollView(Context context) {
        super(context);
    }

    public AdvancedRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isRefreshing && getScrollY() == 0) {
                    float currentY = event.getY();
                    // Halving gives resistance: a 400px drag below the touch-down point moves the
                    // view 200px, which is past the threshold.
                    float distance = (currentY - startY) / 2; // 阻尼效果

                    if (distance > 0) {
                        setTranslationY(distance);
                        // Consuming the move keeps ScrollView from scrolling while the view is
                        // being pulled.
                        return true; // 拦截事件
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past REFRESH_THRESHOLD (150px) animates the view to 150 and keeps it
                // there while refreshing. Every other release, including one made while a refresh
                // is already running, animates the view back to zero.
                if (getTranslationY() > REFRESH_THRESHOLD && !isRefreshing) {
                    // 触发刷新
                    animate().translationY(REFRESH_THRESHOLD).setDuration(BOUNCE_DURATION).start();
                    isRefreshing = true;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                } else {
                    // 回弹到初始位置
                    animate().translationY(0).setDuration(BOUNCE_DURATION).start();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    // 手动控制刷新完成
    public void finishRefresh() {
        new Handler().post(() -> {
            animate().translationY(0).setDuration(BOUNCE_DURATION).start();
            isRefreshing = false;
        });
    }

    // 刷新监听器
    public interface OnRefreshListener {
        void onRefresh();
    }

    // 设置刷新监听
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }
}
