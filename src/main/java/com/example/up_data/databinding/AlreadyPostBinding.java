/*
 * Gives typed access to every view of the already_post layout, so callers use fields rather than
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child in a fixed order and hands all of them to the private constructor. If one
 * child is absent, bind stops and throws an exception that names that id. After that, every field
 * points into the single tree that getRoot returns, and nothing reassigns them.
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

public final class AlreadyPostBinding implements ViewBinding {//已发布绑定布局
    /**
     * Root of the inflated tree. bind casts it to RelativeLayout only after all fourteen children
     * have been found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView alreadyPostAllSelectCheck;

    @NonNull
    public final TextView alreadyPostCancel;

    @NonNull
    public final TextView alreadyPostExcel;

    @NonNull
    public final TextView alreadyPostModify;

    @NonNull
    public final RecyclerView alreadyPostRecyclerview;

    @NonNull
    public final TextView alreadyPostShare;

    @NonNull
    public final LinearLayout alreadyPostShareLin;

    @NonNull
    public final LinearLayout alreadyPostVisibility;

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

    @NonNull
    public final TextView tvConfirmCount;

    /**
     * Private, so bind is the only creator. bind calls it only once all fourteen lookups have
     * returned non-null, so every public field holds a live view for the object's whole life.
     */
    private AlreadyPostBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView alreadyPostAllSelectCheck,
                                   @NonNull TextView alreadyPostCancel, @NonNull TextView alreadyPostExcel,
                                   @NonNull TextView alreadyPostModify, @NonNull RecyclerView alreadyPostRecyclerview,
                                   @NonNull TextView alreadyPostShare, @NonNull LinearLayout alreadyPostShareLin,
                                   @NonNull LinearLayout alreadyPostVisibility, @NonNull Button btnSave,
                                   @NonNull LinearLayout title, @NonNull LinearLayout top,
                                   @NonNull LinearLayout top1, @NonNull TextView tvCancelCount,
                                   @NonNull TextView tvConfirmCount) {
        this.rootView = rootView;
        this.alreadyPostAllSelectCheck = alreadyPostAllSelectCheck;//全选按钮
        this.alreadyPostCancel = alreadyPostCancel;//取消
        this.alreadyPostExcel = alreadyPostExcel;
        this.alreadyPostModify = alreadyPostModify;//修改
        this.alreadyPostRecyclerview = alreadyPostRecyclerview;//列表的渲染
        this.alreadyPostShare = alreadyPostShare;//分享
        this.alreadyPostShareLin = alreadyPostShareLin;
        this.alreadyPostVisibility = alreadyPostVisibility;
        this.btnSave = btnSave;//保存按钮
        this.title = title;
        this.top = top;
        this.top1 = top1;
        this.tvCancelCount = tvCancelCount;
        this.tvConfirmCount = tvConfirmCount;
    }

    /**
     * Returns the exact view that bind received. All other fields were found among its
     * descendants.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so no container supplies layout params for the root, and the view stays
     * detached until the caller adds it.
     */
    @NonNull
    public static AlreadyPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static AlreadyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is always false here, even with a parent. The parent only supplies layout params,
        // and the call returns the layout's own top view instead of the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.already_post, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays inside parent even if bind then
            // throws for an absent child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent child. Throws ClassCastException only if
     * every child exists but the root is not a RelativeLayout.
     */
    @NonNull
    public static AlreadyPostBinding bind(@NonNull View rootView) {
        // 任一控件缺失时跳出代码块，id 为缺失控件的资源 id
        int id;
        // Labeled block: any break skips the return and jumps to the error path below it. Reaching
        // the return means every lookup succeeded.
        missingId:
        {
            // Each id is set before its lookup, so a break carries the id of the view that failed.
            // When several views are absent, the earliest one in this order is reported.
            id = R.id.already_post_all_select_check;
            TextView alreadyPostAllSelectCheck = ViewBindings.findChildViewById(rootView, R.id.already_post_all_select_check);
            if (alreadyPostAllSelectCheck == null) {
                break missingId;
            }

            id = R.id.already_post_cancel;
            TextView alreadyPostCancel = ViewBindings.findChildViewById(rootView, R.id.already_post_cancel);
            if (alreadyPostCancel == null) {
                break missingId;
            }

            id = R.id.already_post_excel;
            TextView alreadyPostExcel = ViewBindings.findChildViewById(rootView, R.id.already_post_excel);
            if (alreadyPostExcel == null) {
                break missingId;
            }

            id = R.id.already_post_modify;
            TextView alreadyPostModify = ViewBindings.findChildViewById(rootView, R.id.already_post_modify);
            if (alreadyPostModify == null) {
                break missingId;
            }

            // The lookup must match the resource name exactly as written, including its double
            // underscore.
            id = R.id.already_post__recyclerview;
            RecyclerView alreadyPostRecyclerview = ViewBindings.findChildViewById(rootView, R.id.already_post__recyclerview);
            if (alreadyPostRecyclerview == null) {
                break missingId;
            }

            id = R.id.already_post_share;
            TextView alreadyPostShare = ViewBindings.findChildViewById(rootView, R.id.already_post_share);
            if (alreadyPostShare == null) {
                break missingId;
            }

            id = R.id.already_post_share_lin;
            LinearLayout alreadyPostShareLin = ViewBindings.findChildViewById(rootView, R.id.already_post_share_lin);
            if (alreadyPostShareLin == null) {
                break missingId;
            }

            id = R.id.already_post__visibility;
            LinearLayout alreadyPostVisibility = ViewBindings.findChildViewById(rootView, R.id.already_post__visibility);
            if (alreadyPostVisibility == null) {
                break missingId;
            }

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
                break missingId;
            }

            id = R.id.tv_confirm_count;
            TextView tvConfirmCount = ViewBindings.findChildViewById(rootView, R.id.tv_confirm_count);
            if (tvConfirmCount == null) {
                // Example: if only tv_confirm_count is absent, the thirteen earlier lookups pass,
                // id was last set to R.id.tv_confirm_count, and the exception names that entry.
                break missingId;
            }

            // The root cast happens here, after all lookups. A root of the wrong type with absent
            // children therefore reports the absent id first.
            return new AlreadyPostBinding((RelativeLayout) rootView, alreadyPostAllSelectCheck,
                    alreadyPostCancel, alreadyPostExcel, alreadyPostModify, alreadyPostRecyclerview,
                    alreadyPostShare, alreadyPostShareLin, alreadyPostVisibility, btnSave, title, top, top1,
                    tvCancelCount, tvConfirmCount);
        }
        // getResourceName turns the numeric id into a readable resource name for the message. The
        // local String can share the label's name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. It throws instead of returning null, which keeps bind's
        // NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
