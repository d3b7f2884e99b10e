/*
 * Binds the search_leader_from_agent_onclick_templates layout: a LinearLayout root whose tree
 * holds a CheckBox, a LinearLayout and six TextViews. inflate creates the tree and passes it to
 * bind, which resolves the eight views by ID in a fixed order and only then calls the private
 * constructor. One field differs from the rest: searchLeaderFromAgentOnclickTemplatesId is not
 * looked up but is the root itself, so it and getRoot return the same view. Nothing here sets
 * text, listeners or checked state; the binding only holds references.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class SearchLeaderFromAgentOnclickTemplatesBinding implements ViewBinding {
    /**
     * Same object as searchLeaderFromAgentOnclickTemplatesId; both point at the view given to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesActivity;

    /**
     * The binding never reads or changes its checked state; that is left to the caller.
     */
    @NonNull
    public final CheckBox searchLeaderFromAgentOnclickTemplatesCheck;

    @NonNull
    public final LinearLayout searchLeaderFromAgentOnclickTemplatesCheckLin;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesCondition;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesDeliveryTarget;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesFromAgent;

    /**
     * Unlike the other fields this is never found by ID: bind fills it by casting the root, so it
     * is the root view under a second name.
     */
    @NonNull
    public final LinearLayout searchLeaderFromAgentOnclickTemplatesId;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesNumber;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickTemplatesPartTime;

    /**
     * Only bind calls this, and only once all eight lookups have returned views, so the non-null
     * annotations hold.
     */
    private SearchLeaderFromAgentOnclickTemplatesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesActivity,
            @NonNull CheckBox searchLeaderFromAgentOnclickTemplatesCheck,
            @NonNull LinearLayout searchLeaderFromAgentOnclickTemplatesCheckLin,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesCondition,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesDeliveryTarget,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesFromAgent,
            @NonNull LinearLayout searchLeaderFromAgentOnclickTemplatesId,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesNumber,
            @NonNull TextView searchLeaderFromAgentOnclickTemplatesPartTime) {
        this.rootView = rootView;
        this.searchLeaderFromAgentOnclickTemplatesActivity = searchLeaderFromAgentOnclickTemplatesActivity;
        this.searchLeaderFromAgentOnclickTemplatesCheck = searchLeaderFromAgentOnclickTemplatesCheck;
        this.searchLeaderFromAgentOnclickTemplatesCheckLin = searchLeaderFromAgentOnclickTemplatesCheckLin;
        this.searchLeaderFromAgentOnclickTemplatesCondition = searchLeaderFromAgentOnclickTemplatesCondition;
        this.searchLeaderFromAgentOnclickTemplatesDeliveryTarget = searchLeaderFromAgentOnclickTemplatesDeliveryTarget;
        this.searchLeaderFromAgentOnclickTemplatesFromAgent = searchLeaderFromAgentOnclickTemplatesFromAgent;
        this.searchLeaderFromAgentOnclickTemplatesId = searchLeaderFromAgentOnclickTemplatesId;
        this.searchLeaderFromAgentOnclickTemplatesNumber = searchLeaderFromAgentOnclickTemplatesNumber;
        this.searchLeaderFromAgentOnclickTemplatesPartTime = searchLeaderFromAgentOnclickTemplatesPartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickTemplatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent; the caller has to add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickTemplatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root, and a non-null
        // parent only shapes the root's layout params. addView below performs the attach when
        // requested and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.search_leader_from_agent_onclick_templates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickTemplatesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block lands on the error path with id set to the ID whose
        // lookup just returned null.
        missingId: {
            id = R.id.search_leader_from_agent_onclick_templates_activity;
            TextView searchLeaderFromAgentOnclickTemplatesActivity = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesActivity == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_check;
            CheckBox searchLeaderFromAgentOnclickTemplatesCheck = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesCheck == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_check_lin;
            LinearLayout searchLeaderFromAgentOnclickTemplatesCheckLin = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesCheckLin == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_condition;
            TextView searchLeaderFromAgentOnclickTemplatesCondition = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesCondition == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_delivery_target;
            TextView searchLeaderFromAgentOnclickTemplatesDeliveryTarget = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesDeliveryTarget == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_from_agent;
            TextView searchLeaderFromAgentOnclickTemplatesFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesFromAgent == null) {
                break missingId;
            }

            // No lookup and no id update here: this field is simply the root cast to LinearLayout.
            // If the root is not a LinearLayout, this cast throws ClassCastException instead of
            // the missing-view error.
            LinearLayout searchLeaderFromAgentOnclickTemplatesId = (LinearLayout) rootView;

            // Lookups resume after the root assignment; because id was not touched above, a
            // failure from here on still reports the right ID.
            id = R.id.search_leader_from_agent_onclick_templates_number;
            TextView searchLeaderFromAgentOnclickTemplatesNumber = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesNumber == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_templates_part_time;
            TextView searchLeaderFromAgentOnclickTemplatesPartTime = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickTemplatesPartTime == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the Id field, both cast to
            // LinearLayout.
            return new SearchLeaderFromAgentOnclickTemplatesBinding((LinearLayout) rootView,
                    searchLeaderFromAgentOnclickTemplatesActivity,
                    searchLeaderFromAgentOnclickTemplatesCheck,
                    searchLeaderFromAgentOnclickTemplatesCheckLin,
                    searchLeaderFromAgentOnclickTemplatesCondition,
                    searchLeaderFromAgentOnclickTemplatesDeliveryTarget,
                    searchLeaderFromAgentOnclickTemplatesFromAgent,
                    searchLeaderFromAgentOnclickTemplatesId,
                    searchLeaderFromAgentOnclickTemplatesNumber,
                    searchLeaderFromAgentOnclickTemplatesPartTime);
        }
        // Example: with activity through from_agent present but number absent, id holds
        // R.id.search_leader_from_agent_onclick_templates_number. The message then ends in
        // package:id/search_leader_from_agent_onclick_templates_number, and part_time is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
