/*
 * Binds the already_settlement_templates layout: a LinearLayout root with a button, an EditText
 * and five text views. inflate creates the tree and passes its root to bind. bind looks up each
 * child in a fixed order and builds the instance only when all seven exist. Otherwise it throws an
 * exception naming the first id it could not find, so a returned binding never holds a null field.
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

public final class AlreadySettlementTemplatesBinding implements ViewBinding {
    /**
     * Root view. bind casts it to LinearLayout only after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button alreadySettlementTemplatesButton;

    @NonNull
    public final TextView alreadySettlementTemplatesEndTime;

    @NonNull
    public final TextView alreadySettlementTemplatesName;

    @NonNull
    public final TextView alreadySettlementTemplatesPhone;

    @NonNull
    public final EditText alreadySettlementTemplatesRemarks;

    @NonNull
    public final TextView alreadySettlementTemplatesStartTime;

    @NonNull
    public final TextView alreadySettlementTemplatesText;

    /**
     * Private; bind is the only caller, and it calls this only with all seven children found. The
     * references are stored as given.
     */
    private AlreadySettlementTemplatesBinding(@NonNull LinearLayout rootView,
                                              @NonNull Button alreadySettlementTemplatesButton,
                                              @NonNull TextView alreadySettlementTemplatesEndTime,
                                              @NonNull TextView alreadySettlementTemplatesName,
                                              @NonNull TextView alreadySettlementTemplatesPhone,
                                              @NonNull EditText alreadySettlementTemplatesRemarks,
                                              @NonNull TextView alreadySettlementTemplatesStartTime,
                                              @NonNull TextView alreadySettlementTemplatesText) {
        this.rootView = rootView;
        this.alreadySettlementTemplatesButton = alreadySettlementTemplatesButton;
        this.alreadySettlementTemplatesEndTime = alreadySettlementTemplatesEndTime;//结束时间
        this.alreadySettlementTemplatesName = alreadySettlementTemplatesName;
        this.alreadySettlementTemplatesPhone = alreadySettlementTemplatesPhone;//联系人电话
        this.alreadySettlementTemplatesRemarks = alreadySettlementTemplatesRemarks;//备注信息
        this.alreadySettlementTemplatesStartTime = alreadySettlementTemplatesStartTime;//开始时间
        this.alreadySettlementTemplatesText = alreadySettlementTemplatesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so no container supplies layout params and the view is returned detached.
     */
    @NonNull
    public static AlreadySettlementTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static AlreadySettlementTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is always false so the result is the layout root rather than parent. The parent,
        // if any, only supplies layout params.
        View root = inflater.inflate(R.layout.already_settlement_templates, parent, false);
        if (attachToParent) {
            // Added before bind, so the view stays in parent even if bind throws afterwards.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent child, or ClassCastException if a child
     * or the root has a different view type.
     */
    @NonNull
    public static AlreadySettlementTemplatesBinding bind(@NonNull View rootView) {
        // 任一控件缺失时跳出代码块，id 为缺失控件的资源 id
        int id;
        // Labeled block: a break jumps past the return to the error path, so reaching the return
        // means all lookups succeeded.
        missingId:
        {
            // id is set before each lookup so that after a break it names the view that failed.
            // The earliest absent view in this order is reported.
            id = R.id.already_settlement_templates_button;
            Button alreadySettlementTemplatesButton = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_button);
            if (alreadySettlementTemplatesButton == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_end_time;
            TextView alreadySettlementTemplatesEndTime = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_end_time);
            if (alreadySettlementTemplatesEndTime == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_name;
            TextView alreadySettlementTemplatesName = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_name);
            if (alreadySettlementTemplatesName == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_phone;
            TextView alreadySettlementTemplatesPhone = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_phone);
            if (alreadySettlementTemplatesPhone == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_remarks;
            // The generic lookup takes its type from this declaration. If the view under this id
            // is not an EditText, the assignment throws ClassCastException.
            EditText alreadySettlementTemplatesRemarks = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_remarks);
            if (alreadySettlementTemplatesRemarks == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_start_time;
            TextView alreadySettlementTemplatesStartTime = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_start_time);
            if (alreadySettlementTemplatesStartTime == null) {
                break missingId;
            }

            id = R.id.already_settlement_templates_text;
            TextView alreadySettlementTemplatesText = ViewBindings.findChildViewById(rootView, R.id.already_settlement_templates_text);
            if (alreadySettlementTemplatesText == null) {
                // Example: if only already_settlement_templates_text is absent, the six lookups
                // before it pass, id holds R.id.already_settlement_templates_text, and the
                // exception names it.
                break missingId;
            }

            // The root cast happens here, after every child was found, so an absent child is
            // reported before a wrong root type.
            return new AlreadySettlementTemplatesBinding((LinearLayout) rootView,
                    alreadySettlementTemplatesButton, alreadySettlementTemplatesEndTime,
                    alreadySettlementTemplatesName, alreadySettlementTemplatesPhone,
                    alreadySettlementTemplatesRemarks, alreadySettlementTemplatesStartTime,
                    alreadySettlementTemplatesText);
        }
        // Reached only by a break. getResourceName turns the numeric id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
