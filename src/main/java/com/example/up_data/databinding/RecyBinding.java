/*
 * Binds the recy layout, whose root is a RelativeLayout, to a RecyclerView field and a TextView
 * field. inflate builds the view tree and passes it to bind. bind looks up both ids and either
 * builds the binding or throws a NullPointerException naming the missing one.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class RecyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name says gridview, but the type is RecyclerView, taken from
     * R.id.part_time_job_fragment_page_gridview. The ids here use the part_time_job_fragment_page
     * prefix, not recy.
     */
    @NonNull
    public final RecyclerView partTimeJobFragmentPageGridview;

    @NonNull
    public final TextView partTimeJobFragmentPageVisibility;

    private RecyBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView partTimeJobFragmentPageGridview,
            @NonNull TextView partTimeJobFragmentPageVisibility) {
        this.rootView = rootView;
        this.partTimeJobFragmentPageGridview = partTimeJobFragmentPageGridview;
        this.partTimeJobFragmentPageVisibility = partTimeJobFragmentPageVisibility;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false. The root is added to parent only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            id = R.id.part_time_job_fragment_page_gridview;
            RecyclerView partTimeJobFragmentPageGridview = ViewBindings.findChildViewById(rootView, id);
            if (partTimeJobFragmentPageGridview == null) {
                break missingId;
            }

            id = R.id.part_time_job_fragment_page_visibility;
            TextView partTimeJobFragmentPageVisibility = ViewBindings.findChildViewById(rootView, id);
            if (partTimeJobFragmentPageVisibility == null) {
                break missingId;
            }

            // Both views were found. The root is cast to RelativeLayout, so binding a root of
            // another type throws ClassCastException.
            return new RecyBinding((RelativeLayout) rootView, partTimeJobFragmentPageGridview,
                    partTimeJobFragmentPageVisibility);
        }
        // If the RecyclerView is missing, its name is reported and the TextView is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
