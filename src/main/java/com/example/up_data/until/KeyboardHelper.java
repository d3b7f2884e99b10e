/*
 * Keeps an input field of a long form visible above the soft keyboard: when the field gets focus
 * (or is tapped again while focused), the ScrollView scrolls, after the keyboard has had time to
 * open, so that the field sits in the upper third of the visible area. A global focus listener is
 * used because the forms set their own OnFocusChangeListener on the same fields.
 */
package com.example.up_data.until;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

public class KeyboardHelper {

    public static void attachScroll(final ScrollView scroll, final EditText field) {
        if (scroll == null || field == null) {
            return;
        }
        field.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (newFocus == field) {
                    scrollTo(scroll, field);
                }
            }
        });
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTo(scroll, field);
            }
        });
    }

    private static void scrollTo(final ScrollView scroll, final EditText field) {
        // 等键盘弹出、布局重新计算后再滚动
        scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Rect rect = new Rect();
                    field.getDrawingRect(rect);
                    scroll.offsetDescendantRectToMyCoords(field, rect);
                    scroll.smoothScrollTo(0, Math.max(0, rect.top - scroll.getHeight() / 3));
                } catch (IllegalArgumentException e) {
                    // 输入框已不在这个ScrollView里
                }
            }
        }, 300);
    }
}
