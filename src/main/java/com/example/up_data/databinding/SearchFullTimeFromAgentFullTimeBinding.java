/*
 * Binds the search_full_time_from_agent_full_time layout the same way
 * SearchFullTimeFromAgentBinding binds its own layout. It uses the same six IDs, types and lookup
 * order, so this layout must contain all of them under a RelativeLayout root. inflate builds the
 * view tree and passes it to bind. bind resolves each view, stops at the first missing one and
 * otherwise constructs the binding, whose fields are final and never null.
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

public final class SearchFullTimeFromAgentFullTimeBinding implements ViewBinding {
    /**
     * Only assigned by casting the view passed to bind; no ID lookup is made for it.
     */
    @NonNull
    private final RelativeLayout rootView;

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

    private SearchFullTimeFromAgentFullTimeBinding(@NonNull RelativeLayout rootView,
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
    public static SearchFullTimeFromAgentFullTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFullTimeFromAgentFullTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater gets false, so it uses parent only to
        // create layout params. The addView below attaches only when asked, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.search_full_time_from_agent_full_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFullTimeFromAgentFullTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return, so control reaches the throw only
        // when some lookup came back null.
        missingId: {
            id = R.id.linear_search;
            LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
            if (linearSearch == null) {
                break missingId;
            }

            // id is reassigned before each lookup, and after a break it still names the failed
            // one, e.g. R.id.search_from_full_time_agent_list when linear_search was found but the
            // list was not.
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

            // Only reached after all six lookups returned views, which is why every field can be
            // declared non-null.
            return new SearchFullTimeFromAgentFullTimeBinding((RelativeLayout) rootView, linearSearch,
                    searchFromFullTimeAgentList, searchFromFullTimeAgentSearch,
                    searchFromFullTimeAgentWhile, searchFromFullTimeFragmentSearch,
                    searchFromFullTimeFragmentWhile);
        }
        // Builds the message from the resource name of the failed id; when only the last lookup
        // fails, the error reads Missing required view with ID:
        // package:id/search_from_full_time_fragment_while.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
