/*
 * Gives typed access to the full_time_fragment_page layout: a RelativeLayout root holding a
 * RecyclerView and a LinearLayout. Both inflate overloads create the root and delegate to bind.
 * bind requires both children and otherwise throws with the first absent ID.
 */
package com.example.up_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.up_data.R;

public final class FullTimeFragmentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RecyclerView, whatever the field name says, so code using it must give it a
   * RecyclerView adapter.
   */
  @NonNull
  public final RecyclerView fullTimeFragmentPageGridview;

  @NonNull
  public final LinearLayout fullTimeFragmentPageVisibility;

  private FullTimeFragmentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fullTimeFragmentPageGridview,
      @NonNull LinearLayout fullTimeFragmentPageVisibility) {
    this.rootView = rootView;
    this.fullTimeFragmentPageGridview = fullTimeFragmentPageGridview;
    this.fullTimeFragmentPageVisibility = fullTimeFragmentPageVisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTimeFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTimeFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view the layout's own root.
    // bind then casts that root to RelativeLayout, and letting the inflater attach would hand back
    // the parent.
    View root = inflater.inflate(R.layout.full_time_fragment_page, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullTimeFragmentPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If full_time_fragment_page_gridview is missing, id still holds its constant at the break
      // and the second lookup never runs.
      id = R.id.full_time_fragment_page_gridview;
      RecyclerView fullTimeFragmentPageGridview = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFragmentPageGridview == null) {
        break missingId;
      }

      id = R.id.full_time_fragment_page_visibility;
      LinearLayout fullTimeFragmentPageVisibility = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeFragmentPageVisibility == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; another root type throws
      // ClassCastException here even with both children found.
      return new FullTimeFragmentPageBinding((RelativeLayout) rootView, fullTimeFragmentPageGridview,
          fullTimeFragmentPageVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
