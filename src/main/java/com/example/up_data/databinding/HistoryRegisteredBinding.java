/*
 * Binds the history_registered layout: a RelativeLayout root with a RecyclerView and a TextView.
 * inflate builds the tree and bind finds both children, returning a binding only when both exist
 * and otherwise throwing a NullPointerException carrying the resource name of the missing id.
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

public final class HistoryRegisteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView partTimeRegisteredRecyclerview;

  @NonNull
  public final TextView partTimeRegisteredVisibility;

  private HistoryRegisteredBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView partTimeRegisteredRecyclerview,
      @NonNull TextView partTimeRegisteredVisibility) {
    this.rootView = rootView;
    this.partTimeRegisteredRecyclerview = partTimeRegisteredRecyclerview;
    this.partTimeRegisteredVisibility = partTimeRegisteredVisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; the actual add waits for attachToParent,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.history_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRegisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is part_time_registered__recyclerview, with a double underscore, while the
      // field is partTimeRegisteredRecyclerview; the lookup goes by the resource id.
      id = R.id.part_time_registered__recyclerview;
      RecyclerView partTimeRegisteredRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredRecyclerview == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found, so if this lookup fails the reported id is
      // this one.
      id = R.id.part_time_registered_visibility;
      TextView partTimeRegisteredVisibility = ViewBindings.findChildViewById(rootView, id);
      if (partTimeRegisteredVisibility == null) {
        break missingId;
      }

      return new HistoryRegisteredBinding((RelativeLayout) rootView, partTimeRegisteredRecyclerview,
          partTimeRegisteredVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
