/*
 * Gives typed access to the batch_modify_remark layout's two Buttons, its EditText and a TextView,
 * along with the LinearLayout root. Both inflate overloads end in bind, which checks the four ids
 * in turn and throws on the first absent one, so a returned instance never holds a null field.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * 批量修改备注 - 填写备注页面的 ViewBinding 类
 * 用于访问 batch_modify_remark.xml 中的视图
 */
public final class BatchModifyRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrev;

    /**
     * Holds the view rather than its text, so call getText when the remark is needed to get what
     * the user has typed by then.
     */
    @NonNull
    public final EditText etRemarkContent;

    /**
     * Nothing in this class writes to this view or listens to etRemarkContent; any length display
     * has to be kept up by the code holding the binding.
     */
    @NonNull
    public final TextView tvRemarkLength;

    private BatchModifyRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNext,
            @NonNull Button btnPrev,
            @NonNull EditText etRemarkContent,
            @NonNull TextView tvRemarkLength) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.etRemarkContent = etRemarkContent;
        this.tvRemarkLength = tvRemarkLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatchModifyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view detached but with the parent's layout params, and adds it by hand only
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static BatchModifyRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.batch_modify_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. If, say, et_remark_content is absent, the two buttons are
     * found, id stays at R.id.et_remark_content and the exception names it.
     */
    @NonNull
    public static BatchModifyRemarkBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.et_remark_content;
            EditText etRemarkContent = ViewBindings.findChildViewById(rootView, id);
            if (etRemarkContent == null) {
                break missingId;
            }

            id = R.id.tv_remark_length;
            TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkLength == null) {
                break missingId;
            }

            // btnNext and btnPrev share a type, so swapping them here would still compile but put
            // each button in the other's field.
            return new BatchModifyRemarkBinding((LinearLayout) rootView, btnNext, btnPrev, etRemarkContent,
                    tvRemarkLength);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
