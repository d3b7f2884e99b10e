/*
 * Binds the views of the full_time_data_seach_onclick layout to typed fields of TextView, Button
 * and ImageView, so callers can read and update each child directly. Both inflate overloads build
 * the root from R.layout.full_time_data_seach_onclick and hand it to bind. bind resolves
 * twenty-four children by ID in a fixed order, then passes them with the root to the private
 * constructor. Construction happens only after every lookup succeeds, so each public field is
 * non-null for the life of the object. A layout missing any of these IDs makes bind throw an
 * exception naming the first absent ID.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

/**
 * Implements ViewBinding so callers can obtain the root through the interface; the class is final
 * and has no public constructor, so bind is the only way to build one.
 */
public final class FullTimeDataSeachOnclickBinding implements ViewBinding {
    /**
     * Held privately as a LinearLayout; bind casts the supplied root to this type, and getRoot
     * returns it with the same narrow type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fullTimeDataSeachOnclickActivity;

    @NonNull
    public final TextView fullTimeDataSeachOnclickCancle;

    @NonNull
    public final TextView fullTimeDataSeachOnclickCorr;

    /**
     * Typed as Button, as are the Edit and Function fields, so callers get Button methods without
     * a cast; bind's lookup enforces this type for the view with the matching ID.
     */
    @NonNull
    public final Button fullTimeDataSeachOnclickCorrelation;

    @NonNull
    public final TextView fullTimeDataSeachOnclickDe;

    @NonNull
    public final TextView fullTimeDataSeachOnclickDeliveryTarget;

    /**
     * One of two ImageView fields, the other being fullTimeDataSeachOnclickFromAgentDisplay; the
     * lookup in bind fails with ClassCastException if the view under this ID is not an ImageView.
     */
    @NonNull
    public final ImageView fullTimeDataSeachOnclickDeliveryTargetDisplay;

    @NonNull
    public final Button fullTimeDataSeachOnclickEdit;

    @NonNull
    public final TextView fullTimeDataSeachOnclickEndTime;

    @NonNull
    public final TextView fullTimeDataSeachOnclickFr;

    @NonNull
    public final TextView fullTimeDataSeachOnclickFromAgent;

    @NonNull
    public final ImageView fullTimeDataSeachOnclickFromAgentDisplay;

    @NonNull
    public final Button fullTimeDataSeachOnclickFunction;

    @NonNull
    public final TextView fullTimeDataSeachOnclickHeadCost;

    @NonNull
    public final TextView fullTimeDataSeachOnclickInterviewTime;

    @NonNull
    public final TextView fullTimeDataSeachOnclickName;

    @NonNull
    public final TextView fullTimeDataSeachOnclickPhone;

    @NonNull
    public final TextView fullTimeDataSeachOnclickRemarks;

    @NonNull
    public final TextView fullTimeDataSeachOnclickSearch;

    @NonNull
    public final TextView fullTimeDataSeachOnclickShare;

    @NonNull
    public final TextView fullTimeDataSeachOnclickSignUpTime;

    @NonNull
    public final TextView fullTimeDataSeachOnclickWages;

    /**
     * Uses the tv_ ID prefix rather than full_time_data_seach_onclick_, but bind treats it as
     * required in the same way as every other field.
     */
    @NonNull
    public final TextView tvFullActivityExpand;

    @NonNull
    public final TextView tvFullRemarksExpand;

    /**
     * Private, with every parameter already checked for null by bind; twenty of the twenty-four
     * child parameters are TextViews, so only the argument order in bind decides which view lands
     * in which field.
     */
    private FullTimeDataSeachOnclickBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fullTimeDataSeachOnclickActivity,
            @NonNull TextView fullTimeDataSeachOnclickCancle,
            @NonNull TextView fullTimeDataSeachOnclickCorr,
            @NonNull Button fullTimeDataSeachOnclickCorrelation,
            @NonNull TextView fullTimeDataSeachOnclickDe,
            @NonNull TextView fullTimeDataSeachOnclickDeliveryTarget,
            @NonNull ImageView fullTimeDataSeachOnclickDeliveryTargetDisplay,
            @NonNull Button fullTimeDataSeachOnclickEdit,
            @NonNull TextView fullTimeDataSeachOnclickEndTime,
            @NonNull TextView fullTimeDataSeachOnclickFr,
            @NonNull TextView fullTimeDataSeachOnclickFromAgent,
            @NonNull ImageView fullTimeDataSeachOnclickFromAgentDisplay,
            @NonNull Button fullTimeDataSeachOnclickFunction,
            @NonNull TextView fullTimeDataSeachOnclickHeadCost,
            @NonNull TextView fullTimeDataSeachOnclickInterviewTime,
            @NonNull TextView fullTimeDataSeachOnclickName,
            @NonNull TextView fullTimeDataSeachOnclickPhone,
            @NonNull TextView fullTimeDataSeachOnclickRemarks,
            @NonNull TextView fullTimeDataSeachOnclickSearch,
            @NonNull TextView fullTimeDataSeachOnclickShare,
            @NonNull TextView fullTimeDataSeachOnclickSignUpTime,
            @NonNull TextView fullTimeDataSeachOnclickWages,
            @NonNull TextView tvFullActivityExpand, @NonNull TextView tvFullRemarksExpand) {
        this.rootView = rootView;
        this.fullTimeDataSeachOnclickActivity = fullTimeDataSeachOnclickActivity;
        this.fullTimeDataSeachOnclickCancle = fullTimeDataSeachOnclickCancle;
        this.fullTimeDataSeachOnclickCorr = fullTimeDataSeachOnclickCorr;
        this.fullTimeDataSeachOnclickCorrelation = fullTimeDataSeachOnclickCorrelation;
        this.fullTimeDataSeachOnclickDe = fullTimeDataSeachOnclickDe;
        this.fullTimeDataSeachOnclickDeliveryTarget = fullTimeDataSeachOnclickDeliveryTarget;
        this.fullTimeDataSeachOnclickDeliveryTargetDisplay = fullTimeDataSeachOnclickDeliveryTargetDisplay;
        this.fullTimeDataSeachOnclickEdit = fullTimeDataSeachOnclickEdit;
        this.fullTimeDataSeachOnclickEndTime = fullTimeDataSeachOnclickEndTime;
        this.fullTimeDataSeachOnclickFr = fullTimeDataSeachOnclickFr;
        this.fullTimeDataSeachOnclickFromAgent = fullTimeDataSeachOnclickFromAgent;
        this.fullTimeDataSeachOnclickFromAgentDisplay = fullTimeDataSeachOnclickFromAgentDisplay;
        this.fullTimeDataSeachOnclickFunction = fullTimeDataSeachOnclickFunction;
        this.fullTimeDataSeachOnclickHeadCost = fullTimeDataSeachOnclickHeadCost;
        this.fullTimeDataSeachOnclickInterviewTime = fullTimeDataSeachOnclickInterviewTime;
        this.fullTimeDataSeachOnclickName = fullTimeDataSeachOnclickName;
        this.fullTimeDataSeachOnclickPhone = fullTimeDataSeachOnclickPhone;
        this.fullTimeDataSeachOnclickRemarks = fullTimeDataSeachOnclickRemarks;
        this.fullTimeDataSeachOnclickSearch = fullTimeDataSeachOnclickSearch;
        this.fullTimeDataSeachOnclickShare = fullTimeDataSeachOnclickShare;
        this.fullTimeDataSeachOnclickSignUpTime = fullTimeDataSeachOnclickSignUpTime;
        this.fullTimeDataSeachOnclickWages = fullTimeDataSeachOnclickWages;
        this.tvFullActivityExpand = tvFullActivityExpand;
        this.tvFullRemarksExpand = tvFullRemarksExpand;
    }

    /**
     * Returns the LinearLayout rather than the View declared by ViewBinding, so callers can use it
     * as a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment; the caller must add getRoot to a container
     * itself for the views to appear.
     */
    @NonNull
    public static FullTimeDataSeachOnclickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullTimeDataSeachOnclickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root and not parent, which is
        // the view bind expects; a non-null parent here only supplies layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.full_time_data_seach_onclick, parent, false);
        // parent is dereferenced on this path, so a caller asking for attachment must pass a
        // non-null parent; attaching happens before bind, so the root is already in parent when
        // the child lookups run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullTimeDataSeachOnclickBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the failed ID;
        // because lookups follow this order, a layout missing both the activity and
        // tv_full_remarks_expand views reports the activity one.
        missingId: {
            id = R.id.full_time_data_seach_onclick_activity;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the ID; its generic result is cast to this local's type, so a view of
            // another class under the ID throws ClassCastException rather than breaking out.
            TextView fullTimeDataSeachOnclickActivity = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickActivity == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_cancle;
            TextView fullTimeDataSeachOnclickCancle = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickCancle == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_corr;
            TextView fullTimeDataSeachOnclickCorr = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickCorr == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_correlation;
            // Declared as Button, so the view under this ID must be a Button or a subclass of it,
            // unlike the TextView lookups around it.
            Button fullTimeDataSeachOnclickCorrelation = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickCorrelation == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_de;
            TextView fullTimeDataSeachOnclickDe = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickDe == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_delivery_target;
            TextView fullTimeDataSeachOnclickDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickDeliveryTarget == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_delivery_target_display;
            // Declared as ImageView; a null result breaks out like any other lookup, so a missing
            // image view is reported by its ID just as a missing text view would be.
            ImageView fullTimeDataSeachOnclickDeliveryTargetDisplay = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickDeliveryTargetDisplay == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_edit;
            Button fullTimeDataSeachOnclickEdit = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickEdit == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_end_time;
            TextView fullTimeDataSeachOnclickEndTime = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickEndTime == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_fr;
            TextView fullTimeDataSeachOnclickFr = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickFr == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_from_agent;
            TextView fullTimeDataSeachOnclickFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickFromAgent == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_from_agent_display;
            ImageView fullTimeDataSeachOnclickFromAgentDisplay = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickFromAgentDisplay == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_function;
            Button fullTimeDataSeachOnclickFunction = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickFunction == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_head_cost;
            TextView fullTimeDataSeachOnclickHeadCost = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickHeadCost == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_interview_time;
            TextView fullTimeDataSeachOnclickInterviewTime = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickInterviewTime == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_name;
            TextView fullTimeDataSeachOnclickName = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickName == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_phone;
            TextView fullTimeDataSeachOnclickPhone = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickPhone == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_remarks;
            TextView fullTimeDataSeachOnclickRemarks = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickRemarks == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_search;
            TextView fullTimeDataSeachOnclickSearch = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickSearch == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_share;
            TextView fullTimeDataSeachOnclickShare = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickShare == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_sign_up_time;
            TextView fullTimeDataSeachOnclickSignUpTime = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickSignUpTime == null) {
                break missingId;
            }

            id = R.id.full_time_data_seach_onclick_wages;
            TextView fullTimeDataSeachOnclickWages = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeDataSeachOnclickWages == null) {
                break missingId;
            }

            // From here the IDs switch to the tv_ prefix; the field names follow the IDs, so
            // renaming an ID changes the matching field name wherever it is used.
            id = R.id.tv_full_activity_expand;
            TextView tvFullActivityExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvFullActivityExpand == null) {
                break missingId;
            }

            id = R.id.tv_full_remarks_expand;
            TextView tvFullRemarksExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvFullRemarksExpand == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a LinearLayout. The argument order must match
            // the constructor's parameter order.
            return new FullTimeDataSeachOnclickBinding((LinearLayout) rootView,
                    fullTimeDataSeachOnclickActivity, fullTimeDataSeachOnclickCancle,
                    fullTimeDataSeachOnclickCorr, fullTimeDataSeachOnclickCorrelation,
                    fullTimeDataSeachOnclickDe, fullTimeDataSeachOnclickDeliveryTarget,
                    fullTimeDataSeachOnclickDeliveryTargetDisplay, fullTimeDataSeachOnclickEdit,
                    fullTimeDataSeachOnclickEndTime, fullTimeDataSeachOnclickFr,
                    fullTimeDataSeachOnclickFromAgent, fullTimeDataSeachOnclickFromAgentDisplay,
                    fullTimeDataSeachOnclickFunction, fullTimeDataSeachOnclickHeadCost,
                    fullTimeDataSeachOnclickInterviewTime, fullTimeDataSeachOnclickName,
                    fullTimeDataSeachOnclickPhone, fullTimeDataSeachOnclickRemarks,
                    fullTimeDataSeachOnclickSearch, fullTimeDataSeachOnclickShare,
                    fullTimeDataSeachOnclickSignUpTime, fullTimeDataSeachOnclickWages,
                    tvFullActivityExpand, tvFullRemarksExpand);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message
        // names the missing view; throwing NullPointerException means callers never hold a binding
        // with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
