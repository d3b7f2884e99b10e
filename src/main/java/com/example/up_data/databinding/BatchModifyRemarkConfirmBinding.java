/*
 * Gives typed access to the batch_modify_remark_confirm layout: previous and submit Buttons, a
 * select-all view, the RecyclerView rvPersonList and three TextViews for the remark, scope and
 * selected count. Both inflate overloads end in bind, which resolves the seven ids in order and
 * throws on the first one missing, so every field of a returned instance is non-null. The binding
 * only locates views; text, adapters and click handling are left to the code that holds it.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * 批量修改备注 - 选择员工页面的 ViewBinding 类
 * 用于访问 batch_modify_remark_confirm.xml 中的视图
 */
public final class BatchModifyRemarkConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrev;

    /**
     * Typed as TextView despite the btn prefix, so the layout may declare btn_select_all as a
     * TextView or any subclass of it, Button included.
     */
    @NonNull
    public final TextView btnSelectAll;

    @NonNull
    public final Button btnSubmit;

    /**
     * Found but not set up here: no adapter or layout manager is attached, and a RecyclerView
     * without a layout manager lays out no items.
     */
    @NonNull
    public final RecyclerView rvPersonList;

    @NonNull
    public final TextView tvConfirmRemark;

    @NonNull
    public final TextView tvConfirmScope;

    /**
     * Like the other TextViews, it starts with whatever text the layout gives it; this class never
     * sets any.
     */
    @NonNull
    public final TextView tvSelectedCount;

    private BatchModifyRemarkConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPrev,
            @NonNull TextView btnSelectAll,
            @NonNull Button btnSubmit,
            @NonNull RecyclerView rvPersonList,
            @NonNull TextView tvConfirmRemark,
            @NonNull TextView tvConfirmScope,
            @NonNull TextView tvSelectedCount) {
        this.rootView = rootView;
        this.btnPrev = btnPrev;
        this.btnSelectAll = btnSelectAll;
        this.btnSubmit = btnSubmit;
        this.rvPersonList = rvPersonList;
        this.tvConfirmRemark = tvConfirmRemark;
        this.tvConfirmScope = tvConfirmScope;
        this.tvSelectedCount = tvSelectedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatchModifyRemarkConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Either way, the parent's type decides the
     * root's layout params, since it is passed to LayoutInflater with attachToRoot false.
     */
    @NonNull
    public static BatchModifyRemarkConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.batch_modify_remark_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. For example, if rv_person_list is absent, the three views
     * before it are found, id stays at R.id.rv_person_list and the exception names it.
     */
    @NonNull
    public static BatchModifyRemarkConfirmBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.btn_prev;
            Button btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_select_all;
            TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.rv_person_list;
            RecyclerView rvPersonList = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonList == null) {
                break missingId;
            }

            id = R.id.tv_confirm_remark;
            TextView tvConfirmRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmRemark == null) {
                break missingId;
            }

            id = R.id.tv_confirm_scope;
            TextView tvConfirmScope = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmScope == null) {
                break missingId;
            }

            id = R.id.tv_selected_count;
            TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCount == null) {
                break missingId;
            }

            // btnPrev and btnSubmit share a type, as do the four TextViews, so the argument order
            // must match the constructor's parameters exactly.
            return new BatchModifyRemarkConfirmBinding((LinearLayout) rootView, btnPrev, btnSelectAll, btnSubmit,
                    rvPersonList, tvConfirmRemark, tvConfirmScope, tvSelectedCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
