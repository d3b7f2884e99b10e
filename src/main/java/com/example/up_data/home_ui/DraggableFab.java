/*
 * Makes a floating view that the user can drag inside its parent and that acts as a button on a
 * plain tap. A gesture counts as a drag once the finger has moved more than a small distance from
 * where it went down. The view is then moved with the finger and kept inside the parent's bounds.
 * On release, a dragged view glides to 20 px from the nearer side edge, while a tap calls
 * performClick.
 */
package com.example.up_data.home_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DraggableFab extends FrameLayout {
    private float lastX, lastY;
    private float downX, downY;
    private boolean isDragging = false;
    /**
     * Compared against the Manhattan distance in raw screen pixels between the down point and the
     * current point.
     */
    private static final int CLICK_THRESHOLD = 20; // 点击判定的移动阈值

    private int parentWidth, parentHeight;
    private int viewWidth, viewHeight;

    // 构造函数...
    public DraggableFab(Context context) { super(context); }
    public DraggableFab(Context context, AttributeSet attrs) { super(context, attrs); }
    public DraggableFab(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = lastX;
                downY = lastY;
                isDragging = false;
                // Parent size is read again at the start of every gesture, so the clamp and snap
                // below follow layout changes; this assumes the parent is a View.
                parentWidth = ((View) getParent()).getWidth();
                parentHeight = ((View) getParent()).getHeight();
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;

                // Example: down at (100, 100), move to (110, 105) gives 15, still a tap; move to
                // (115, 110) gives 25 > 20, so dragging starts.
                if (Math.abs(event.getRawX() - downX) + Math.abs(event.getRawY() - downY) > CLICK_THRESHOLD) {
                    isDragging = true;
                }

                if (isDragging) {
                    float nextX = getX() + dx;
                    float nextY = getY() + dy;
                    // 边界保护
                    nextX = Math.max(0, Math.min(nextX, parentWidth - viewWidth));
                    nextY = Math.max(0, Math.min(nextY, parentHeight - viewHeight));
                    setX(nextX);
                    setY(nextY);
                    // lastX/lastY are only advanced while dragging, so the first drag step applies
                    // all movement since the down event and the view does not lag behind the
                    // finger.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // 吸附逻辑
                    float finalX = (getX() + viewWidth / 2f < parentWidth / 2f) ? 20 : parentWidth - viewWidth - 20;
                    animate().x(finalX).setDuration(200).start();
                } else {
                    // 只有没拖动才触发点击
                    performClick();
                }
                return true;
        }
        // Actions other than down, move and up, such as cancel, get the default FrameLayout
        // handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick(); // 触发 setOnClickListener
    }
}
