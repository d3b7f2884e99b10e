/*
 * Binds the search_full_time_from_agent layout: a RelativeLayout root with six views in its tree,
 * each stored in a final field. The two inflate methods create the view tree and hand it to bind.
 * bind looks up all six IDs in order and only then calls the private constructor, so a returned
 * binding never holds a null field. Any missing ID aborts with a NullPointerException naming the
 * first one not found.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class SearchFullTimeFromAgentBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout; no ID lookup is made for it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved by searching under this binding's own root, so the same linear_search ID used by
     * the other search layouts in this document does not clash.
     */
    @NonNull
    public final LinearLayout linearSearch;

    @NonNull
    public final ListView searchFromFullTimeAgentList;

    @NonNull
    public final EditText searchFromFullTimeAgentSearch;

    @NonNull
    public final LinearLayout searchFromFullTimeAgentWhile;

    @NonNull
    public final FrameLayout searchFromFullTimeFragmentSearch;

    @NonNull
    public final FrameLayout searchFromFullTimeFragmentWhile;

    private SearchFullTimeFromAgentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearSearch, @NonNull ListView searchFromFullTimeAgentList,
            @NonNull EditText searchFromFullTimeAgentSearch,
            @NonNull LinearLayout searchFromFullTimeAgentWhile,
            @NonNull FrameLayout searchFromFullTimeFragmentSearch,
            @NonNull FrameLayout searchFromFullTimeFragmentWhile) {
        this.rootView = rootView;
        this.linearSearch = linearSearch;
        this.searchFromFullTimeAgentList = searchFromFullTimeAgentList;
        this.searchFromFullTimeAgentSearch = searchFromFullTimeAgentSearch;
        this.searchFromFullTimeAgentWhile = searchFromFullTimeAgentWhile;
        this.searchFromFullTimeFragmentSearch = searchFromFullTimeFragmentSearch;
        this.searchFromFullTimeFragmentWhile = searchFromFullTimeFragmentWhile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFullTimeFromAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFullTimeFromAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot forced to false, so the parent only contributes layout
        // params. The conditional addView below does the attaching, which means a true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.search_full_time_from_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFullTimeFromAgentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before looking it up, so when a break leaves this block, id
        // identifies exactly the view that was missing.
        missingId: {
            id = R.id.linear_search;
            LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
            if (linearSearch == null) {
                break missingId;
            }

            // Lookups run in this fixed order, and only the first absent view is reported; if both
            // the list and the search field were missing, the error would name
            // search_from_full_time_agent_list.
            id = R.id.search_from_full_time_agent_list;
            ListView searchFromFullTimeAgentList = ViewBindings.findChildViewById(rootView, id);
            if (searchFromFullTimeAgentList == null) {
                break missingId;
            }

            id = R.id.search_from_full_time_agent_search;
            EditText searchFromFullTimeAgentSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchFromFullTimeAgentSearch == null) {
                break missingId;
            }

            id = R.id.search_from_full_time_agent_while;
            LinearLayout searchFromFullTimeAgentWhile = ViewBindings.findChildViewById(rootView, id);
            if (searchFromFullTimeAgentWhile == null) {
                break missingId;
            }

            id = R.id.search_from_full_time_fragment_search;
            FrameLayout searchFromFullTimeFragmentSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchFromFullTimeFragmentSearch == null) {
                break missingId;
            }

            id = R.id.search_from_full_time_fragment_while;
            FrameLayout searchFromFullTimeFragmentWhile = ViewBindings.findChildViewById(rootView, id);
            if (searchFromFullTimeFragmentWhile == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; a different root type throws
            // ClassCastException here instead of the missing-view error.
            return new SearchFullTimeFromAgentBinding((RelativeLayout) rootView, linearSearch,
                    searchFromFullTimeAgentList, searchFromFullTimeAgentSearch,
                    searchFromFullTimeAgentWhile, searchFromFullTimeFragmentSearch,
                    searchFromFullTimeFragmentWhile);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
