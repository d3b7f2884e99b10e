/*
 * Binds the search_leader_from_agent_onclick layout, a LinearLayout root whose tree holds a
 * RecyclerView, six TextViews and two further LinearLayouts. Callers get an instance through
 * inflate, which builds the tree, or through bind on a tree they already have. Both paths go
 * through the same nine ordered lookups, and the private constructor runs only when every one
 * succeeds. The binding only finds and holds the views: it sets no listeners, text, adapter or
 * layout manager. All behaviour on these views must be attached by whoever holds the binding.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class SearchLeaderFromAgentOnclickBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; it is the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchLeaderFromAgentOnclickAllFromAgent;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickCancel;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickExcel;

    @NonNull
    public final LinearLayout searchLeaderFromAgentOnclickLin;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickModify;

    /**
     * Handed out exactly as found. A RecyclerView displays nothing until the caller gives it an
     * adapter and a layout manager, and neither is set here.
     */
    @NonNull
    public final RecyclerView searchLeaderFromAgentOnclickRecyclerview;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickSelectCheck;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickShare;

    @NonNull
    public final TextView searchLeaderFromAgentOnclickVisibility;

    /**
     * Private, so instances only come from bind, which guarantees none of these arguments is null.
     */
    private SearchLeaderFromAgentOnclickBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchLeaderFromAgentOnclickAllFromAgent,
            @NonNull TextView searchLeaderFromAgentOnclickCancel,
            @NonNull TextView searchLeaderFromAgentOnclickExcel,
            @NonNull LinearLayout searchLeaderFromAgentOnclickLin,
            @NonNull TextView searchLeaderFromAgentOnclickModify,
            @NonNull RecyclerView searchLeaderFromAgentOnclickRecyclerview,
            @NonNull TextView searchLeaderFromAgentOnclickSelectCheck,
            @NonNull TextView searchLeaderFromAgentOnclickShare,
            @NonNull TextView searchLeaderFromAgentOnclickVisibility) {
        this.rootView = rootView;
        this.searchLeaderFromAgentOnclickAllFromAgent = searchLeaderFromAgentOnclickAllFromAgent;
        this.searchLeaderFromAgentOnclickCancel = searchLeaderFromAgentOnclickCancel;
        this.searchLeaderFromAgentOnclickExcel = searchLeaderFromAgentOnclickExcel;
        this.searchLeaderFromAgentOnclickLin = searchLeaderFromAgentOnclickLin;
        this.searchLeaderFromAgentOnclickModify = searchLeaderFromAgentOnclickModify;
        this.searchLeaderFromAgentOnclickRecyclerview = searchLeaderFromAgentOnclickRecyclerview;
        this.searchLeaderFromAgentOnclickSelectCheck = searchLeaderFromAgentOnclickSelectCheck;
        this.searchLeaderFromAgentOnclickShare = searchLeaderFromAgentOnclickShare;
        this.searchLeaderFromAgentOnclickVisibility = searchLeaderFromAgentOnclickVisibility;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forces attachToRoot to false so inflate returns the layout root itself rather than the
        // parent; parent, when given, only shapes layout params. Attaching then happens explicitly
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_leader_from_agent_onclick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLeaderFromAgentOnclickBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block with id left on the failing ID; there
        // is no fall-through, because the block ends in a return.
        missingId: {
            // Views are checked in the order written, and that order decides which ID is reported
            // when several are missing.
            id = R.id.search_leader_from_agent_onclick_all_from_agent;
            LinearLayout searchLeaderFromAgentOnclickAllFromAgent = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickAllFromAgent == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_cancel;
            TextView searchLeaderFromAgentOnclickCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickCancel == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_excel;
            TextView searchLeaderFromAgentOnclickExcel = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickExcel == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_lin;
            LinearLayout searchLeaderFromAgentOnclickLin = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickLin == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_modify;
            TextView searchLeaderFromAgentOnclickModify = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickModify == null) {
                break missingId;
            }

            // Worked case: if the first five views exist but the recyclerview does not, the break
            // happens here and the error names search_leader_from_agent_onclick_recyclerview; the
            // last three are never looked up.
            id = R.id.search_leader_from_agent_onclick_recyclerview;
            RecyclerView searchLeaderFromAgentOnclickRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickRecyclerview == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_select_check;
            TextView searchLeaderFromAgentOnclickSelectCheck = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickSelectCheck == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_share;
            TextView searchLeaderFromAgentOnclickShare = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickShare == null) {
                break missingId;
            }

            id = R.id.search_leader_from_agent_onclick_visibility;
            TextView searchLeaderFromAgentOnclickVisibility = ViewBindings.findChildViewById(rootView, id);
            if (searchLeaderFromAgentOnclickVisibility == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException at this point.
            return new SearchLeaderFromAgentOnclickBinding((LinearLayout) rootView,
                    searchLeaderFromAgentOnclickAllFromAgent, searchLeaderFromAgentOnclickCancel,
                    searchLeaderFromAgentOnclickExcel, searchLeaderFromAgentOnclickLin,
                    searchLeaderFromAgentOnclickModify, searchLeaderFromAgentOnclickRecyclerview,
                    searchLeaderFromAgentOnclickSelectCheck, searchLeaderFromAgentOnclickShare,
                    searchLeaderFromAgentOnclickVisibility);
        }
        // Converts the numeric id of the first missing view into its package:id/name string so the
        // exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
