/*
 * Binds the already_sign_up_full_time layout: a RelativeLayout root with thirteen required
 * children, including a RecyclerView, several TextViews, a save button and three LinearLayouts.
 * inflate builds the tree and passes it to bind. bind finds the children in a fixed order and
 * hands them to the private constructor, or throws naming the first absent id. It has the same
 * layout of fields as the already_post binding except that it has no tv_confirm_count field.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadySignUpFullTimeBinding implements ViewBinding {
    /**
     * Root view. bind casts it to RelativeLayout only after all thirteen children have been found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView alreadySignUpFullTimeAllSelectCheck;

    @NonNull
    public final TextView alreadySignUpFullTimeCancel;

    @NonNull
    public final TextView alreadySignUpFullTimeExcel;

    @NonNull
    public final TextView alreadySignUpFullTimeModify;

    @NonNull
    public final RecyclerView alreadySignUpFullTimeRecyclerview;

    @NonNull
    public final TextView alreadySignUpFullTimeShare;

    @NonNull
    public final LinearLayout alreadySignUpFullTimeShareLin;

    @NonNull
    public final LinearLayout alreadySignUpFullTimeVisibility;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final LinearLayout top1;

    @NonNull
    public final TextView tvCancelCount;

    /**
     * Private, so bind is the only creator. It runs only once all thirteen lookups have returned
     * non-null, and the arguments are stored unchanged.
     */
    private AlreadySignUpFullTimeBinding(@NonNull RelativeLayout rootView,
                                             @NonNull TextView alreadySignUpFullTimeAllSelectCheck,
                                             @NonNull TextView alreadySignUpFullTimeCancel,
                                             @NonNull TextView alreadySignUpFullTimeExcel,
                                             @NonNull TextView alreadySignUpFullTimeModify,
                                             @NonNull RecyclerView alreadySignUpFullTimeRecyclerview,
                                             @NonNull TextView alreadySignUpFullTimeShare,
                                             @NonNull LinearLayout alreadySignUpFullTimeShareLin,
                                             @NonNull LinearLayout alreadySignUpFullTimeVisibility,
                                             @NonNull Button btnSave, @NonNull LinearLayout title, @NonNull LinearLayout top,
                                             @NonNull LinearLayout top1, @NonNull TextView tvCancelCount) {
        this.rootView = rootView;
        this.alreadySignUpFullTimeAllSelectCheck = alreadySignUpFullTimeAllSelectCheck;//全选按钮
        this.alreadySignUpFullTimeCancel = alreadySignUpFullTimeCancel;//取消
        this.alreadySignUpFullTimeExcel = alreadySignUpFullTimeExcel;
        this.alreadySignUpFullTimeModify = alreadySignUpFullTimeModify;//修改
        this.alreadySignUpFullTimeRecyclerview = alreadySignUpFullTimeRecyclerview;//列表的渲染
        this.alreadySignUpFullTimeShare = alreadySignUpFullTimeShare;//分享
        this.alreadySignUpFullTimeShareLin = alreadySignUpFullTimeShareLin;
        this.alreadySignUpFullTimeVisibility = alreadySignUpFullTimeVisibility;
        this.btnSave = btnSave;//保存按钮
        this.title = title;
        this.top = top;
        this.top1 = top1;
        this.tvCancelCount = tvCancelCount;
    }

    /**
     * Returns the exact view bind received. Every other field was found among its descendants.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so no container supplies layout params and the view stays detached until
     * the caller adds it.
     */
    @NonNull
    public static AlreadySignUpFullTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced below.
     */
    @NonNull
    public static AlreadySignUpFullTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach is always false so the inflater returns the layout root, not parent. The parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.already_sign_up_full_time, parent, false);
        if (attachToParent) {
            // Added before bind, so the view remains in parent even if bind then throws for an
            // absent child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent child. Throws ClassCastException only if
     * all children exist but the root is not a RelativeLayout.
     */
    @NonNull
    public static AlreadySignUpFullTimeBinding bind(@NonNull View rootView) {
        // 任一控件缺失时跳出代码块，id 为缺失控件的资源 id
        int id;
        // Labeled block: each break skips the return and lands on the error path. Reaching the
        // return means every lookup succeeded.
        missingId:
        {
            // id is assigned before each lookup, so a break carries the failing view's id. When
            // several views are absent, the first in this order is named.
            id = R.id.already_sign_up_full_time_all_select_check;
            TextView alreadySignUpFullTimeAllSelectCheck = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_all_select_check);
            if (alreadySignUpFullTimeAllSelectCheck == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_cancel;
            TextView alreadySignUpFullTimeCancel = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_cancel);
            if (alreadySignUpFullTimeCancel == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_excel;
            TextView alreadySignUpFullTimeExcel = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_excel);
            if (alreadySignUpFullTimeExcel == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_modify;
            TextView alreadySignUpFullTimeModify = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_modify);
            if (alreadySignUpFullTimeModify == null) {
                break missingId;
            }

            // The resource name must match exactly, double underscore included. The visibility
            // lookup below uses a single underscore.
            id = R.id.already_sign_up_full_time__recyclerview;
            RecyclerView alreadySignUpFullTimeRecyclerview = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time__recyclerview);
            if (alreadySignUpFullTimeRecyclerview == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_share;
            TextView alreadySignUpFullTimeShare = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_share);
            if (alreadySignUpFullTimeShare == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_share_lin;
            LinearLayout alreadySignUpFullTimeShareLin = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_share_lin);
            if (alreadySignUpFullTimeShareLin == null) {
                break missingId;
            }

            id = R.id.already_sign_up_full_time_visibility;
            LinearLayout alreadySignUpFullTimeVisibility = ViewBindings.findChildViewById(rootView, R.id.already_sign_up_full_time_visibility);
            if (alreadySignUpFullTimeVisibility == null) {
                break missingId;
            }

            // btn_save, title, top, top1 and tv_cancel_count are the same R.id constants used by
            // the already_post binding. Each lookup searches only this root's tree.
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
            if (top == null) {
                break missingId;
            }

            id = R.id.top1;
            LinearLayout top1 = ViewBindings.findChildViewById(rootView, R.id.top1);
            if (top1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel_count;
            TextView tvCancelCount = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_count);
            if (tvCancelCount == null) {
                // Example: if only tv_cancel_count is absent, the twelve earlier lookups pass, id
                // holds R.id.tv_cancel_count, and the exception names that entry.
                break missingId;
            }

            // The root cast happens here, after all lookups, so an absent child is reported before
            // a wrong root type.
            return new AlreadySignUpFullTimeBinding((RelativeLayout) rootView, alreadySignUpFullTimeAllSelectCheck,
                    alreadySignUpFullTimeCancel, alreadySignUpFullTimeExcel, alreadySignUpFullTimeModify,
                    alreadySignUpFullTimeRecyclerview, alreadySignUpFullTimeShare, alreadySignUpFullTimeShareLin,
                    alreadySignUpFullTimeVisibility, btnSave, title, top, top1, tvCancelCount);
        }
        // Reached only by a break. getResourceName converts the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's NonNull promise to callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
