/*
 * Gives typed access to six views of the search_from_agent_part_time layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. It looks each view up by ID in a fixed order and builds the object only when all
 * six are found, so every field is final and never null. A layout change that drops one of these
 * IDs fails here with a NullPointerException naming it. A change to a view's type or the root's
 * type fails with a ClassCastException.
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

public final class SearchFromAgentPartTimeBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot typed as RelativeLayout, so callers can use it as
     * that type without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearSearch;

    @NonNull
    public final FrameLayout searchFromAgentFragmentSearch;

    @NonNull
    public final FrameLayout searchFromAgentFragmentWhile;

    @NonNull
    public final ListView searchFromAgentList;

    @NonNull
    public final EditText searchFromAgentSearch;

    @NonNull
    public final LinearLayout searchFromAgentWhile;

    /**
     * Called only from bind after every lookup has succeeded, so it stores the references as given
     * with no checks of its own.
     */
    private SearchFromAgentPartTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearSearch,
            @NonNull FrameLayout searchFromAgentFragmentSearch,
            @NonNull FrameLayout searchFromAgentFragmentWhile, @NonNull ListView searchFromAgentList,
            @NonNull EditText searchFromAgentSearch, @NonNull LinearLayout searchFromAgentWhile) {
        this.rootView = rootView;
        this.linearSearch = linearSearch;
        this.searchFromAgentFragmentSearch = searchFromAgentFragmentSearch;
        this.searchFromAgentFragmentWhile = searchFromAgentFragmentWhile;
        this.searchFromAgentList = searchFromAgentList;
        this.searchFromAgentSearch = searchFromAgentSearch;
        this.searchFromAgentWhile = searchFromAgentWhile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFromAgentPartTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_width and layout_height cannot be
        // resolved against a container; use the three-argument form when the future parent is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFromAgentPartTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here: the parent only supplies layout params, and attaching is left
        // to addView below. With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.search_from_agent_part_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFromAgentPartTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is a shared exit: a failed lookup breaks out with id still holding the
        // ID just tried, and the lines after the block turn it into the error message.
        missingId: {
            id = R.id.linear_search;
            LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
            if (linearSearch == null) {
                break missingId;
            }

            id = R.id.search_from_agent_fragment_search;
            FrameLayout searchFromAgentFragmentSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchFromAgentFragmentSearch == null) {
                break missingId;
            }

            id = R.id.search_from_agent_fragment_while;
            FrameLayout searchFromAgentFragmentWhile = ViewBindings.findChildViewById(rootView, id);
            if (searchFromAgentFragmentWhile == null) {
                break missingId;
            }

            id = R.id.search_from_agent_list;
            ListView searchFromAgentList = ViewBindings.findChildViewById(rootView, id);
            if (searchFromAgentList == null) {
                break missingId;
            }

            id = R.id.search_from_agent_search;
            EditText searchFromAgentSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchFromAgentSearch == null) {
                break missingId;
            }

            id = R.id.search_from_agent_while;
            LinearLayout searchFromAgentWhile = ViewBindings.findChildViewById(rootView, id);
            if (searchFromAgentWhile == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast assumes the layout root is a
            // RelativeLayout.
            return new SearchFromAgentPartTimeBinding((RelativeLayout) rootView, linearSearch,
                    searchFromAgentFragmentSearch, searchFromAgentFragmentWhile, searchFromAgentList,
                    searchFromAgentSearch, searchFromAgentWhile);
        }
        // Example: if linear_search is found but search_from_agent_fragment_search is not, id
        // still holds R.id.search_from_agent_fragment_search, and the message names it as
        // package:id/search_from_agent_fragment_search; the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
