/*
 * Binds the already_post_templates layout. Its LinearLayout root is exposed both through getRoot
 * and as alreadyPostLine, alongside nine looked-up children. inflate builds the tree and passes it
 * to bind. bind casts the root first, then finds each child in a fixed order and throws, naming
 * the first id it cannot find. All fields are final and set only by the private constructor, so a
 * built instance never holds null.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class AlreadyPostTemplatesBinding implements ViewBinding {
    /**
     * The same object as alreadyPostLine. Both come from the single view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never looked up by id. bind assigns the root view itself, so this field and getRoot return
     * one and the same view.
     */
    @NonNull
    public final LinearLayout alreadyPostLine;

    @NonNull
    public final Button alreadyPostTemplatesCancle;

    @NonNull
    public final CheckBox alreadyPostTemplatesCheck;

    @NonNull
    public final LinearLayout alreadyPostTemplatesCheckLin;

    @NonNull
    public final Button alreadyPostTemplatesEdit;

    @NonNull
    public final TextView alreadyPostTemplatesEndTime;

    @NonNull
    public final TextView alreadyPostTemplatesName;

    @NonNull
    public final TextView alreadyPostTemplatesPhone;

    @NonNull
    public final TextView alreadyPostTemplatesStartTime;

    @NonNull
    public final Button alreadyPostTemplatesSure;

    /**
     * Private; only bind calls it, passing the root twice: once as rootView and once as
     * alreadyPostLine.
     */
    private AlreadyPostTemplatesBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout alreadyPostLine,
                                        @NonNull Button alreadyPostTemplatesCancle,
                                        @NonNull CheckBox alreadyPostTemplatesCheck,
                                        @NonNull LinearLayout alreadyPostTemplatesCheckLin,
                                   @NonNull Button alreadyPostTemplatesEdit,
                                        @NonNull TextView alreadyPostTemplatesEndTime,
                                        @NonNull TextView alreadyPostTemplatesName,
                                        @NonNull TextView alreadyPostTemplatesPhone,
                                        @NonNull TextView alreadyPostTemplatesStartTime,
                                        @NonNull Button alreadyPostTemplatesSure) {
        this.rootView = rootView;
        this.alreadyPostLine = alreadyPostLine;
        this.alreadyPostTemplatesCancle = alreadyPostTemplatesCancle;//取消按钮
        this.alreadyPostTemplatesCheck = alreadyPostTemplatesCheck;//复选框
        this.alreadyPostTemplatesCheckLin = alreadyPostTemplatesCheckLin;
        this.alreadyPostTemplatesEdit = alreadyPostTemplatesEdit;//编辑按钮
        this.alreadyPostTemplatesEndTime = alreadyPostTemplatesEndTime;//结束时间
        this.alreadyPostTemplatesName = alreadyPostTemplatesName;
        this.alreadyPostTemplatesPhone = alreadyPostTemplatesPhone;//联系人电话
        this.alreadyPostTemplatesStartTime = alreadyPostTemplatesStartTime;//开始时间
        this.alreadyPostTemplatesSure = alreadyPostTemplatesSure;//确定按钮
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no container supplies layout params and the returned view stays
     * detached.
     */
    @NonNull
    public static AlreadyPostTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced below.
     */
    @NonNull
    public static AlreadyPostTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach is always false, so the returned view is the layout root, never the parent.
        // Attaching is done by hand next so bind always gets that root.
        View root = inflater.inflate(R.layout.already_post_templates, parent, false);
        if (attachToParent) {
            // The view joins the parent before bind runs and remains there even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout fails with ClassCastException at once, before any child is
     * checked. Otherwise it throws NullPointerException naming the first absent child.
     */
    @NonNull
    public static AlreadyPostTemplatesBinding bind(@NonNull View rootView) {
        // 任一控件缺失时跳出代码块，id 为缺失控件的资源 id
        int id;
        missingId:
        {
            // This cast runs before the first lookup. A wrong root type therefore fails even when
            // children are also absent, unlike the layouts whose cast comes last.
            LinearLayout alreadyPostLine = (LinearLayout) rootView;

            // id is set before each lookup, so a break carries the id of the view that failed. The
            // first absent view in this order is the one reported.
            id = R.id.already_post_templates_cancle;
            Button alreadyPostTemplatesCancle = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_cancle);
            if (alreadyPostTemplatesCancle == null) {
                break missingId;
            }

            id = R.id.already_post_templates_check;
            CheckBox alreadyPostTemplatesCheck = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_check);
            if (alreadyPostTemplatesCheck == null) {
                break missingId;
            }

            id = R.id.already_post_templates_check_lin;
            LinearLayout alreadyPostTemplatesCheckLin = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_check_lin);
            if (alreadyPostTemplatesCheckLin == null) {
                break missingId;
            }

            id = R.id.already_post_templates_edit;
            Button alreadyPostTemplatesEdit = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_edit);
            if (alreadyPostTemplatesEdit == null) {
                break missingId;
            }

            id = R.id.already_post_templates_end_time;
            TextView alreadyPostTemplatesEndTime = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_end_time);
            if (alreadyPostTemplatesEndTime == null) {
                break missingId;
            }

            id = R.id.already_post_templates_name;
            TextView alreadyPostTemplatesName = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_name);
            if (alreadyPostTemplatesName == null) {
                break missingId;
            }

            id = R.id.already_post_templates_phone;
            TextView alreadyPostTemplatesPhone = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_phone);
            if (alreadyPostTemplatesPhone == null) {
                break missingId;
            }

            id = R.id.already_post_templates_start_time;
            TextView alreadyPostTemplatesStartTime = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_start_time);
            if (alreadyPostTemplatesStartTime == null) {
                break missingId;
            }

            id = R.id.already_post_templates_sure;
            // Example: if only already_post_templates_sure is absent, the eight lookups before it
            // pass, id holds R.id.already_post_templates_sure, and the exception names it.
            Button alreadyPostTemplatesSure = ViewBindings.findChildViewById(rootView, R.id.already_post_templates_sure);
            if (alreadyPostTemplatesSure == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, so every field of the new
            // instance is set.
            return new AlreadyPostTemplatesBinding((LinearLayout) rootView, alreadyPostLine,
                    alreadyPostTemplatesCancle, alreadyPostTemplatesCheck, alreadyPostTemplatesCheckLin,
                    alreadyPostTemplatesEdit, alreadyPostTemplatesEndTime, alreadyPostTemplatesName,
                    alreadyPostTemplatesPhone, alreadyPostTemplatesStartTime, alreadyPostTemplatesSure);
        }
        // Reached only by a break. getResourceName converts the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null to keep bind's NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
